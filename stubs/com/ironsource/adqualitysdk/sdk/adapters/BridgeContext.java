/*
 * Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): one bridge between an ad's web page and the SDK. With no page on the other side, what it
 * sends goes to the log.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class BridgeContext {
    private final CacheManager cacheManager;
    private final Session session;
    private final AdUnitChain chain;
    private boolean closed;

    public BridgeContext(CacheManager cacheManager, Session session, BaseAdapter adapter, AdUnitChain chain, EventTracker tracker) {
        this.cacheManager = cacheManager;
        this.session = session;
        this.chain = chain;
    }

    public void sendResponse(String status, JSONObject data) {
        send(status, Collections.singletonList(data));
    }

    public void send(String name, List<Object> args) {
        if (!closed) {
            Logger.log(name, String.valueOf(args));
        }
    }

    public JSONObject getJsonParams() {
        return chain == null || chain.unit.params == null ? new JSONObject() : chain.unit.params;
    }

    public CacheManager getCacheManager() {
        return cacheManager;
    }

    public Context getContext() {
        return cacheManager.getAppContext();
    }

    public Session getSession() {
        return session;
    }

    public AdUnitChain getChain() {
        return chain;
    }

    public void post(Runnable task) {
        Dispatcher.post(task);
    }

    public void close() {
        closed = true;
    }
}
