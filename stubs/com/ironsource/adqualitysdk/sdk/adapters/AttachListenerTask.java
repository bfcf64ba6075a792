/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): the task that addListener posts; it attaches the listener to the tracker. */
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.Collections;

final class AttachListenerTask implements Runnable {
    private final AdListener listener;
    private final EventTracker tracker;

    AttachListenerTask(AdListener listener, EventTracker tracker, BridgeContext ctx) {
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.attach(Collections.singletonList(listener));
    }
}
