package com.vr9.cv62.tvl.xiaoman;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game screen shows the page of the place that either caller names: HomeModelView by the
 * extra, GeneralFragment by the preference mPlaceId.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private static String shownPage(Intent intent) {
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        return shadowOf(game.webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void showsThePlaceFromTheExtraOrThePreference() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GameActivity.startActivity(home, "8813");
        assertTrue(shownPage(shadowOf(home).getNextStartedActivity()).contains("8813"));

        PreferenceUtil.put("mPlaceId", "9021");
        assertTrue(shownPage(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)).contains("9021"));
    }
}
