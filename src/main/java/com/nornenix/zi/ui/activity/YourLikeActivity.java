/*
 * Shows book recommendations. A request built from saved category preferences and the
 * "sex_category" extra goes through RequestManager, and this activity receives the result as the
 * OnYouLikeListener. On success, the first three books fill three fixed slots with cover and
 * title, and the rest go to a RecyclerView that does not scroll on its own. On failure the content
 * is hidden and a hint tells "no data" apart from "no network". Pull-to-refresh repeats the same
 * request, load-more reports the end of data at once, and tapping a slot opens NovelDetailActivity
 * with that book's id.
 */
package com.nornenix.zi.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornenix.zi.R;
import com.nornenix.zi.ui.adapter.recycle.YourLikeAdapter;
import com.nornenix.zi.ui.base.BaseActivity;
import com.nornenix.zi.ui.entity.YouLike;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnYouLikeListener;
import com.nornenix.zi.utils.Constant;
import com.nornenix.zi.utils.LogUtils;
import com.nornenix.zi.utils.SharedPreUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YourLikeActivity extends BaseActivity implements OnYouLikeListener, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = YourLikeActivity.class.getName();
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView mBarSetting;
    @BindView(R.id.toolBar)
    Toolbar mBar;
    @BindView(R.id.iv_your_like_one)
    ImageView mIvYourLikeOne;
    @BindView(R.id.tv_your_like_one)
    TextView mTvYourLikeOne;
    @BindView(R.id.ll_your_like_one)
    LinearLayout llYourLikeOne;
    @BindView(R.id.iv_your_like_two)
    ImageView mIvYourLikeTwo;
    @BindView(R.id.tv_your_like_two)
    TextView mTvYourLikeTwo;
    @BindView(R.id.ll_your_like_two)
    LinearLayout llYourLikeTwo;
    @BindView(R.id.iv_your_like_three)
    ImageView mIvYourLikeThree;
    @BindView(R.id.tv_your_like_three)
    TextView mTvYourLikeThree;
    @BindView(R.id.ll_your_like_three)
    LinearLayout llYourLikeThree;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_your_like)
    LinearLayout llYourLike;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;
    private int mSex;
    private boolean mIsChooseCateGory;
    /**
     * A comma-separated list of category tokens. It is built once in initData and reused unchanged
     * by every onRefresh.
     */
    String likes = "";
    /**
     * Holds at most three books. Indices 0 to 2 match slots one to three in both initLandView and
     * the click handler.
     */
    private List<YouLike.MsgBean> landBeans = new ArrayList<>();
    /**
     * Holds every book after the third. This list object is given to the adapter in initWidget and
     * later refilled in place.
     */
    private List<YouLike.MsgBean> portBeans = new ArrayList<>();
    private YourLikeAdapter mYourLikeAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        SharedPreUtils instance = SharedPreUtils.getInstance();
        mSex = getIntent().getIntExtra("sex_category", 0);
        // When no stored choice exists, the request sends "0" instead of a list of category
        // tokens.
        mIsChooseCateGory = instance.getBoolean(Constant.IS_CHOOSE_CATEGORY, false);
        if (mIsChooseCateGory) {
            // Each true flag adds one token and a trailing comma. For example, if the first and
            // third flags are set, likes becomes "3,17,", and the comma cut below turns it into
            // "3,17". The cut relies on at least one flag being true: with none, substring(0, -1)
            // on the empty string throws StringIndexOutOfBoundsException.
            if (instance.getBoolean(Constant.NOVEL_XIANYAN, false)) {
                likes += "3" + ",";

            }

            if (instance.getBoolean(Constant.NOVEL_GUYAN, false)) {
                likes += "2" + ",";
            }

            if (instance.getBoolean(Constant.NOVEL_FANTASY, false)) {
                likes += "17" + ",";
            }
            if (instance.getBoolean(Constant.NOVEL_CITY, false)) {
                likes += "16" + ",";
            }
            if (instance.getBoolean(Constant.NOVEL_XUANYI, false)) {
                likes += Constant.NOVEL_XUANYI + ",";
            }
            if (instance.getBoolean(Constant.NOVEL_RISK, false)) {
                likes += Constant.NOVEL_RISK + ",";
            }
            if (instance.getBoolean(Constant.NOVEL_THROUGH, false)) {
                likes += Constant.NOVEL_THROUGH + ",";
            }
            if (instance.getBoolean(Constant.NOVEL_SOLIER, false)) {
                likes += Constant.NOVEL_SOLIER + ",";
            }

            // 去掉末尾的逗号
            likes = likes.substring(0, likes.length() - 1);
            LogUtils.i(TAG, likes);
            // The reply comes back to this activity through OnYouLikeSuccess or OnYouLikeFail.
            RequestManager.getInstance().youLike(mSex, likes, this);
        } else {
            RequestManager.getInstance().youLike(mSex, "0", this);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_your_like;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText(R.string.novel_your_like);

        mYourLikeAdapter = new YourLikeAdapter(this, portBeans);
        // Vertical scrolling is turned off in this layout manager, so the RecyclerView lays out
        // all its rows without scrolling itself.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);

        mRecycler.setAdapter(mYourLikeAdapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        // Asks the layout to end any running refresh after 2000 ms and any running load after 1000
        // ms. The listeners are attached only after that.
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.toolBar_setting, R.id.ll_your_like_one, R.id.ll_your_like_two, R.id.ll_your_like_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_your_like_one:
                // Each slot first checks that the list is long enough. For example, with two
                // results, tapping slot three does nothing.
                if (landBeans != null && landBeans.size() > 0) {
                    startActivity(landBeans.get(0).getBook_id());
                }

                break;
            case R.id.ll_your_like_two:
                if (landBeans != null && landBeans.size() > 1) {
                    startActivity(landBeans.get(1).getBook_id());
                }

                break;
            case R.id.ll_your_like_three:
                if (landBeans != null && landBeans.size() > 2) {
                    startActivity(landBeans.get(2).getBook_id());
                }

                break;
        }
    }

    @Override
    public void OnYouLikeSuccess(List<YouLike.MsgBean> response) {
        // A success undoes a previous failure by showing the content again and hiding the hint.
        llYourLike.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);

        // Both lists are cleared first, so a refresh replaces the books instead of adding to them.
        // For example, five results put indices 0–2 into landBeans and 3–4 into portBeans; two
        // results leave portBeans empty.
        landBeans.clear();
        portBeans.clear();
        // 前三本横向展示，其余交给列表
        for (int i = 0; i < response.size(); i++) {
            if (i < 3) {
                landBeans.add(response.get(i));
            } else {
                portBeans.add(response.get(i));
            }
        }
        initLandView();
        // portBeans was refilled in place, not replaced, so it is still the object handed to the
        // adapter in initWidget, and this notification makes the adapter redraw its rows.
        mYourLikeAdapter.notifyDataSetChanged();
    }

    private void initLandView() {
        // Fills only the slots that have a book. This method never hides slot one's container;
        // only slots two and three are hidden below.
        for (int i = 0; i < landBeans.size(); i++) {
            if (i == 0) {
                Glide.with(this).load(landBeans.get(i).getBook_cover()).into(mIvYourLikeOne);
                mTvYourLikeOne.setText(landBeans.get(i).getBook_name());
            }
            if (i == 1) {
                Glide.with(this).load(landBeans.get(i).getBook_cover()).into(mIvYourLikeTwo);
                mTvYourLikeTwo.setText(landBeans.get(i).getBook_name());
            }

            if (i == 2) {
                Glide.with(this).load(landBeans.get(i).getBook_cover()).into(mIvYourLikeThree);
                mTvYourLikeThree.setText(landBeans.get(i).getBook_name());
            }
        }
        // Slots past the results stay empty, also after a refresh that returns fewer.
        llYourLikeTwo.setVisibility(landBeans.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        llYourLikeThree.setVisibility(landBeans.size() > 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void OnYouLikeFail(String error, int code) {

        llYourLike.setVisibility(View.INVISIBLE);
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        // A code of 1 shows the no-data hint; any other code shows the no-network hint.
        if (code == 1) {
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据");
        } else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络");
        }


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator closes right away, before the request returns. The reply then
        // arrives through the same callbacks as the first load.
        mRefreshLayout.finishRefresh(true);
        if (mIsChooseCateGory) {
            RequestManager.getInstance().youLike(mSex, likes, this);
        } else {
            RequestManager.getInstance().youLike(mSex, "0", this);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more never fetches anything. It marks the end of the data and turns off automatic
        // loading, so the footer stays in its no-more-data state.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * This overload takes an int and sends the id as the String extra "book_id"; for example, 42
     * is sent as "42".
     */
    private void startActivity(int bookId) {
        Intent intent = new Intent(YourLikeActivity.this, NovelDetailActivity.class);
        intent.putExtra("book_id", bookId + "");
        startActivity(intent);
    }
}
