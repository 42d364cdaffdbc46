/*
 * Drives reading end to end. readPre opens a book's detail, taps read and builds the
 * ReadPreActivity that fetches or loads the chapter; read waits for it to finish and builds the
 * ReadActivity it started. Tests seed state through DbController bookshelf rows, FileUtil's
 * chapter cache and Config before opening screens. They then tap the PageView with synthetic
 * touches and compare rendered pixels to tell whether a setting or a turn changed the page. A
 * later screen in the same test reads back these changes, as when a reopened reader restores the
 * saved position.
 */
package com.nornenix.zi.ui.activity;

import static com.nornenix.zi.TestSupport.await;
import static com.nornenix.zi.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.nornenix.zi.R;
import com.nornenix.zi.TestSupport;
import com.nornenix.zi.bean.BookShelf;
import com.nornenix.zi.db.DbController;
import com.nornenix.zi.utils.Config;
import com.nornenix.zi.utils.FileUtil;
import com.nornenix.zi.widget.view.PageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Reading: ReadPreActivity, ReadActivity with PageView, and the settings dialog. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /** Opens the book's detail, taps 开始阅读 and runs ReadPreActivity. */
    private static ReadPreActivity readPre(String bookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class);
        intent.putExtra("book_id", bookId);
        NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        // btn_read needs the loaded book, so the tap waits for the title the server fills in.
        await(() -> detail.mNovelTitle.getText().length() > 0);
        click(detail.findViewById(R.id.btn_read));
        return TestSupport.next(ReadPreActivity.class);
    }

    private static ReadActivity read(String bookId) {
        ReadPreActivity pre = readPre(bookId);
        // ReadPreActivity finishes once it has started ReadActivity, so finishing means the start
        // intent is queued for next.
        await(pre::isFinishing);
        return TestSupport.next(ReadActivity.class);
    }

    /**
     * Down and up share one timestamp at the vertical middle, so PageView sees a tap at x. In
     * these tests a tap 10 px from the right edge turns forward, 10 px from the left turns back,
     * and the middle opens the menu.
     */
    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    private static int[] pixels(View view) {
        // Idling 400 ms of looper time lets page animations and redraws finish, so two snapshots
        // differ only by what is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // One packed ARGB int per pixel, row after row, so Arrays.equals compares two renderings
        // exactly.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    @Test
    public void readPreOpensTheFetchedChapterThenReadsItFromTheCache() {
        ReadPreActivity pre = readPre("1");
        await(pre::isFinishing);
        Intent intent = shadowOf(pre).getNextStartedActivity();
        // The chapter must arrive with paragraphs turned into full-width indents and no <p> tags
        // left, and the fetch must have written a cache entry keyed by book name and the 1001_
        // chapter title.
        assertTrue(intent.getStringExtra("content").startsWith("\u3000\u3000天色渐亮，凤鸣长安的故事从这里开始。"));
        assertFalse(intent.getStringExtra("content").contains("<p>"));
        assertTrue(FileUtil.isCacheChapter("凤鸣长安", "1001_第1章 初遇"));

        // Overwriting the cached entry with different text proves the second open reads the file
        // rather than fetching again.
        FileUtil.createCacheChapter("凤鸣长安", "1001_第1章 初遇", "缓存的第一章");
        ReadPreActivity again = readPre("1");
        await(again::isFinishing);
        assertEquals("缓存的第一章", shadowOf(again).getNextStartedActivity().getStringExtra("content"));
    }

    @Test
    public void aFailedChapterShowsTheCodeAndATapRetries() {
        // This stored bookshelf row makes the reader request a chapter that fails; the error code
        // 404 is appended to the retry text.
        DbController.getInstance(RuntimeEnvironment.getApplication()).insertOrReplace(new BookShelf("7", 3, 0));
        ReadPreActivity pre = readPre("7");
        await(() -> pre.mLoad.isEnabled());
        assertEquals("资源加载失败,请点击重试404", pre.mLoad.getText().toString());
        // Clearing the text first makes the final check prove the retry wrote the message again
        // instead of leaving the old one.
        pre.mLoad.setText("");
        click(pre.mLoad);
        // The button is disabled while the retry runs, so it cannot be tapped twice.
        assertFalse(pre.mLoad.isEnabled());
        await(() -> pre.mLoad.isEnabled());
        assertEquals("资源加载失败,请点击重试404", pre.mLoad.getText().toString());
    }

    @Test
    public void aPositionPastTheChaptersOpensTheLastAndNoChaptersCloseTheScreen() {
        // The stored position 9 is past the book's chapters, and the reader opens the last index
        // instead, 2 for three chapters.
        DbController.getInstance(RuntimeEnvironment.getApplication()).insertOrReplace(new BookShelf("5", 9, 0));
        ReadPreActivity pre = readPre("5");
        await(pre::isFinishing);
        assertEquals(2, shadowOf(pre).getNextStartedActivity().getIntExtra("pos", -1));

        ReadPreActivity none = readPre("6");
        // Calling onChapterSuccess with an empty list stands for a book without chapters, which
        // must close the screen at once.
        none.onChapterSuccess(new ArrayList<>());
        assertTrue(none.isFinishing());
    }

    /** Turns to the last page, then at once past it, while that turn still runs. */
    private static void pastTheLastPage(PageView page) {
        // Each right-edge tap turns one page; the loop stops on the last index, pageCount - 1.
        while (page.getCurPage() < page.getPageCount() - 1) {
            tap(page, page.getWidth() - 10);
        }
        // The extra tap comes without idling, so it lands while the previous turn still runs, and
        // it must still move into the next chapter.
        tap(page, page.getWidth() - 10);
    }

    @Test
    public void pagesTurnIntoTheNextChapterAndThePositionIsRestored() {
        // The largest font size spreads a chapter over more pages, so there are at least three to
        // turn through.
        Config.getInstance().setFontSize(RuntimeEnvironment.getApplication().getResources().getDimension(R.dimen.reading_max_text_size));
        ReadActivity activity = read("2");
        PageView page = activity.mPageView;
        int pages = page.getPageCount();
        assertTrue(pages > 2);
        tap(page, page.getWidth() - 10);
        assertEquals(1, page.getCurPage());
        pastTheLastPage(page);
        // The chapter seek bar follows the chapter index, so 1 means the second chapter opened,
        // and paging restarts at its first page.
        await(() -> activity.mChapterProgress.getProgress() == 1);
        assertEquals(0, page.getCurPage());

        // The third chapter is cached as a single character before the turn, and that cached entry
        // is what the reader must open next.
        FileUtil.createCacheChapter("星光与你", "2003_第3章 暗涌", "短");
        pastTheLastPage(page);
        assertEquals(2, activity.mChapterProgress.getProgress());
        // The page is drawn once before the backward tap, so PageView has rendered the third
        // chapter before turning back.
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        tap(page, 10);
        // Turning back lands on the last page of the second chapter; pages - 1 is taken from the
        // first chapter's count, so the two chapters are expected to have equally many pages.
        assertEquals(pages - 1, page.getCurPage());

        // A fresh reader for book 2 must restore the chapter and page the first reader left off
        // at.
        ReadActivity reopened = read("2");
        assertEquals(1, reopened.mChapterProgress.getProgress());
        assertEquals(pages - 1, reopened.mPageView.getCurPage());
    }

    @Test
    public void menusDrawerNightModeBrightnessAndVip() {
        ReadActivity activity = read("3");
        // The banner sits at the bottom of rlLayout and the page ends above it, so the banner
        // never covers text.
        assertEquals(activity.rlLayout.getHeight(), activity.bannerContainer.getBottom());
        assertTrue(activity.mPageView.getBottom() <= activity.bannerContainer.getTop());
        tap(activity.mPageView, activity.mPageView.getWidth() / 2f);
        assertEquals(View.VISIBLE, activity.mBottomMenu.getVisibility());
        // The menu comes later in rlLayout than the banner, so it draws over it.
        assertTrue(activity.rlLayout.indexOfChild(activity.mBottomMenu) > activity.rlLayout.indexOfChild(activity.bannerContainer));
        // The chapter list is in ascending order until llNovelOrder reverses it, moving chapter 3
        // from index 2 to 0.
        assertEquals("共3章 第3章 暗涌", activity.mNovelChapterTotal.getText() + " " + activity.mListView.getAdapter().getItem(2));
        activity.llNovelOrder.performClick();
        assertEquals("第3章 暗涌", activity.mListView.getAdapter().getItem(0));

        // The day and night renderings are compared pixel by pixel and must differ.
        int[] day = pixels(activity.mPageView);
        click(activity.mNightMode);
        assertTrue(Config.getInstance().isNight());
        assertEquals("日间", activity.mNightMode.getText().toString());
        assertFalse(Arrays.equals(day, pixels(activity.mPageView)));

        click(activity.findViewById(R.id.tv_light));
        // tv_light sets the window brightness to 0.2 of full.
        assertEquals(0.2f, activity.getWindow().getAttributes().screenBrightness, 0.001);
        click(activity.findViewById(R.id.tv_vip));
        assertEquals("com.nornenix.zi.ui.activity.mine.MemberCenterActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachSettingChangesConfigAndThePageAtOnce() {
        ReadActivity activity = read("4");
        click(activity.findViewById(R.id.tv_setting));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        PageView page = activity.mPageView;
        // The size is truncated to int so the one-step increase compares exactly.
        int size = (int) Config.getInstance().getFontSize();
        int[] before = pixels(page);
        click(dialog.findViewById(R.id.text_size_add));
        assertEquals(size + 1, (int) Config.getInstance().getFontSize());
        // states keeps each rendering in turn, so every setting is compared with the one just
        // before it, not only with the starting page.
        int[][] states = {before, pixels(page), null, null, null};
        click(dialog.findViewById(R.id.rb_typeface_qihei));
        assertEquals("font/qihei.ttf", Config.getInstance().getTypefacePath());
        states[2] = pixels(page);
        click(dialog.findViewById(R.id.iv_bg_six));
        assertEquals(5, Config.getInstance().getBookBgType());
        states[3] = pixels(page);
        click(dialog.findViewById(R.id.iv_space_three));
        assertEquals(3, Config.getInstance().getFontSpace());
        states[4] = pixels(page);
        for (int i = 1; i < states.length; i++) {
            assertFalse("setting " + i, Arrays.equals(states[i - 1], states[i]));
        }

        click(dialog.findViewById(R.id.rb_none));
        // Page mode 3, chosen by rb_none, turns with no animation, so the page drawn right after
        // the tap must equal the one drawn after 400 ms of idling.
        assertEquals(3, Config.getInstance().getPageMode());
        tap(page, page.getWidth() - 10);
        Bitmap shown = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(shown));
        int[] now = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(now, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        assertTrue(Arrays.equals(now, pixels(page)));
    }
}
