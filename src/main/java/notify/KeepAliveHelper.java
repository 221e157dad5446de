/*
 * Starts background keep-alive services, or shows a notification instead, for users who are not
 * pro when the remote "isShowKeepService" parameter is not "0". When BFYConfig.getTenseCity() is
 * false, it schedules MyJobService and starts KeepService with the unLockDate extra, plus
 * BouncedService. Otherwise showNotification posts a notification that opens SplashActivity, at
 * most once per process.
 */
package notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.unlock.BouncedService;
import com.vr9.cv62.tvl.unlock.KeepService;
import com.vr9.cv62.tvl.unlock.MyJobService;

import app.exam.AppUtil;

public class KeepAliveHelper {

    /**
     * Static and not persisted, so it resets when the process restarts.
     */
    public static boolean notificationShown = false;

    public static void startKeepService(Context context, String unLockDate) {
        // A missing parameter falls back to "0", which counts as off.
        if (!AppUtil.isProUser() && !BFYConfig.getOtherParamsForKey("isShowKeepService", "0").equals("0")) {
            Log.e("hhc", "az=" + BFYConfig.getTenseCity());
            if (!BFYConfig.getTenseCity()) {
                Intent keepInt = new Intent(context, KeepService.class);
                keepInt.putExtra("unLockDate", unLockDate);
                MyJobService.scheduleJob(context);

                // From API 26 a background app must start services with startForegroundService,
                // and those services must then call startForeground.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    context.startForegroundService(keepInt);
                    context.startForegroundService(new Intent(context, BouncedService.class));
                } else {
                    context.startService(keepInt);
                    context.startService(new Intent(context, BouncedService.class));
                }
            } else {
                if (notificationShown) return;
                notificationShown = true;
                showNotification(context);
            }
        }
    }

    public static void showNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel id matches the builder's setChannelId, and the same number 10280 is the
            // notification id for cancel and notify. The channel makes no sound and does not
            // vibrate.
            NotificationChannel channel = new NotificationChannel("10280",
                    "notification channel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("notification description");
            channel.setLightColor(Color.RED);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later. FLAG_UPDATE_CURRENT
        // updates an existing PendingIntent with request code 0 instead of creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notificationManager.cancel(10280);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "10280");
        notificationBuilder
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(App.getInstance().notificationTitle)
                .setContentText(App.getInstance().notificationText)
                .setVibrate(new long[]{0})
                .setDefaults(16)
                .setSound(null)
                .setOngoing(false)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setChannelId("10280");

        notificationManager.notify(10280, notificationBuilder.build());
    }
}
