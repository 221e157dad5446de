// Stand-in for JAnalytics (cn.jiguang) events: a name with key-value data.
package cn.jiguang.analytics.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    final String eventId;
    final Map<String, String> extMap = new LinkedHashMap<>();

    Event(String eventId) {
        this.eventId = eventId;
    }

    public Event addKeyValue(String key, String value) {
        extMap.put(key, value);
        return this;
    }

    public Event addExtMap(Map<String, String> map) {
        extMap.putAll(map);
        return this;
    }
}
