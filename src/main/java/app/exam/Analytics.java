/*
 * Reports counted analytics events through JAnalyticsInterface with the application context, then
 * writes each event name to the error log under a fixed tag. logEvent adds the name as its own
 * parameter. logEventIfNewUser calls logEvent only when a stored flag allows it. logEventWithValue
 * attaches one key and value that the caller gives.
 */
package app.exam;

import android.util.Log;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;

import java.util.HashMap;

public class Analytics {

    /**
     * 记录普通事件埋点
     * @param eventName 事件标识
     */
    public static void logEvent(String eventName) {
        // Unlike logEventWithValue, nothing here catches exceptions, so a failure while building
        // or sending the event reaches the caller and skips the log line.
        Event event = new CountEvent(eventName);
        // 设置事件默认参数（与标识一致）
        event.addKeyValue(eventName, eventName);
        JAnalyticsInterface.onEvent(App.getContext(), event);
        Log.e("adfwz", eventName);
    }

    /**
     * 记录新用户专属事件埋点
     * 仅当 PreferenceUtil 中标记 newUser 为 true 时上报
     * @param eventName 事件标识
     */
    public static void logEventIfNewUser(String eventName) {
        // A missing flag reads as false, so nothing is reported until newUser has been stored as
        // true.
        if (!PreferenceUtil.getBoolean("newUser", false)) return;
        logEvent(eventName);
    }

    public static void logEventWithValue(String eventName, String key, String value) {
        try {
            // 创建一个Map对象用于存储键值对参数
            HashMap<String, String> map = new HashMap<>();

            // 将传入的key-value参数添加到Map中
            map.put(key, value);

            // 创建一个CountEvent对象，使用传入的eventName作为事件名称
            Event event = new CountEvent(eventName);

            // 将map中的键值对参数添加到CountEvent对象的额外信息中
            event.addExtMap(map);

            // 调用JAnalyticsInterface的onEvent方法上报创建的CountEvent对象
            JAnalyticsInterface.onEvent(App.getContext(), event);

        } catch (Exception e) {
            // 捕获并打印任何可能发生的异常信息
            e.printStackTrace();
        }
        // This runs after the try block, so the name is logged even when reporting threw.
        Log.e("adfwz", eventName);
    }
}
