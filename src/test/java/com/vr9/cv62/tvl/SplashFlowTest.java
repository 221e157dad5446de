/*
 * Drives the app's cold start under Robolectric and checks which screen comes next. launch()
 * resolves the launcher activity from the package manager's launch intent and brings it up to the
 * resumed state, and nextScreen() steps the main looper until the app starts one of its own
 * screens. Four paths are covered: a first start where the agreement is accepted, one where it is
 * refused, a returning user (ReturningUserApp seeds the preferences before App.onCreate), and
 * returning to the foreground. The tests share PreferenceUtil, App.getInstance() and the
 * application's queue of started activities.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.AppUtils;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.bean.QualificationSortData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.db.Realm;

/**
 * The cold start from the manifest's launcher (SplashActivity) to the first screen. The launcher
 * class is taken from the manifest, and the next screens are checked by name.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    /** An app whose user accepted the agreement and picked an exam type on an earlier launch. */
    public static class ReturningUserApp extends App {
        @Override
        public void onCreate() {
            // init runs before the PreferenceUtil writes, as BFYMethod's own doc asks, and all
            // seeding happens before super.onCreate so App already sees the stored values.
            BFYMethod.init(this);
            // The current version name is the value the agreement click stores, so storing it here
            // makes this launch look like a later one.
            PreferenceUtil.put("app_version", AppUtils.getAppVersionName());
            // An exam type that is already stored makes the splash go to MainActivity instead of
            // SelectTypeActivity.
            PreferenceUtil.put("select_type", "E9FD5AA8-48A8-406D-BFC6-5728A9C6A131");
            super.onCreate();
        }
    }

    Application app = RuntimeEnvironment.getApplication();

    /**
     * getLaunchIntentForPackage gives null when the manifest has no launcher, and the next line
     * then throws a NullPointerException; setup() takes the activity through create, start and
     * resume to visible.
     */
    Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Runs the main looper (timers included) until the next screen is started, waiting for work done off it. */
    Intent nextScreen() throws InterruptedException {
        // At most 100 rounds of one simulated second each, plus at most 2 s of real sleep; null
        // when no screen of the app was started in that time.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent intent = shadowOf(app).getNextStartedActivity();
            // the permission dialog is the system's, not a screen of the app
            if (intent != null && intent.getComponent() != null) return intent;
            // The sleep happens only when nothing was started, giving background threads time to
            // post back; a start with no component is dropped, and the loop goes on without
            // sleeping.
            if (intent == null) Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void firstStartGoesThroughTheAgreementToSelectType() throws Exception {
        Activity splash = launch();
        // idle() runs only tasks that are already due; it does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.getInstance().initFinished);
        assertTrue(splash.findViewById(R.id.splashDirtyView).isShown());

        splash.findViewById(R.id.tv_agree).performClick();
        assertTrue(App.getInstance().initFinished);
        assertEquals(AppUtils.getAppVersionName(), PreferenceUtil.getString("app_version", ""));
        // the system answers the permission request: nothing granted
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The splash asks for its permissions with request code 1315.
        assertEquals(1315, request.requestCode);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);

        Intent next = nextScreen();
        assertEquals("com.vr9.cv62.tvl.SelectTypeActivity", next.getComponent().getClassName());
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(next.getBooleanExtra("isMain", true));
        assertTrue(splash.isFinishing());
        // Starting for the first time must also have filled Realm with at least one
        // QualificationSortData row.
        assertTrue(Realm.getDefaultInstance().where(QualificationSortData.class).findAll().size() > 0);
    }

    @Test
    public void cancellingTheAgreementClosesTheApp() throws Exception {
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(R.id.tv_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(App.getInstance().initFinished);
        assertEquals("", PreferenceUtil.getString("app_version", ""));
        // With no screen to wait for, nextScreen runs through all 100 rounds before it returns
        // null.
        assertNull(nextScreen());
    }

    @Test
    @Config(application = ReturningUserApp.class)
    public void laterStartSkipsTheAgreementAndOpensMain() throws Exception {
        // ReturningUserApp.onCreate has already run before the test body, so the app is
        // initialised before anything is launched.
        assertTrue(App.getInstance().initFinished);
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idle();
        // The agreement is not part of this layout at all, so the lookup gives null, not a hidden
        // view.
        assertNull(splash.findViewById(R.id.tv_agree));
        Intent next = nextScreen();
        assertNotNull(next);
        assertEquals("com.vr9.cv62.tvl.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void backInTheForegroundShowsTheSplashAdExceptRightAfterBanAd() {
        // A plain framework Activity is enough, because the app reacts to the stop, restart and
        // resume of any activity.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
        // A full cycle to the background and back brings up SplashAdActivity.
        screen.pause().stop().restart().resume();
        assertEquals(SplashAdActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        PreferenceUtil.put("banAd", true); // the app sent the user to another app (share, settings)
        // There is no resume here: restart alone must already consume banAd without starting a
        // screen.
        screen.pause().stop().restart();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The default is true, so this checks that banAd was stored as false, not removed.
        assertFalse(PreferenceUtil.getBoolean("banAd", true));
    }
}
