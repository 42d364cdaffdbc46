/*
 * Starts the app as the launcher would, by resolving the manifest's launch intent for the package.
 * Checks that MainActivity shows four tabs backed by the four page fragments. Once the first
 * recommended book text is filled from the stub server, the test lets pending work settle and
 * draws the whole decor view into a PNG under target, so each run leaves a picture of the start
 * screen.
 */
package com.nornenix.zi.ui.activity;

import static com.nornenix.zi.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.nornenix.zi.R;
import com.nornenix.zi.TestSupport;
import com.nornenix.zi.ui.fragment.BoyFragment;
import com.nornenix.zi.ui.fragment.ChoicenessFragment;
import com.nornenix.zi.ui.fragment.GirlFragment;
import com.nornenix.zi.ui.fragment.MineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher with its four pages; also saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsTheFourPages() throws Exception {
        TestSupport.startServer();
        // Going through the launch intent checks that the manifest declares this activity as
        // launcher, not merely that the class can be built; the cast to MainActivity then fails if
        // another class is declared.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.nornenix.zi");
        MainActivity activity = (MainActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class), launch).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // The labels must appear in exactly this order.
        assertEquals(List.of("精选", "男生", "女生", "我的"), titles);
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            pages.add(fragment.getClass());
        }
        // containsAll ignores order and allows the fragment manager to hold extra fragments beyond
        // the four.
        assertTrue(pages.containsAll(List.of(ChoicenessFragment.class, BoyFragment.class, GirlFragment.class, MineFragment.class)));

        View root = activity.getWindow().getDecorView();
        TextView firstBook = root.findViewById(R.id.tv_editor_recommend_one);
        // This text comes from the server's answer, so the picture is taken only once real data is
        // shown.
        await(() -> firstBook.getText().length() > 0);
        // The real-time pause, then the idle, give other threads time to post their results to the
        // main thread before drawing.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The target directory must already exist or FileOutputStream throws; the file is
        // overwritten on each run.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
