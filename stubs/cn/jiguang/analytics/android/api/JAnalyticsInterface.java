// Stand-in for JAnalytics (cn.jiguang): records events in the local log, sends nothing.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {
    public static void onEvent(Context context, Event event) {
        Log.i("JAnalytics", event.eventId + " " + event.extMap);
    }
}
