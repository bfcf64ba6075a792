/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): a part of an ad configuration, as JSON. */
package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

public class ConfigSection {
    final JSONObject json;

    public ConfigSection(JSONObject json) {
        this.json = json;
    }
}
