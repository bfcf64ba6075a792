/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): an ad unit with the chain of its parents. */
package com.ironsource.adqualitysdk.sdk.adapters;

public final class AdUnitChain {
    final AdUnit unit;
    final AdUnitChain parent;

    public AdUnitChain(AdUnit unit, AdUnitChain parent) {
        this.unit = unit;
        this.parent = parent;
    }

    public String getPlacementId() {
        return unit.key;
    }
}
