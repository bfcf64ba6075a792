/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): the ad session a bridge belongs to. */
package com.ironsource.adqualitysdk.sdk.adapters;

public final class Session {
    private final String placementId;

    public Session(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
