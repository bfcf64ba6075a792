/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): this device's model, brand and OS version, and when they were read. */
package com.ironsource.adqualitysdk.sdk.adapters;

public final class DeviceSnapshot {
    private final long timestamp;
    private final String model;
    private final String brand;
    private final String osVersion;

    DeviceSnapshot(long timestamp, String model, String brand, String osVersion) {
        this.timestamp = timestamp;
        this.model = model;
        this.brand = brand;
        this.osVersion = osVersion;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getModel() {
        return model;
    }

    public String getBrand() {
        return brand;
    }

    public String getOsVersion() {
        return osVersion;
    }
}
