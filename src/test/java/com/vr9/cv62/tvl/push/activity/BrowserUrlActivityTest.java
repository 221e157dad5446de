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

    @Test
    public void opensAPlainLinkInTheSystemBrowser() {
        // A browser on the device.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);

        Intent push = new Intent(RuntimeEnvironment.getApplication(), BrowserUrlActivity.class)
                .putExtra("url", "https://example.com/news?id=7")
                .putExtra("title", "考试通知");
        ActivityController<BrowserUrlActivity> controller = Robolectric.buildActivity(BrowserUrlActivity.class, push).setup();

        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/news?id=7"), opened.getData());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void anAlipayLinkThatDoesNotParseClosesTheScreen() {
        // Alipay on the device.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(alipay, filter);

        Intent push = new Intent(RuntimeEnvironment.getApplication(), BrowserUrlActivity.class)
                .putExtra("url", "intent:#Intent;nosuchkey;end")
                .putExtra("go", "alipay");
        ActivityController<BrowserUrlActivity> controller = Robolectric.buildActivity(BrowserUrlActivity.class, push).setup();

        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(controller.get().isFinishing());
    }
}
