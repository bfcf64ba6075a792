/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): the SDK's config, as JSON. */
package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private final JSONObject json = new JSONObject();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public JSONObject getJson() {
        return json;
    }

    public boolean isDebugMode() {
        return json.optBoolean("debugMode", false);
    }

    public boolean isEnabled() {
        return json.optBoolean("enabled", true);
    }

    public double getSampleRate() {
        return json.optDouble("sampleRate", 1.0);
    }
}
