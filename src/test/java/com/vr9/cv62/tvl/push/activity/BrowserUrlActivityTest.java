/*
 * Checks that BrowserUrlActivity, opened with the extras a pushed link carries, forwards the link
 * or gives up, and closes either way. install() registers a made-up activity in Robolectric's
 * package manager that handles ACTION_VIEW for one scheme, so an implicit view intent has
 * somewhere to resolve. A plain https link must come out as ACTION_VIEW with the same URI. An
 * intent: link that cannot be parsed must start nothing, even though a handler for the scheme is
 * installed.
 */
package com.vr9.cv62.tvl.push.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The landing page of a pushed link hands a plain link to the system browser and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserUrlActivityTest {

    /** An app on the device that opens links of the scheme. */
    private static void install(ComponentName app, String scheme) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // startActivity adds CATEGORY_DEFAULT to implicit intents, so the filter has to carry it
        // to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // The activity entry is added first because the filter is attached to an activity that
        // already exists in the package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void opensAPlainLinkInTheSystemBrowser() {
        // Only the handler's existence matters; its package and class names are arbitrary.
        install(new ComponentName("com.example.browser", "com.example.browser.Main"), "https");

        Intent push = new Intent(RuntimeEnvironment.getApplication(), BrowserUrlActivity.class)
                .putExtra("url", "https://example.com/news?id=7")
                .putExtra("title", "考试通知");
        ActivityController<BrowserUrlActivity> controller = Robolectric.buildActivity(BrowserUrlActivity.class, push).setup();

        // getNextStartedActivity removes the intent from the queue, so each start can be read only
        // once.
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The URI must be unchanged, query string included.
        assertEquals(Uri.parse("https://example.com/news?id=7"), opened.getData());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void anAlipayLinkThatDoesNotParseClosesTheScreen() {
        install(new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.Main"), "alipays");

        Intent push = new Intent(RuntimeEnvironment.getApplication(), BrowserUrlActivity.class)
                .putExtra("url", "intent:#Intent;nosuchkey;end")
                .putExtra("go", "alipay");
        ActivityController<BrowserUrlActivity> controller = Robolectric.buildActivity(BrowserUrlActivity.class, push).setup();

        // Nothing is started, even though a handler for the alipays scheme is installed.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(controller.get().isFinishing());
    }
}
