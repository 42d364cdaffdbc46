/*
 * Builds its screen from two asynchronous callbacks. onSuccess replaces the banner items and image
 * URLs and restarts the banner. onRecommendSuccess sorts one recommendation list into author, hot
 * and serialize lists by list type, then redraws the slots and the hot recycler. Those lists are
 * shared with onViewClicked and OnBannerClick, which read by the same index that was drawn, so a
 * click opens the book shown in that spot. initData and onRefresh fire the same two requests;
 * either answer may come first because each touches only its own state.
 */
package com.nornenix.zi.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nornenix.zi.R;
import com.nornenix.zi.ui.activity.CategoryActivity;
import com.nornenix.zi.ui.activity.FinishActivity;
import com.nornenix.zi.ui.activity.LookMoreActivity;
import com.nornenix.zi.ui.activity.NovelDetailActivity;
import com.nornenix.zi.ui.activity.RankActivity;
import com.nornenix.zi.ui.activity.YourLikeActivity;
import com.nornenix.zi.ui.adapter.recycle.HotAdapter;
import com.nornenix.zi.ui.base.BaseFragment;
import com.nornenix.zi.ui.entity.BannerContent;
import com.nornenix.zi.ui.entity.Recommend;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.http.loader.YouthBannerImageLoader;
import com.nornenix.zi.ui.listener.OnBannerContentListener;
import com.nornenix.zi.ui.listener.OnRecommendListener;
import com.nornenix.zi.utils.Constant;
import com.nornenix.zi.utils.Tool;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed page with a banner, three editor slots, a hot list and three serialize slots. They are
 * filled from two requests and reloaded on pull-to-refresh. Every request and every screen started
 * here passes getSex(): 1 here; BoyFragment and ChoicenessFragment override it.
 */
public class GirlFragment extends BaseFragment implements OnBannerListener, OnBannerContentListener, OnRecommendListener,OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.banner)
    Banner mYouthBanner;

    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;

    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;

    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;

    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;

    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;

    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;

    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;

    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;

    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;

    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;

    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;

    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;

    /**
     * 热门
     */
    @BindView(R.id.recycler)
    RecyclerView mHotRecycler;

    /**
     * Its refresh callback reruns both requests; its load-more callback only reports that there is
     * no more data.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Banner image URLs, rebuilt in the same order as mBannerBeans on each non-empty banner
     * response, so image i belongs to mBannerBeans.get(i).
     */
    private ArrayList<String> mImageList = new ArrayList<>();

    /**
     * Null until the first non-empty banner response. The banner is started only after this is
     * set, so banner clicks never see null.
     */
    private List<BannerContent.MsgBean> mBannerBeans;

    /**
     * Replaced on each recommend response. Index i here is the book drawn in editor slot i+1 and
     * opened by that slot's click.
     */
    private List<Recommend.MsgBean> mAuthorList = new ArrayList<>();
    /**
     * Handed to a new HotAdapter on each recommend response.
     */
    private List<Recommend.MsgBean> mHotList = new ArrayList<>();
    /**
     * Same index rule as mAuthorList, for the serialize slots.
     */
    private List<Recommend.MsgBean> mSerializeList= new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.fragment_item_girl;
    }

    /** The sex whose books this page shows: 0 all, 1 女生, 2 男生. */
    protected int getSex() {
        return 1;
    }

    /**
     * Both requests start here with this fragment as callback, and the answers come back through
     * the listener methods below.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RequestManager.getInstance().banner(getSex(),this);
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), getSex(),this);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        // finishRefresh(2000) and finishLoadMore(1000) ask the layout to end those states after
        // 2000 and 1000 ms. Both calls run before the listeners are attached.
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

    }
    @Override
    public void OnBannerClick(int position) {
        // position indexes mBannerBeans directly, which works because setImages got mImageList,
        // built from the same beans in the same order. Example: with three banners, tapping the
        // second passes 1 and opens mBannerBeans.get(1).getBan_book().
        String ban_book = mBannerBeans.get(position).getBan_book();
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        // The banner's book id is already a String, the same extra type that startActivity(int)
        // builds from an int id.
        intent.putExtra("book_id",ban_book);
        startActivity(intent);
    }

    @Override
    public void onSuccess(List<BannerContent.MsgBean> list) {
        // An empty response keeps the banner and the books behind its images as they were.
        if (list.isEmpty()) {
            return;
        }
        // The new list replaces the old one before the images are rebuilt, so clicks and images
        // refer to the same response.
        mBannerBeans = list;
        // Clearing first keeps a refresh from appending to the previous images.
        mImageList.clear();
        for (int i=0;i<mBannerBeans.size();i++){
            mImageList.add(mBannerBeans.get(i).getBan_img());
        }
        initBanner();
    }

    @Override
    public void onFail(String message) {
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs again on every non-empty banner response, reapplying all settings and restarting the
     * banner with the current mImageList.
     */
    private void initBanner() {
        //设置banner样式
        mYouthBanner.setBannerStyle(1);
        //设置图片加载器
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        //设置图片集合
        mYouthBanner.setImages(mImageList);
        //设置banner动画效果
        mYouthBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        mYouthBanner.isAutoPlay(true);
        //设置轮播时间
        mYouthBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mYouthBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mYouthBanner.setOnBannerListener(this).start();
    }


    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> list) {
        // All three lists are cleared, so one response fully replaces the previous one.
        mAuthorList.clear();
        mHotList.clear();
        mSerializeList.clear();
        // The three type checks are separate ifs. A bean whose type matches none is dropped, and a
        // type equal to more than one of 1, HOT_KEY_WORD and SERIALIZE_KEY_WORD would add it to
        // each.
        for(int i=0;i<list.size();i++){
            Recommend.MsgBean msgBean = list.get(i);
            int listType = msgBean.getListType();
            if(listType == 1){ // 作家力荐
                mAuthorList.add(msgBean);
            }
            if(listType == Constant.HOT_KEY_WORD){ // 热门
                mHotList.add(msgBean);
            }
            if(listType == Constant.SERIALIZE_KEY_WORD){ //连载
                mSerializeList.add(msgBean);
            }
        }
        // Views are drawn only after sorting ends, because each one reads a complete list.
        initEditorView();
        initHotView();
        initSerializeView();
    }

    private void initHotView() {
        // A new adapter is built on every response instead of updating the old one.
        final HotAdapter adapter = new HotAdapter(getContext(),mHotList);
        // Vertical scrolling is turned off in the manager, so the recycler does not scroll through
        // its rows by itself.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mHotRecycler.setLayoutManager(manager);
        mHotRecycler.setAdapter(adapter);
    }

    private void initSerializeView() {
        // Only indexes 0 to 2 are drawn; extra beans are ignored. With fewer than three, the
        // remaining slots keep what they showed before. For example, two beans leave slot three
        // unchanged, and a tap on it does nothing because the size check in onViewClicked fails.
        for(int i = 0;i<mSerializeList.size();i++){
            Recommend.MsgBean msgBean = mSerializeList.get(i);
            if(i==0){
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendOne);
                mTvSerializeRecommendOne.setText(msgBean.getBook_name());
            }
            if(i==1){
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendTwo);
                mTvSerializeRecommendTwo.setText(msgBean.getBook_name());
            }
            if(i==2){
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendThree);
                mTvSerializeRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    private void initEditorView() {
        // Same rule as initSerializeView, for the editor slots fed by mAuthorList.
        for(int i=0;i<mAuthorList.size();i++){
            Recommend.MsgBean msgBean = mAuthorList.get(i);
            if(i == 0){
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendOne);
                mTvEditorRecommendOne.setText(msgBean.getBook_name());
            }
            if(i == 1){
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendTwo);
                mTvEditorRecommendTwo.setText(msgBean.getBook_name());
            }
            if(i == 2){
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendThree);
                mTvEditorRecommendThree.setText(msgBean.getBook_name());
            }

        }
    }

    @Override
    public void onRecommendFail(String message) {
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two, R.id.ll_editor_recommend_three,
            R.id.ll_serialize_recommend_one, R.id.ll_serialize_recommend_two, R.id.ll_serialize_recommend_three,
            R.id.tv_more_hot, R.id.tv_more_serialize,
            R.id.ll_novel_category, R.id.ll_novel_rank_list, R.id.ll_novel_finish, R.id.ll_novel_your_like
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_editor_recommend_one:
                // Each slot case checks the list size before indexing, so a tap on a slot with no
                // book from the latest response does nothing.
                if(mAuthorList != null && mAuthorList.size() > 0){
                    int book_id = mAuthorList.get(0).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_editor_recommend_two:
                if(mAuthorList != null && mAuthorList.size() > 1){
                    int book_id = mAuthorList.get(1).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_editor_recommend_three:
                if(mAuthorList != null && mAuthorList.size() > 2){
                    int book_id = mAuthorList.get(2).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_serialize_recommend_one:
                if(mSerializeList != null && mSerializeList.size() > 0){
                    int book_id = mSerializeList.get(0).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_serialize_recommend_two:
                if(mSerializeList != null && mSerializeList.size() > 1){
                    int book_id = mSerializeList.get(1).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_serialize_recommend_three:
                if(mSerializeList != null && mSerializeList.size() > 2){
                    int book_id = mSerializeList.get(2).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.tv_more_hot:
                // The more-links pass the same list-type constant that sorts the recommend
                // response.
                startLookMore(Constant.HOT_KEY_WORD);
                break;
            case R.id.tv_more_serialize:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
            // These four cases pass getSex() as sex_category, so a subclass's override reaches
            // these screens unchanged.
            case R.id.ll_novel_category: // 分类
                Intent intent = new Intent(getContext(), CategoryActivity.class);
                intent.putExtra("sex_category",getSex());
                startActivity(intent);
                break;
            case R.id.ll_novel_rank_list: // 排行
                Intent rankIntent = new Intent(getContext(), RankActivity.class);
                rankIntent.putExtra("sex_category",getSex());
                startActivity(rankIntent);
                break;
            case R.id.ll_novel_finish: // 完本
                Intent finishIntent = new Intent(getContext(), FinishActivity.class);
                finishIntent.putExtra("sex_category",getSex());
                startActivity(finishIntent);
                break;
            case R.id.ll_novel_your_like: // 我喜欢的
                Intent yourLikeIntent = new Intent(getContext(), YourLikeActivity.class);
                yourLikeIntent.putExtra("sex_category",getSex());
                startActivity(yourLikeIntent);
                break;
            default:
                break;
        }
    }

    private void startLookMore(int key){
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        // The extras are key, the list type, and sex_category, the value of getSex().
        intent.putExtra("key",key);
        intent.putExtra("sex_category",getSex());
        startActivity(intent);
    }

    /**
     * A private overload sharing the Fragment method's name. It takes an int book id and sends it
     * as a String extra, the same type OnBannerClick sends.
     */
    private void startActivity(int book_id){
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        // ""+book_id turns, for example, 42 into "42".
        intent.putExtra("book_id",""+book_id);
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh spinner ends at once, before the new requests return. Fresh data then
        // arrives through onSuccess and onRecommendSuccess.
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().banner(getSex(),this);
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), getSex(),this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more fetches nothing: the first pull marks the footer as having no more data and
        // turns off automatic load-more.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableAutoLoadMore(false);//开启或者禁止自动加载
    }
}
