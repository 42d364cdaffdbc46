/*
 * Shows a loading screen for one book, then opens ReadActivity at the chapter to read. initData
 * applies the saved page colours, restores the saved chapter and page from the bookshelf, and
 * requests the chapter list. A successful list picks a chapter, whose text comes from the local
 * cache or from a network request that is cached on arrival. Either path builds an intent and
 * posts a delayed handler message that starts the reader and closes this screen. A Timer animates
 * the loading dots through the same handler; a failed content request stops it and turns the load
 * text into a retry button.
 */
package com.nornenix.zi.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nornenix.zi.R;
import com.nornenix.zi.ad.util.Logger;
import com.nornenix.zi.bean.BookShelf;
import com.nornenix.zi.db.DbController;
import com.nornenix.zi.ui.base.BaseActivity;
import com.nornenix.zi.ui.entity.Chapter;
import com.nornenix.zi.ui.entity.ChapterContent;
import com.nornenix.zi.ui.entity.Novel;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnChapterContentListener;
import com.nornenix.zi.ui.listener.OnChapterListener;
import com.nornenix.zi.utils.ChapterUtils;
import com.nornenix.zi.utils.Config;
import com.nornenix.zi.utils.FileUtil;
import com.nornenix.zi.utils.Tool;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Listens to both the chapter list request and the single chapter content request; both results
 * come back to this activity.
 */
public class ReadPreActivity extends BaseActivity implements OnChapterListener, OnChapterContentListener {
    @BindView(R.id.iv_novel_icon)
    ImageView mNovelIcon;
    @BindView(R.id.tv_novel_title)
    TextView mNovelTitle;
    @BindView(R.id.tv_introduction)
    TextView mIntroduction;
    @BindView(R.id.tv_novel_author)
    TextView mNovelAuthor;
    @BindView(R.id.tv_banquan)
    TextView mBanquan;
    @BindView(R.id.tv_load)
    TextView mLoad;
    @BindView(R.id.ll_layout)
    LinearLayout mLayout;

    private Novel.MsgBean mBookBean;     // 小说基本信息
    /**
     * Parameters of the last network content request, kept so a retry tap can repeat it; they stay
     * 0 when the chapter came from the cache.
     */
    private int mChapter_bookid;            // 小说id
    private int mChapter_type;              // 小说类型
    private int mChapter_chapterId;        // 章节id

    List<Chapter> mChapterList = new ArrayList<>();     // 章节集合
    private Chapter mChapter;               // 当前章节
    /**
     * Index into mChapterList; starts at 0, may be replaced by the bookshelf's saved value, and is
     * clamped to the list before use.
     */
    private int mCurChapterPos;             // 当前阅读的章节
    /**
     * Page within the chapter, passed on unchanged; 0 unless the bookshelf entry supplies one.
     */
    private int mCurPage;                   // 当前每个章节页码
    private DbController mDbController;     // 数据库

    /**
     * Drives the loading-dots animation; null while no animation runs.
     */
    private Timer mTimer;                   // 定时器
    /**
     * Kept in a field because the launch happens later in the handler, not where the intent is
     * built.
     */
    private Intent intent;

    @Override
    @SuppressLint("ResourceAsColor")
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The "bean" extra must be present, since every later step reads the book's id, name,
        // cover or type from it.
        mBookBean = (Novel.MsgBean) getIntent().getSerializableExtra("bean");

        // Matches background and text colours to the stored background choice; values outside 0 to
        // 5 keep the layout's own colours.
        switch (Config.getInstance().getBookBgType()) {
            case 0:
                mLayout.setBackgroundResource(R.color.pageview_bg_1);
                mNovelAuthor.setTextColor(Color.rgb(50, 50, 50));
                mNovelTitle.setTextColor(Color.rgb(50, 50, 50));
                mIntroduction.setTextColor(Color.rgb(50, 50, 50));
                mBanquan.setTextColor(Color.rgb(50, 50, 50));
                mLoad.setTextColor(Color.rgb(50, 50, 50));
                break;
            case 1:
                mLayout.setBackgroundResource(R.color.pageview_bg_2);
                mNovelAuthor.setTextColor(Color.rgb(50, 50, 50));
                mIntroduction.setTextColor(Color.rgb(50, 50, 50));
                mBanquan.setTextColor(Color.rgb(50, 50, 50));
                mLoad.setTextColor(Color.rgb(50, 50, 50));
                break;
            case 2:
                mLayout.setBackgroundResource(R.color.pageview_bg_3);
                mNovelAuthor.setTextColor(Color.rgb(50, 50, 50));
                mNovelTitle.setTextColor(Color.rgb(50, 50, 50));
                mIntroduction.setTextColor(Color.rgb(50, 50, 50));
                mBanquan.setTextColor(Color.rgb(50, 50, 50));
                mLoad.setTextColor(Color.rgb(50, 50, 50));
                break;
            case 3:
                mLayout.setBackgroundResource(R.color.pageview_bg_4);
                mNovelAuthor.setTextColor(Color.rgb(50, 50, 50));
                mNovelTitle.setTextColor(Color.rgb(50, 50, 50));
                mIntroduction.setTextColor(Color.rgb(50, 50, 50));
                mBanquan.setTextColor(Color.rgb(50, 50, 50));
                mLoad.setTextColor(Color.rgb(50, 50, 50));
                break;
            case 4:
                mLayout.setBackgroundResource(R.color.pageview_bg_5);
                mNovelAuthor.setTextColor(Color.rgb(221, 202, 186));
                mNovelTitle.setTextColor(Color.rgb(221, 202, 186));
                mIntroduction.setTextColor(Color.rgb(221, 202, 186));
                mBanquan.setTextColor(Color.rgb(221, 202, 186));
                mLoad.setTextColor(Color.rgb(221, 202, 186));
                break;
            case 5:
                mLayout.setBackgroundResource(R.color.pageview_bg_6);
                mNovelAuthor.setTextColor(Color.rgb(177, 188, 200));
                mNovelTitle.setTextColor(Color.rgb(177, 188, 200));
                mIntroduction.setTextColor(Color.rgb(177, 188, 200));
                mBanquan.setTextColor(Color.rgb(177, 188, 200));
                mLoad.setTextColor(Color.rgb(177, 188, 200));
                break;
        }
        // Starts the dots while the chapter list loads.
        startTimer();

        mDbController = DbController.getInstance(this);
        // Looks the book up by its id as a string; a book not on the shelf keeps position 0 and
        // page 0.
        BookShelf book = mDbController.searchById("" + mBookBean.getBook_id());
        if (book != null) {
            mCurChapterPos = book.getCurChapterPos();          // 当前阅读章节
            mCurPage = book.getCurPage();                      // 当前每个章节页码
        }

        // The result arrives in onChapterSuccess or onChapterFail.
        RequestManager.getInstance().chapter(mBookBean.getBook_id(), mBookBean.getBook_type(), 1, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Glide.with(this).load(mBookBean.getBook_cover()).into(mNovelIcon);
        mNovelTitle.setText(mBookBean.getBook_name());  // 小说名字
        mNovelAuthor.setText(mBookBean.getBook_author());

        // Disabled so taps do nothing until a content failure re-enables it as a retry button.
        mLoad.setEnabled(false);
    }

    @Override
    protected void initClick() {
        super.initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer and drops any pending launch message, so ReadActivity is not opened from
        // a destroyed screen.
        releaseResource();
    }

    @OnClick(R.id.tv_load)
    public void onViewClicked() {
        // Repeats the last content request with the saved parameters; the result returns to the
        // same callbacks.
        RequestManager.getInstance().chapterContent(mChapter_bookid,mChapter_chapterId,mChapter_type,this);

        mLoad.setText("资源加载中...");
        // The text is enabled only after onChapterContentFail has cancelled and nulled the timer,
        // so this creates a fresh Timer and restarts the dots.
        startTimer();
        mLoad.setEnabled(false);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_read_pre;
    }

    /**
     * 章节列表加载成功
     */
    @Override
    public void onChapterSuccess(List<Chapter> chapterList) {
        mChapterList.clear();
        mChapterList.addAll(chapterList);
        ChapterUtils.set(mChapterList);

        // Without chapters there is nothing to open, as when the list fails.
        if (mChapterList.isEmpty()) {
            onChapterFail("暂无章节", 0);
            return;
        }
        // A saved position of -1 is read as the first chapter.
        if (mCurChapterPos == -1) {
            mCurChapterPos = 0;
        }

        // A position saved when the list was longer opens its last chapter.
        mCurChapterPos = Math.min(mCurChapterPos, mChapterList.size() - 1);
        // For example, a saved position of 12 with a list of 10 chapters gives min(12, 9), so
        // index 9 opens.
        mChapter = mChapterList.get(mCurChapterPos);

        // 判断本地是否已经缓存了该章节
        getPointChapterContent(mChapter);
    }

    /**
     * 获取指定章节的内容
     *
     * @param chapter 章节
     */
    private void getPointChapterContent(Chapter chapter) {
        // 如果该章节是cache,就不从网络获取
        boolean isCache = FileUtil.isCacheChapter(mBookBean.getBook_name(), chapter.getChapter_id()+""+"_"+chapter.getChapter_name());
        Logger.outPut("debug","isCacheChapter = "+ isCache);
        if (isCache) {
            // The cache key joins chapter id and chapter name with an underscore, so id 42 and
            // name "A" give "42_A"; onChapterContentSuccess writes under the same key, so both
            // must change together.
            String content = FileUtil.getPointChapterContent(mBookBean.getBook_name(), chapter.getChapter_id()+""+"_"+chapter.getChapter_name());
            Logger.outPut("debug","content = "+ content);
            // Builds the same extras as the network path, so the reader receives the same keys
            // either way.
            intent = new Intent(this, ReadActivity.class);
            intent.putExtra("content", content);
            intent.putExtra("pos", mCurChapterPos);
            intent.putExtra("page", mCurPage);
            intent.putExtra("name", chapter.getChapter_name());
            intent.putExtra("bookBean", mBookBean);

            // After 500 ms, message 2 launches this intent and closes the screen; releaseResource
            // removes the message if the screen is destroyed first.
            mHandler.sendEmptyMessageDelayed(2, 500);
        } else {
            // 记住请求参数，供点击重试时使用
            mChapter_bookid = chapter.getChapter_bookid();
            mChapter_chapterId = chapter.getChapter_chapterId();
            mChapter_type = chapter.getChapter_type();
            // The content arrives in onChapterContentSuccess, which caches it under this chapter's
            // key before opening the reader.
            RequestManager.getInstance().chapterContent(chapter.getChapter_bookid(),chapter.getChapter_chapterId(),chapter.getChapter_type(), this);
        }
    }

    @Override
    public void onChapterFail(String errorMsg,int errCode) {
        // Any chapter list failure, including an empty list, shows the message and closes the
        // screen, since there is nothing to read.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onChapterContentSuccess(ChapterContent mChapterContent) {

        // The timer keeps running, but its ticks change only the three dotted texts, so this
        // message stays on screen.
        mLoad.setText("资源加载成功");

        // 章节名：主要用于我们显示当前正在查看的章节名称
        // 章节内容，用于我们进入阅读时，直接显示对应章节的内容

        String content = Tool.replaceStr(mChapterContent.getContent_content()) ;

        // 缓存该章节内容
        FileUtil.createCacheChapter(mBookBean.getBook_name(), mChapter.getChapter_id()+""+"_"+mChapter.getChapter_name(), content);

        // These extras match the cache path, with content, position, page, chapter name and book
        // under the same keys.
        intent = new Intent(this, ReadActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("pos", mCurChapterPos);
        intent.putExtra("page", mCurPage);
        intent.putExtra("name", mChapter.getChapter_name());
        intent.putExtra("bookBean", mBookBean);

        mHandler.sendEmptyMessageDelayed(2, 500);
    }

    @Override
    public void onChapterContentFail(String errorMsg,int errCode) {
        Logger.outPut("debug","onChapterContentFail");
        // Stopping the animation also lets a retry's startTimer create a new Timer, instead of
        // reusing a cancelled one.
        if(mTimer!=null){
            mTimer.cancel();
            mTimer=null;
        }

        // The error code is appended straight after the message, so code 5 ends the text with
        // "重试5".
        mLoad.setText("资源加载失败,请点击重试"+errCode);
        // Enabling the text turns it into the retry button handled by onViewClicked.
        mLoad.setEnabled(true);
    }

    private void releaseResource() {
        // The timer is cancelled first, so no new message 1 is posted after the handler is
        // cleared.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            // A null token removes every pending message, including a delayed launch (message 2).
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;

        }
    }

    private void startTimer() {
        // Reuses an existing Timer; each call schedules one more task on it.
        if (mTimer == null)
            mTimer = new Timer();

        // First tick after 500 ms, then every 500 ms. The task runs on the Timer's thread, so it
        // only posts message 1 and leaves the text change to the handler's thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.obtainMessage(1).sendToTarget();
            }
        }, 500, 500);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // All three checks compare the text read before any change, so exactly one
                    // step happens per tick: "资源加载中." becomes "资源加载中..", then "资源加载中...", then
                    // "资源加载中." again. Any other text, such as the success or failure message, is
                    // left alone.
                    String textLoad = mLoad.getText().toString();
                    if(textLoad.equals("资源加载中.")){
                        mLoad.setText("资源加载中..");
                    }
                    if(textLoad.equals("资源加载中..")){
                        mLoad.setText("资源加载中...");
                    }
                    if(textLoad.equals("资源加载中...")){
                        mLoad.setText("资源加载中.");
                    }
                    break;
                case 2:
                    // Uses the intent stored by whichever content path ran last; finish removes
                    // this screen, so Back does not return to it.
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    finish();
                    break;
            }
        }
    };
}
