/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): hands web-view events to the bridge contexts registered for them. */
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebViewDispatcher {
    private final Map<String, BridgeContext> contexts = new ConcurrentHashMap<>();

    public void register(String key, BridgeContext context) {
        contexts.put(key, context);
    }

    public void dispatch(String name, List<Object> args) {
        for (BridgeContext context : new ArrayList<>(contexts.values())) {
            context.send(name, args);
        }
    }
}
