/*
 * Checks the list screens against the stub server's fixed catalogue. Each test builds an activity
 * with the sex_category and key extras, waits for its recycler to fill, and compares the shown
 * titles or indicator states with what the server serves. The offline test stops the server and
 * restarts it in a finally, so the next test still reaches it. The detail test follows a book into
 * ReadPreActivity by reading the serialized bean from the started intent.
 */
package com.nornenix.zi.ui.activity;

import static com.nornenix.zi.TestSupport.await;
import static com.nornenix.zi.TestSupport.click;
import static com.nornenix.zi.TestSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nornenix.zi.R;
import com.nornenix.zi.TestSupport;
import com.nornenix.zi.ui.entity.Novel;
import com.nornenix.zi.utils.Constant;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.NovelServer;

/** The screens that the feeds open: lists of books, ranks, your-like and the book detail. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Every screen here loads its list as soon as it is created, so the server must be up before
     * the activity is built.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /**
     * Builds the screen directly, skipping the feeds, with sex and key forwarded unchanged as the
     * sex_category and key extras.
     */
    private static <T extends Activity> T open(Class<T> type, int sex, int key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("sex_category", sex);
        intent.putExtra("key", key);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView recycler(Activity activity) {
        return activity.findViewById(R.id.recycler);
    }

    @Test
    public void lookMoreListsOneListOfOneSex() throws Exception {
        // Both the titles and their order must match, so the server's list order is part of the
        // expectation.
        assertEquals(Arrays.asList("九天剑帝", "荒岛求生记"), titles(recycler(open(LookMoreActivity.class, 2, Constant.HOT_KEY_WORD))));
    }

    @Test
    public void finishListsTheFinishedBooks() throws Exception {
        assertEquals(Arrays.asList("星光与你", "盛夏的约定"), titles(recycler(open(FinishActivity.class, 1, 0))));
    }

    @Test
    public void categoryListsTheBooksOfTheChosenCategory() throws Exception {
        CategoryActivity activity = open(CategoryActivity.class, 1, 0);
        assertEquals(Arrays.asList("凤鸣长安"), titles(recycler(activity)));
        // The second child of llCategory is used as the second category; its label is checked
        // first, so a change of order fails here and not in the list check.
        TextView second = (TextView) activity.llCategory.getChildAt(1);
        assertEquals("现言", second.getText().toString());
        click(second);
        // Waiting for exactly two rows keeps the check from reading the list while it still shows
        // the one-row first category.
        await(() -> recycler(activity).getChildCount() == 2);
        assertEquals(Arrays.asList("星光与你", "盛夏的约定"), titles(recycler(activity)));
    }

    @Test
    public void rankTabsSwitchTheRank() throws Exception {
        RankActivity activity = open(RankActivity.class, 1, 0);
        assertEquals("星光与你", titles(activity.mRecycler).get(0));
        // The tap reloads the list. The wait is on the first title changing, because the row count
        // may stay the same.
        click(activity.llPopularityReader);
        await(() -> titles(activity.mRecycler).get(0).equals("穿越之锦绣田园"));
        // The inactive indicator is INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, activity.mTvIndicatorTwo.getVisibility());
        assertEquals(View.INVISIBLE, activity.mTvIndicatorOne.getVisibility());
    }

    @Test
    public void yourLikeFillsThreeSlotsThenTheList() throws Exception {
        // With sex 0, the first three results fill the three text slots and the rest, five here,
        // fill the recycler.
        YourLikeActivity activity = open(YourLikeActivity.class, 0, 0);
        // The third slot is set last, so non-empty text there means all three are filled.
        await(() -> activity.mTvYourLikeThree.getText().length() > 0);
        assertEquals("凤鸣长安 星光与你 穿越之锦绣田园", activity.mTvYourLikeOne.getText() + " "
                + activity.mTvYourLikeTwo.getText() + " " + activity.mTvYourLikeThree.getText());
        assertEquals(Arrays.asList("盛夏的约定", "都市至尊医仙", "九天剑帝", "迷雾古宅", "荒岛求生记"), titles(activity.mRecycler));
        click(activity.llYourLikeTwo);
        // The slot's book id travels as a String extra, 2 for the second slot.
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("book_id"));
    }

    @Test
    public void yourLikeShowsTheNoNetworkHintWhenTheServerIsDown() throws Exception {
        // With the server stopped the request fails, and the screen must show its no-network hint;
        // the finally brings the server back for the tests after this one.
        NovelServer.stop();
        try {
            YourLikeActivity activity = open(YourLikeActivity.class, 2, 0);
            await(() -> activity.llDataHint.getVisibility() == View.VISIBLE);
            assertEquals("暂无网络", activity.tvDataHint.getText().toString());
        } finally {
            TestSupport.startServer();
        }
    }

    @Test
    public void detailStartsReadingTheBook() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class);
        // book_id goes in as a String, while the bean passed on to ReadPreActivity holds it as an
        // int; both are 3 here.
        intent.putExtra("book_id", "3");
        NovelDetailActivity activity = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        // The title is filled from the server's reply, so non-empty text means the detail has
        // loaded.
        await(() -> activity.mNovelTitle.getText().length() > 0);
        assertEquals("穿越之锦绣田园 苏小暖 连载", activity.mNovelTitle.getText() + " " + activity.mNovelAuthor.getText()
                + " " + activity.mNovelStatus.getText());
        click(activity.findViewById(R.id.btn_read));
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadPreActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(3, ((Novel.MsgBean) read.getSerializableExtra("bean")).getBook_id());
    }
}
