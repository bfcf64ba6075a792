/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): the device part of an ad configuration. */
package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

public final class DeviceSettings extends ConfigSection {
    public DeviceSettings(JSONObject json) {
        super(json);
    }
}
