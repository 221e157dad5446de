/*
 * Checks what KeepAliveHelper.startKeepService does for different remote switches. remoteParams
 * reloads BFYConfig from its asset file and then writes isShowKeepService and tenseCity into the
 * class's private static JSONObject by reflection. Every reader of BFYConfig, including BFYMethod,
 * sees these values until tearDown reloads the file. Depending on the switches, the result is the
 * two services plus one scheduled job, a single notification that opens SplashActivity, or
 * nothing. notificationShown is static, so setUp clears it and each test starts fresh.
 */
package notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.unlock.BouncedService;
import com.vr9.cv62.tvl.unlock.KeepService;
import com.vr9.cv62.tvl.unlock.MyJobService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The keep-alive path as the remote settings isShowKeepService and tenseCity say: the services and
 * the job, or one notification that opens the splash, or nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveHelperTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The tenseCity test depends on this flag being clear, because it expects exactly one
        // notification after two calls.
        KeepAliveHelper.notificationShown = false;
    }

    @After
    public void tearDown() {
        // Back to the settings file's params for the tests that follow in this sandbox.
        BFYConfig.loadParams();
    }

    /** The remote params as the BFY server would send them (the stand-in reads them from its settings file). */
    private static void remoteParams(String isShowKeepService, boolean tenseCity) throws Exception {
        // Loading first guarantees that params is not null (loadParams creates an empty object if
        // the file cannot be read), so the reflective read below gets an object to change.
        BFYConfig.loadParams();
        Field field = BFYConfig.class.getDeclaredField("params");
        field.setAccessible(true);
        JSONObject params = (JSONObject) field.get(null);
        // This changes the shared object in place. tenseCity is stored as a boolean, but
        // getTenseCity reads it with optString and parseBoolean, so true becomes "true" and then
        // true again.
        params.put("isShowKeepService", isShowKeepService).put("tenseCity", tenseCity);
    }

    @Test
    public void startsTheServicesAndSchedulesTheJob() throws Exception {
        remoteParams("1", false);
        KeepAliveHelper.startKeepService(app, "finish");

        // The services are started in a fixed order: first KeepService, then BouncedService.
        Intent keep = shadowOf(app).getNextStartedService();
        assertEquals(KeepService.class.getName(), keep.getComponent().getClassName());
        // The mode string given to startKeepService travels as the unLockDate extra.
        assertEquals("finish", keep.getStringExtra("unLockDate"));
        Intent bounced = shadowOf(app).getNextStartedService();
        assertEquals(BouncedService.class.getName(), bounced.getComponent().getClassName());
        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(MyJobService.class.getName(), jobs.get(0).getService().getClassName());

        // The started KeepService goes to the foreground with its notification, and BouncedService
        // (started the same way) with the same one.
        KeepService service = Robolectric.buildService(KeepService.class, keep).create().startCommand(0, 1).get();
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand, after which the
        // service must have gone to the foreground.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        BouncedService bouncedService = Robolectric.buildService(BouncedService.class, bounced).create().startCommand(0, 1).get();
        // BouncedService is checked only by notification id: it must reuse KeepService's id.
        assertEquals(KeepService.NOTIFICATION_ID, shadowOf(bouncedService).getLastForegroundNotificationId());
    }

    @Test
    public void postsOneNotificationThatOpensTheSplashUnderTenseCity() throws Exception {
        remoteParams("1", true);
        KeepAliveHelper.startKeepService(app, "intoApp");
        // A second call with the same switches must neither post a second notification nor start
        // any service.
        KeepAliveHelper.startKeepService(app, "intoApp");

        assertNull(shadowOf(app).getNextStartedService());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        // The notification is looked up by id 10280.
        Notification notification = shadowOf(manager).getNotification(10280);
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        assertEquals(app.getString(R.string.notify_text), shadowOf(notification).getContentText());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // targetSdk 34 rejects a PendingIntent that names no mutability.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        // Tapping the notification must open the splash screen.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void doesNothingWhenTheRemoteSwitchIsOff() throws Exception {
        // With the switch off, the call does nothing, whatever tenseCity says.
        remoteParams("0", false);
        KeepAliveHelper.startKeepService(app, "intoApp");

        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
