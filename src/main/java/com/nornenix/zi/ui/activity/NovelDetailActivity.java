/*
 * Fetches one book by the id extra in initData and fills the detail views once onNovelSuccess
 * delivers it. The stored bean is what the read button passes on to the next screen.
 */
package com.nornenix.zi.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nornenix.zi.R;
import com.nornenix.zi.ui.base.BaseActivity;
import com.nornenix.zi.ui.entity.Novel;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnNovelListener;

import java.util.List;

/**
 * The book of the "book_id" extra (a string id); 开始阅读 opens ReadPreActivity with it as "bean".
 */
public class NovelDetailActivity extends BaseActivity implements OnNovelListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.iv_novel_icon)
    ImageView mNovelIcon;
    @BindView(R.id.tv_novel_title)
    TextView mNovelTitle;
    @BindView(R.id.tv_novel_author)
    TextView mNovelAuthor;
    @BindView(R.id.tv_novel_status)
    TextView mNovelStatus;
    @BindView(R.id.tv_introduction)
    TextView mIntroduction;

    /** Null until the book arrives; 开始阅读 does nothing before. */
    private Novel.MsgBean mBookBean;

    @Override
    protected int getContentId() {
        return R.layout.activity_novel_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // If the extra is missing, getStringExtra gives null and null is sent as the id.
        RequestManager.getInstance().novel(getIntent().getStringExtra("book_id"), this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("书籍详情");
    }

    @Override
    public void onNovelSuccess(List<Novel.MsgBean> list) {
        // Only the first element is used, since the request is for a single book; an empty list
        // throws IndexOutOfBoundsException at get(0).
        mBookBean = list.get(0);
        // Glide loads the cover URL into the icon in the background, tied to this activity's
        // lifecycle.
        Glide.with(this).load(mBookBean.getBook_cover()).into(mNovelIcon);
        mNovelTitle.setText(mBookBean.getBook_name());
        mNovelAuthor.setText(mBookBean.getBook_author());
        // Status 1 shows as finished (完结); any other value shows as serializing (连载).
        mNovelStatus.setText(mBookBean.getBook_status() == 1 ? "完结" : "连载");
        mIntroduction.setText(mBookBean.getBook_brief());
    }

    @Override
    public void onNovelFail(String message, int code) {
        // A failed request only shows a toast; the views keep their layout defaults and the read
        // button stays inert.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.toolBar_onBack, R.id.btn_read})
    public void onViewClicked(View view) {
        // One handler serves both views and tells them apart by the clicked view's id.
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.btn_read:
                if (mBookBean != null) {
                    Intent intent = new Intent(this, ReadPreActivity.class);
                    intent.putExtra("bean", mBookBean);
                    startActivity(intent);
                }
                break;
        }
    }
}
