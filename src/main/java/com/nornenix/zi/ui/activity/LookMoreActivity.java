/*
 * Shows a toolbar and a vertical list of books filled by a single request. initData reads the sex
 * extra and calls the overridable request, and initWidget sets up the adapter over mList.
 * onNovelSuccess replaces mList's contents and refreshes the adapter. Subclasses override request,
 * getBarTitle and getContentId to reuse this flow.
 */
package com.nornenix.zi.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nornenix.zi.R;
import com.nornenix.zi.ui.adapter.recycle.HotAdapter;
import com.nornenix.zi.ui.base.BaseActivity;
import com.nornenix.zi.ui.entity.Novel;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnNovelListener;
import com.nornenix.zi.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * All books of one recommend list, the "key" extra (Constant.HOT_KEY_WORD or SERIALIZE_KEY_WORD),
 * for the "sex_category" extra. FinishActivity and CategoryActivity list their books the same way.
 */
public class LookMoreActivity extends BaseActivity implements OnNovelListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Protected so subclasses can pass it in their own requests; it is 0 when the extra is
     * missing.
     */
    protected int mSex;
    private final List<Novel.MsgBean> mList = new ArrayList<>();
    private HotAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_look_more;
    }

    /** Asks for the books; the answer comes to onNovelSuccess. */
    protected void request() {
        RequestManager.getInstance().lookMore(getIntent().getIntExtra("key", Constant.HOT_KEY_WORD), mSex, this);
    }

    protected String getBarTitle() {
        // Any key other than HOT_KEY_WORD gets the serialize title.
        return getIntent().getIntExtra("key", Constant.HOT_KEY_WORD) == Constant.HOT_KEY_WORD ? "热门推荐" : "连载推荐";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // mSex has to be set before request runs, because request reads it.
        mSex = getIntent().getIntExtra("sex_category", 0);
        request();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText(getBarTitle());
        mAdapter = new HotAdapter(this, mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onNovelSuccess(List<Novel.MsgBean> list) {
        // The contents are replaced in place because mList is the list given to the adapter when
        // it was created; notifyDataSetChanged then redraws the rows.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNovelFail(String message, int code) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }
}
