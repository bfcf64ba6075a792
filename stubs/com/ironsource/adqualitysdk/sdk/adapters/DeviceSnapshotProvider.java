/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): takes this device's snapshot once and keeps it. */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.os.Build;

public final class DeviceSnapshotProvider {
    private static final DeviceSnapshotProvider INSTANCE = new DeviceSnapshotProvider();
    private DeviceSnapshot snapshot;

    public static DeviceSnapshotProvider getInstance() {
        return INSTANCE;
    }

    public synchronized DeviceSnapshot getSnapshot() {
        if (snapshot == null) {
            snapshot = new DeviceSnapshot(Clock.now(), Build.MODEL, Build.BRAND, Build.VERSION.RELEASE);
        }
        return snapshot;
    }
}
