/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): one entry of an ad configuration, under its key, with its parameters. */
package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

public final class AdUnit {
    final String network;
    final String key;
    final JSONObject params;

    public AdUnit(String network, String key, JSONObject params) {
        this.network = network;
        this.key = key;
        this.params = params;
    }

    public String getParentKey() {
        return params == null ? "" : params.optString("parent");
    }

    public boolean isRoot() {
        return getParentKey().isEmpty();
    }
}
