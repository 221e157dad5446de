/*
 * Opens the game screen from two entry points on the main screen and checks that both show the
 * same place. Under ReturningUserApp the splash skips the agreement and loads the materials, and
 * the intent it starts, taken from NotificationLaunchTest.nextScreen(), is used to build
 * MainActivity. tapAndShowPage clicks an entry, expects a GameActivity start, builds that activity
 * from the started intent, and returns the HTML its webView was given through loadDataWithBaseURL.
 */
package com.vr9.cv62.tvl.xiaoman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.NotificationLaunchTest;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.SplashFlowTest;
import com.vr9.cv62.tvl.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * After a normal start (the splash loads the materials), the home entry and the General tab's
 * banner show the material and open the game screen for its place: HomeModelView by the extra,
 * GeneralFragment by the preference mPlaceId.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SplashFlowTest.ReturningUserApp.class)
public class GameActivityTest {

    private static String tapAndShowPage(Activity main, int id) {
        View entry = main.findViewById(id);
        assertEquals(View.VISIBLE, entry.getVisibility());
        // Cleared before the tap so that the time of an earlier click has no effect on this one.
        BaseActivity.lastClickTime = 0;
        entry.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // This returns the page's data, not its URL; if no page was loaded, the getter gives null
        // and this line throws.
        return shadowOf(game.webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void homeEntryAndGeneralBannerOpenTheMaterialsPlace() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, NotificationLaunchTest.nextScreen()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The same value must appear through both entries: here the place comes from the intent's
        // extra, and in the General tab it comes from a preference.
        assertTrue(tapAndShowPage(main, R.id.iv_xiao_main).contains("8813"));

        BaseActivity.lastClickTime = 0;
        // This switches to the General tab, and the idle() that follows lets the tab's banner be
        // shown before the tap.
        main.findViewById(R.id.rl_main_general).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tapAndShowPage(main, R.id.iv_xm_ttzq).contains("8813"));
    }
}
