/*
 * Helpers shared by the Robolectric tests. startServer puts the stub NovelServer on the port of
 * the app's base_url string. await and click drive the paused main looper until asynchronous
 * results appear, and next and titles read back what the app started or drew. Tests call
 * startServer before opening any screen, then pair click with await to move from one screen state
 * to the next.
 */
package com.nornenix.zi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.NovelServer;

/** Runs the stub server where the app's base_url points, and waits for its answers. */
public final class TestSupport {
    public static void startServer() throws IOException {
        // Only the port of base_url is taken, so the server must listen on the host that URL
        // names; a URL with no explicit port makes getPort return -1.
        NovelServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    /** Runs the main looper, 20 ms of its clock a step, until done holds; fails after ten seconds. */
    public static void await(BooleanSupplier done) {
        // The deadline is wall-clock time, not looper time, because server replies come from other
        // threads and only real time lets them arrive.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Advancing the looper clock 20 ms a step lets delayed posts and debounce timers fire,
            // and runs any network callbacks already posted to the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The short real sleep hands time to the server and worker threads between checks,
                // so each round costs about 10 ms of real time plus the idle step.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of looping on.
                throw new AssertionError(e);
            }
        }
    }

    /** Taps view and lets its debounced click listener take the next tap. */
    public static void click(View view) {
        view.performClick();
        // Running the main-looper tasks that are due now makes the click's immediate effects
        // visible before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started last, checked to be of type, and started. */
    public static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each call consumes one start;
        // if nothing was started the intent is null and getComponent throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume with the same intent the app
        // sent, so the returned screen is live.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The book names that the rows of recycler show, once it shows some. */
    public static List<String> titles(RecyclerView recycler) {
        // Only the first row is awaited; rows bound later are not waited for.
        await(() -> recycler.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        // getChildCount counts attached child views, so only rows laid out at this moment are
        // read, not every adapter item.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.tv_novel_title)).getText().toString());
        }
        return titles;
    }
}
