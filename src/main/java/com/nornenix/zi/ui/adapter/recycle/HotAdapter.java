/*
 * Fills RecyclerView rows from book beans. onCreateViewHolder inflates item_novel and caches its
 * four views in a ViewHolder, onBindViewHolder copies one bean into them and wires the tap, and
 * getItemCount reads the list live.
 */
package com.nornenix.zi.ui.adapter.recycle;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nornenix.zi.R;
import com.nornenix.zi.ui.activity.NovelDetailActivity;
import com.nornenix.zi.ui.entity.Novel;

import java.util.List;

/**
 * Book rows (cover, name, author, introduction) over a list the caller keeps and changes in
 * place; a tap opens NovelDetailActivity with the book's id.
 */
public class HotAdapter extends RecyclerView.Adapter<HotAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, not copied, so the caller must notify the adapter after changing it. The
     * wildcard lets lists of subclasses such as YouLike.MsgBean pass unchanged.
     */
    private final List<? extends Novel.MsgBean> mList;

    public HotAdapter(Context context, List<? extends Novel.MsgBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_novel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Novel.MsgBean bean = mList.get(position);
        // Glide ties the load to the ImageView, so a recycled row's earlier cover request is
        // replaced rather than landing late.
        Glide.with(mContext).load(bean.getBook_cover()).into(holder.mIcon);
        holder.mTitle.setText(bean.getBook_name());
        holder.mAuthor.setText(bean.getBook_author());
        holder.mIntroduction.setText(bean.getBook_brief());
        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a tap always opens the book now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NovelDetailActivity.class);
                // The int id goes as a String extra, for example 42 becomes "42", so the receiver
                // has to read it as a string.
                intent.putExtra("book_id", "" + bean.getBook_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIcon;
        final TextView mTitle;
        final TextView mAuthor;
        final TextView mIntroduction;

        ViewHolder(View view) {
            super(view);
            mIcon = view.findViewById(R.id.iv_novel_icon);
            mTitle = view.findViewById(R.id.tv_novel_title);
            mAuthor = view.findViewById(R.id.tv_novel_author);
            mIntroduction = view.findViewById(R.id.tv_introduction);
        }
    }
}
