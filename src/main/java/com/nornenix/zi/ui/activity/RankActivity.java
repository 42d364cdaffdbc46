/*
 * Lists one rank of books for the sex extra, switching between two rank types on tab clicks and
 * reloading on pull-to-refresh. Every load goes through RequestManager.rank with mSex and mType.
 * The answer arrives in onNovelSuccess or onNovelFail, which show either the list or a hint panel.
 * mType is the shared state: selectType changes it and restyles the tabs, and a refresh reuses
 * whatever type is selected.
 */
package com.nornenix.zi.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nornenix.zi.R;
import com.nornenix.zi.ui.adapter.recycle.HotAdapter;
import com.nornenix.zi.ui.base.BaseActivity;
import com.nornenix.zi.ui.entity.Novel;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnNovelListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranks of the "sex_category" extra: hot readers (type 1) and popularity (type 2) as two tabs.
 * An empty rank shows the no-data hint, a failed request the no-network hint.
 */
public class RankActivity extends BaseActivity implements OnNovelListener, OnRefreshListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_hot_reader)
    TextView mTvHotReader;
    @BindView(R.id.tv_indicator_one)
    TextView mTvIndicatorOne;
    @BindView(R.id.ll_hot_reader)
    LinearLayout llHotReader;
    @BindView(R.id.tv_popularity_reader)
    TextView mTvPopularityReader;
    @BindView(R.id.tv_indicator_two)
    TextView mTvIndicatorTwo;
    @BindView(R.id.ll_popularity_reader)
    LinearLayout llPopularityReader;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;

    private int mSex;
    /** 1 hot readers, 2 popularity. */
    private int mType = 1;
    private final List<Novel.MsgBean> mList = new ArrayList<>();
    private HotAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mSex = getIntent().getIntExtra("sex_category", 0);
        // mSex is 0 when the extra is missing, and that 0 is sent as it is.
        RequestManager.getInstance().rank(mSex, mType, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("排行榜");
        mAdapter = new HotAdapter(this, mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Pull-to-refresh reaches onRefresh only after this listener is set in initClick.
        mRefreshLayout.setOnRefreshListener(this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_hot_reader, R.id.ll_popularity_reader})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_hot_reader:
                selectType(1);
                break;
            case R.id.ll_popularity_reader:
                selectType(2);
                break;
        }
    }

    private void selectType(int type) {
        // mType is stored before the request so later refreshes reload the same tab.
        mType = type;
        // INVISIBLE rather than GONE keeps the hidden indicator's space, so the tab row does not
        // shift when switching.
        mTvIndicatorOne.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        mTvIndicatorTwo.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        mTvHotReader.setTextColor(type == 1 ? Color.rgb(30, 111, 217) : Color.DKGRAY);
        mTvPopularityReader.setTextColor(type == 2 ? Color.rgb(30, 111, 217) : Color.DKGRAY);
        // Reselecting the current tab still sends a new request.
        RequestManager.getInstance().rank(mSex, mType, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, before the answer arrives; the list updates
        // later through onNovelSuccess or onNovelFail.
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().rank(mSex, mType, this);
    }

    @Override
    public void onNovelSuccess(List<Novel.MsgBean> list) {
        // The list is cleared and refilled even when the answer is empty, so the old rank never
        // stays under the no-data hint.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (list.isEmpty()) {
            showHint(R.drawable.no_data, "暂无数据");
        } else {
            // A non-empty answer has to undo any hint left by an earlier empty or failed load.
            llDataHint.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNovelFail(String message, int code) {
        // On failure mList keeps the previous rank, but the list is hidden behind the no-network
        // hint; message and code are not shown.
        showHint(R.drawable.no_net, "暂无网络");
    }

    private void showHint(int image, String text) {
        // INVISIBLE, not GONE, so the list still keeps its place in the layout.
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        ivDataHint.setImageResource(image);
        tvDataHint.setText(text);
    }
}
