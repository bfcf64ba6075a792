/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): the values, attached listeners and adapters of one ad configuration. */
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventTracker {
    private final Map<String, Object> values = new HashMap<>();
    private final List<Object> attached = new ArrayList<>();
    private final Map<String, BaseAdapter> adapters = new HashMap<>();

    public EventTracker(Map entries, EventTracker parent, boolean owned) {
        if (entries != null) {
            values.putAll(entries);
        }
    }

    public void putValue(String key, Object value) {
        values.put(key, value);
    }

    public void attach(List items) {
        attached.addAll(items);
    }

    public void register(String key, BaseAdapter adapter) {
        adapters.put(key, adapter);
    }

    public WebViewDispatcher getDispatcher() {
        return ServiceLocator.getInstance().getWebViewDispatcher();
    }
}
