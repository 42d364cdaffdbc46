/*
 * Runs the reader screen around PageView. initData reads the book, the chapter index and the
 * shared Config. initWidget applies the stored font, spacing, page mode and colours and shows the
 * first chapter text passed in the intent. Chapter changes from the drawer, seek bar, menu buttons
 * and PageView callbacks all go through openChapter, which records the target and ends in
 * showChapter, either at once from the file cache or after onChapterContentSuccess. showChapter
 * and every page turn save the position to the shelf database.
 */
package com.nornenix.zi.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nornenix.zi.R;
import com.nornenix.zi.ad.helper.InformationFlowHelper;
import com.nornenix.zi.bean.BookShelf;
import com.nornenix.zi.db.DbController;
import com.nornenix.zi.ui.activity.mine.MemberCenterActivity;
import com.nornenix.zi.ui.base.BaseActivity;
import com.nornenix.zi.ui.entity.Chapter;
import com.nornenix.zi.ui.entity.ChapterContent;
import com.nornenix.zi.ui.entity.Novel;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnChapterContentListener;
import com.nornenix.zi.utils.ChapterUtils;
import com.nornenix.zi.utils.Config;
import com.nornenix.zi.utils.FileUtil;
import com.nornenix.zi.utils.Tool;
import com.nornenix.zi.widget.diolog.ReadSettingDialog;
import com.nornenix.zi.widget.view.PageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the book of the "bookBean" extra in PageView, from the "content" of chapter "pos" at
 * "page". Other chapters come from the file cache or the server as in ReadPreActivity; the
 * chapter and page go to the shelf on every change.
 */
public class ReadActivity extends BaseActivity implements ReadSettingDialog.SettingListener,
        PageView.OnPageListener, OnChapterContentListener {
    @BindView(R.id.top_menu)
    AppBarLayout mTopMenu;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.chapter_progress)
    SeekBar mChapterProgress;
    @BindView(R.id.bottom_menu)
    LinearLayout mBottomMenu;
    @BindView(R.id.tv_novel_name)
    TextView mNovelName;
    @BindView(R.id.tv_novel_status)
    TextView mNovelStatus;
    @BindView(R.id.tv_novel_chapter_total)
    TextView mNovelChapterTotal;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.tv_night_mode)
    TextView mNightMode;
    @BindView(R.id.banner_container)
    FrameLayout bannerContainer;
    @BindView(R.id.ll_novel_order)
    LinearLayout llNovelOrder;
    @BindView(R.id.ll_drawerLayout)
    LinearLayout llDrawerLayout;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    /**
     * Indexed by the background type from Config or the setting dialog, 0 to 5.
     */
    private static final int[] BG_COLORS = {R.color.pageview_bg_1, R.color.pageview_bg_2, R.color.pageview_bg_3,
            R.color.pageview_bg_4, R.color.pageview_bg_5, R.color.pageview_bg_6};
    /**
     * Window brightness levels that the light button cycles through.
     */
    private static final float[] BRIGHTNESS = {0.2f, 0.5f, 1f};

    private Novel.MsgBean mBookBean;
    /**
     * Taken from ChapterUtils once, when the activity is built; every chapter index in this class
     * points into this list.
     */
    private final List<Chapter> mChapters = ChapterUtils.get();
    /**
     * Index of the chapter on screen; after initData it changes only in showChapter, once the
     * chapter's text is ready.
     */
    private int mCurChapterPos;
    /** The chapter being fetched and the page to open it at. */
    private int mLoadingPos;
    private int mLoadingPage;
    /** true: the drawer lists the last chapter first. */
    private boolean mReverse;
    /**
     * Starts at -1 so the first light click lands on index 0: (-1 + 1) % 3 = 0, giving 0.2f; later
     * clicks give 0.5f, then 1f, then 0.2f again.
     */
    private int mBrightness = -1;
    private Config mConfig;
    private DbController mDbController;
    private ArrayAdapter<String> mChapterAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_read;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mConfig = Config.getInstance();
        mDbController = DbController.getInstance(this);
        mBookBean = (Novel.MsgBean) getIntent().getSerializableExtra("bookBean");
        mCurChapterPos = getIntent().getIntExtra("pos", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Config's font size is cast to int for PageView.
        mPageView.setTextSize((int) mConfig.getFontSize());
        mPageView.setTypeface(mConfig.getTypeface());
        mPageView.setSpace(mConfig.getFontSpace());
        mPageView.setPageMode(mConfig.getPageMode());
        applyColors(mConfig.getBookBgType());
        mPageView.setOnPageListener(this);
        // The starting chapter's text comes with the intent, so it needs no cache or network load;
        // "page" defaults to 0.
        mPageView.setContent(getIntent().getStringExtra("content"), getIntent().getIntExtra("page", 0));

        mNovelName.setText(mBookBean.getBook_name());
        mNovelStatus.setText(mBookBean.getBook_status() == 1 ? "完结" : "连载");
        mNovelChapterTotal.setText("共" + mChapters.size() + "章");
        mChapterAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        mListView.setAdapter(mChapterAdapter);
        fillChapterList();
        // The seek bar runs from 0 to the last chapter index, for example 0 to 9 for 10 chapters;
        // with no chapters the max stays 0.
        mChapterProgress.setMax(Math.max(0, mChapters.size() - 1));
        mChapterProgress.setProgress(mCurChapterPos);
        mNightMode.setText(mConfig.isNight() ? "日间" : "夜间");
        // The banner ad gets the screen width converted from pixels to dp, and height 0 so it
        // takes its own height.
        InformationFlowHelper.create(this).showInfoAd(bannerContainer,
                Tool.px2dip(this, Tool.getScreenWidth(this)), 0, this);
    }

    @Override
    protected void initClick() {
        super.initClick();
        llNovelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling only refills the drawer's names; the item click handler below maps
                // positions back to chapter indexes.
                mReverse = !mReverse;
                fillChapterList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDrawerLayout.closeDrawers();
                // A reversed list is mapped back to the chapter index: with 10 chapters, position
                // 0 opens index 9. Every drawer pick opens at page 0.
                openChapter(mReverse ? mChapters.size() - 1 - position : position, 0);
            }
        });
        mChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the position where the finger is released loads a chapter; dragging alone
                // does nothing.
                openChapter(seekBar.getProgress(), 0);
            }
        });
    }

    private void fillChapterList() {
        List<String> names = new ArrayList<>();
        for (Chapter chapter : mChapters) {
            names.add(chapter.getChapter_name());
        }
        // Only the names are reversed, never mChapters itself, so chapter indexes elsewhere stay
        // in book order.
        if (mReverse) {
            Collections.reverse(names);
        }
        mChapterAdapter.clear();
        mChapterAdapter.addAll(names);
    }

    @OnClick({R.id.tv_night_mode, R.id.iv_on_back, R.id.tv_vip, R.id.pre_chapter, R.id.next_chapter,
            R.id.tv_category, R.id.tv_light, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_on_back:
                finish();
                break;
            case R.id.tv_vip:
                startActivity(new Intent(this, MemberCenterActivity.class));
                break;
            case R.id.pre_chapter:
                onPreChapter();
                break;
            case R.id.next_chapter:
                onNextChapter();
                break;
            case R.id.tv_category:
                // The menus are hidden before the drawer or the setting dialog opens.
                showMenu(false);
                mDrawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.tv_light:
                mBrightness = (mBrightness + 1) % BRIGHTNESS.length;
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.screenBrightness = BRIGHTNESS[mBrightness];
                // The brightness applies to this window only, not to the system setting.
                getWindow().setAttributes(params);
                break;
            case R.id.tv_night_mode:
                // The night flag is flipped in Config, then the label shows the mode a further
                // click would switch to, and the colours are re-applied with the stored background
                // type.
                mConfig.setNight(!mConfig.isNight());
                mNightMode.setText(mConfig.isNight() ? "日间" : "夜间");
                applyColors(mConfig.getBookBgType());
                break;
            case R.id.tv_setting:
                showMenu(false);
                ReadSettingDialog dialog = new ReadSettingDialog(this);
                dialog.setSettingListener(this);
                dialog.show();
                break;
        }
    }

    private void showMenu(boolean show) {
        mTopMenu.setVisibility(show ? View.VISIBLE : View.GONE);
        mBottomMenu.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Page and text colours of the background type, or the night colours. */
    private void applyColors(int bgType) {
        if (mConfig.isNight()) {
            mPageView.setColors(Color.rgb(20, 20, 20), Color.rgb(110, 110, 110));
        } else {
            // Background types 4 and 5 get their own text colours, and every other type uses
            // rgb(50, 50, 50); bgType must be 0 to 5 to index BG_COLORS.
            int text = bgType == 4 ? Color.rgb(221, 202, 186) : bgType == 5 ? Color.rgb(177, 188, 200) : Color.rgb(50, 50, 50);
            mPageView.setColors(getResources().getColor(BG_COLORS[bgType]), text);
        }
    }

    /** Opens chapter pos at page (past its last page: the last page) from the cache or the server. */
    private void openChapter(int pos, int page) {
        Chapter chapter = mChapters.get(pos);
        // The cache key joins the chapter id and name, so id 12 with name 第一章 gives "12_第一章";
        // onChapterContentSuccess builds the same key when it writes the file.
        String key = chapter.getChapter_id() + "_" + chapter.getChapter_name();
        // The target is stored before loading because the server answer arrives later, and
        // showChapter reads these fields then.
        mLoadingPos = pos;
        mLoadingPage = page;
        if (FileUtil.isCacheChapter(mBookBean.getBook_name(), key)) {
            showChapter(FileUtil.getPointChapterContent(mBookBean.getBook_name(), key));
        } else {
            // The chapter is loaded from the server by its book id, chapter id and type; the reply
            // comes to onChapterContentSuccess or onChapterContentFail.
            RequestManager.getInstance().chapterContent(chapter.getChapter_bookid(), chapter.getChapter_chapterId(),
                    chapter.getChapter_type(), this);
        }
    }

    private void showChapter(String content) {
        // mCurChapterPos moves only once content is ready, so a failed load leaves the reader on
        // its old chapter.
        mCurChapterPos = mLoadingPos;
        mPageView.setContent(content, mLoadingPage);
        mChapterProgress.setProgress(mCurChapterPos);
        // The position is saved after setContent so getCurPage reports the page just opened.
        savePosition();
    }

    private void savePosition() {
        // The book id is turned into the String key by concatenation, and this book's row is
        // overwritten on every save.
        mDbController.insertOrReplace(new BookShelf("" + mBookBean.getBook_id(), mCurChapterPos, mPageView.getCurPage()));
    }

    @Override
    public void onChapterContentSuccess(ChapterContent chapterContent) {
        Chapter chapter = mChapters.get(mLoadingPos);
        // The text passes through Tool.replaceStr before it is cached, so the cache holds the same
        // text that is shown.
        String content = Tool.replaceStr(chapterContent.getContent_content());
        FileUtil.createCacheChapter(mBookBean.getBook_name(), chapter.getChapter_id() + "_" + chapter.getChapter_name(), content);
        showChapter(content);
    }

    @Override
    public void onChapterContentFail(String errorMsg, int errCode) {
        // Failure only shows a toast; mCurChapterPos and the page stay as they were.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCenterClick() {
        // The bottom menu's visibility decides the toggle, and both menus follow it.
        showMenu(mBottomMenu.getVisibility() != View.VISIBLE);
    }

    @Override
    public void onPreChapter() {
        if (mCurChapterPos > 0) {
            // Going back opens the previous chapter at Integer.MAX_VALUE, which openChapter turns
            // into that chapter's last page, so reading continues backward.
            openChapter(mCurChapterPos - 1, Integer.MAX_VALUE);
        } else {
            Toast.makeText(this, "已经是第一章了", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNextChapter() {
        // Checked against the last index; at the first or last chapter a toast is shown instead of
        // a load.
        if (mCurChapterPos < mChapters.size() - 1) {
            openChapter(mCurChapterPos + 1, 0);
        } else {
            Toast.makeText(this, "已经是最后一章了", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPageChange(int page) {
        // Every page turn writes the shelf row, so the position survives leaving at any point.
        savePosition();
    }

    @Override
    public void changeFontSize(int fontSize) {
        mPageView.setTextSize(fontSize);
    }

    @Override
    public void changeBookTypeface(Typeface typeface) {
        mPageView.setTypeface(typeface);
    }

    @Override
    public void changeBookBg(int type) {
        // Background changes go through applyColors, so night mode still overrides them.
        applyColors(type);
    }

    @Override
    public void changePageMode(int pageMode) {
        mPageView.setPageMode(pageMode);
    }

    @Override
    public void changeFontSpace(int fontSpace) {
        mPageView.setSpace(fontSpace);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // create returns this activity's existing helper, whose destroy removes the ad and the map
        // entry.
        InformationFlowHelper.create(this).destroy();
    }
}
