// Stand-in for JAnalytics (cn.jiguang) count events.
package cn.jiguang.analytics.android.api;

public class CountEvent extends Event {
    public CountEvent(String eventId) {
        super(eventId);
    }
}
