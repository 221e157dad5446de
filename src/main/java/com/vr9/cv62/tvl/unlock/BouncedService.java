package com.vr9.cv62.tvl.unlock;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * 保活辅助服务，由 KeepAliveHelper.startKeepService 与 KeepService 一同启动
 * Sticky: the system starts it again after killing the process.
 */
public class BouncedService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("hhc", "BouncedService start");
        // Started as KeepService is, it goes to the foreground under KeepService's notification.
        startForeground(KeepService.NOTIFICATION_ID, KeepService.buildNotification(this));
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
