/*
 * Foreground service that keeps running. Each start logs the caller's unLockDate extra, puts the
 * service in the foreground under a fixed notification, and asks the system to restart it after a
 * kill. buildNotification is shared with BouncedService, so both services show the same
 * notification id and channel.
 */
package com.vr9.cv62.tvl.unlock;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.application.App;

/**
 * 常驻前台服务，由 KeepAliveHelper.startKeepService 启动
 * Extra "unLockDate" tells where it was started from: "intoApp" or "finish".
 */
public class KeepService extends Service {

    /**
     * Used both as the notification id and, through String.valueOf, as the channel id.
     */
    public static final int NOTIFICATION_ID = 10281;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a START_STICKY restart the system calls this with a null intent, hence the check.
        String unLockDate = intent == null ? null : intent.getStringExtra("unLockDate");
        Log.e("hhc", "KeepService unLockDate=" + unLockDate);
        // startForegroundService requires startForeground soon after the start.
        startForeground(NOTIFICATION_ID, buildNotification(this));
        return START_STICKY;
    }

    public static Notification buildNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android 8 on. Creating one whose id already exists makes no
            // second channel, so running this on every start is allowed.
            NotificationChannel channel = new NotificationChannel(String.valueOf(NOTIFICATION_ID),
                    "keep channel", NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls. A tap
        // opens SplashActivity in a new task and clears any activities above an existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, String.valueOf(NOTIFICATION_ID))
                .setContentIntent(pendingIntent)
                .setContentTitle(App.getInstance().notificationTitle)
                .setContentText(App.getInstance().notificationText)
                .setSound(null)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
