/*
 * Checks the launcher's feed fragments under Robolectric. setUp calls TestSupport.startServer and
 * then builds MainActivity. page picks a fragment by its exact class once its editor pick and hot
 * list show data, and tap clicks a view in it and returns the Intent that the click started. The
 * tests cover each feed's titles and detail link, the boy feed's entries and their sex, a reload
 * after a pull, and a banner that keeps working after an empty answer.
 */
package com.nornenix.zi.ui.fragment;

import static com.nornenix.zi.TestSupport.await;
import static com.nornenix.zi.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nornenix.zi.R;
import com.nornenix.zi.TestSupport;
import com.nornenix.zi.ui.activity.MainActivity;
import com.nornenix.zi.ui.activity.NovelDetailActivity;
import com.nornenix.zi.utils.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three feeds of the launcher, each for its own sex. */
@RunWith(RobolectricTestRunner.class)
public class BookStoreTest {
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Uses == on the class, not isInstance, because ChoicenessFragment and BoyFragment extend
     * GirlFragment and must not answer a request for GirlFragment. A class not among the support
     * fragments ends in an AssertionError naming it.
     */
    private GirlFragment page(Class<? extends GirlFragment> type) throws Exception {
        for (Fragment fragment : mMain.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) {
                GirlFragment page = (GirlFragment) fragment;
                await(() -> page.mTvEditorRecommendOne.getText().length() > 0 && page.mHotRecycler.getChildCount() > 0);
                return page;
            }
        }
        throw new AssertionError(type);
    }

    /**
     * getNextStartedActivity removes the intent from Robolectric's queue and gives null if the
     * click started nothing, so each tap sees only the activity it started itself.
     */
    private Intent tap(GirlFragment page, int id) {
        click(page.getView().findViewById(id));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachFeedShowsItsBooksAndOpensTheDetail() throws Exception {
        // Each row holds the fragment class, the editor-pick title, the book_id its tap must send
        // and the hot titles in order; the choiceness row expects the girl titles followed by the
        // boy titles.
        List<Object[]> feeds = Arrays.asList(
                new Object[]{ChoicenessFragment.class, "凤鸣长安", "1", Arrays.asList("星光与你", "盛夏的约定", "九天剑帝", "荒岛求生记")},
                new Object[]{BoyFragment.class, "都市至尊医仙", "5", Arrays.asList("九天剑帝", "荒岛求生记")},
                new Object[]{GirlFragment.class, "凤鸣长安", "1", Arrays.asList("星光与你", "盛夏的约定")});
        for (Object[] feed : feeds) {
            @SuppressWarnings("unchecked")
            GirlFragment page = page((Class<? extends GirlFragment>) feed[0]);
            assertEquals(feed[1], page.mTvEditorRecommendOne.getText().toString());
            assertEquals(feed[3], TestSupport.titles(page.mHotRecycler));
            Intent detail = tap(page, R.id.ll_editor_recommend_one);
            assertEquals(NovelDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(feed[2], detail.getStringExtra("book_id"));
        }
    }

    @Test
    public void entriesCarryTheSexAndPullToRefreshReloads() throws Exception {
        GirlFragment boy = page(BoyFragment.class);
        int[] ids = {R.id.ll_novel_category, R.id.ll_novel_rank_list, R.id.ll_novel_finish, R.id.ll_novel_your_like,
                R.id.tv_more_hot, R.id.tv_more_serialize};
        String[] screens = {"CategoryActivity", "RankActivity", "FinishActivity", "YourLikeActivity", "LookMoreActivity", "LookMoreActivity"};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = tap(boy, ids[i]);
            assertEquals("com.nornenix.zi.ui.activity." + screens[i], intent.getComponent().getClassName());
            assertEquals(2, intent.getIntExtra("sex_category", -1));
        }
        // Tapped again because the loop already took its intent off the queue; both more links
        // open LookMoreActivity, and only this one is checked for the key extra.
        assertEquals(Constant.SERIALIZE_KEY_WORD, tap(boy, R.id.tv_more_serialize).getIntExtra("key", -1));

        // Cleared so that the last await passes only once a reload has written the text again.
        boy.mTvEditorRecommendOne.setText("");
        View refresh = boy.mRefreshLayout;
        long now = SystemClock.uptimeMillis();
        // If mRefreshLayout is the SmartRefreshLayout shown here, at density 1: the down sets
        // mDownY to 10, and the move to 200 is intercepted as a 190 px pull with the content at
        // its top. The move to 400 then shifts the content by (400 - 10) / 2 = 195, and the up
        // sees 195 >= 100 and calls onRefresh.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 400, 0));
        await(() -> boy.mTvEditorRecommendOne.getText().length() > 0);
    }

    @Test
    public void anEmptyBannerAnswerKeepsTheShownBannerOpeningItsBook() throws Exception {
        GirlFragment girl = page(GirlFragment.class);
        // With the Banner shown here, its first child is the ViewPager, so this waits until a page
        // exists.
        await(() -> ((ViewGroup) girl.mYouthBanner.getChildAt(0)).getChildCount() > 0);
        // An empty list reaches the banner callback directly; tapping the page shown before must
        // still open book "1".
        girl.onSuccess(new ArrayList<>());
        click(((ViewGroup) girl.mYouthBanner.getChildAt(0)).getChildAt(0));
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("book_id"));
    }
}
