/*
 * Follows a notification-style launch through three screens, under the returning-user application
 * from SplashFlowTest. The test builds the splash with url and title extras. nextScreen then waits
 * for each following start, and the test builds that screen from the captured intent. Splash and
 * MainActivity move on through timers or posted work, which nextScreen advances by moving the
 * looper clock forward one second at a time. The last check reads the static App.launchMode once
 * the page has loaded.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * A local notification opens the splash with a link: the splash marks the launch, MainActivity
 * opens UrlActivity, and UrlActivity shows that page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SplashFlowTest.ReturningUserApp.class)
public class NotificationLaunchTest {

    /** Runs the main looper (timers included) until the next screen is started. */
    public static Intent nextScreen() throws InterruptedException {
        // Each of up to 100 rounds moves the main looper clock forward one second so that delayed
        // posts fire, then reads the application's queue of started activities. A short real sleep
        // lets work on other threads post back. The method returns null once the rounds run out.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void notificationLinkReachesUrlActivity() throws Exception {
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("url", "https://example.com/notice/12")
                .putExtra("title", "今日练习提醒");
        Robolectric.buildActivity(SplashActivity.class, notification).setup();
        // The splash stores the title cut to its first five characters, as the expected value
        // shows.
        assertEquals("今日练习提", PreferenceUtil.getString("notifyTitle", ""));

        Intent main = nextScreen();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is built from the captured intent, so it gets the extras the splash passed
        // on.
        Robolectric.buildActivity(MainActivity.class, main).setup();

        Intent url = nextScreen();
        assertNotNull(url);
        assertEquals(UrlActivity.class.getName(), url.getComponent().getClassName());
        UrlActivity page = Robolectric.buildActivity(UrlActivity.class, url).setup().get();
        // The WebView's shadow records the last URL given to loadUrl, which must be the link from
        // the notification.
        assertEquals("https://example.com/notice/12", shadowOf(page.webView).getLastLoadedUrl());
        // A later start of MainActivity is a normal one.
        assertEquals(0, App.launchMode);
    }
}
