package app.exam;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {

    // The trial gate and the ads rest on this: with the app's settings (ads on, no review) nobody is
    // pro until the isPro flag is set.
    @Test
    public void proUserOnlyByIsProFlagWhileAdsAreOn() {
        BFYMethod.init(RuntimeEnvironment.getApplication());
        assertTrue(AppUtil.shouldShowAd());
        assertFalse(AppUtil.isProUser());
        PreferenceUtil.put("isPro", true);
        assertTrue(AppUtil.isProUser());
    }
}
