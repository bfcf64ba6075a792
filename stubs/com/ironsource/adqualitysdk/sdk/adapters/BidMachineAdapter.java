/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): an adapter whose classes and actions are not known here. */
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.HashMap;
import java.util.Map;

public final class BidMachineAdapter extends BaseAdapter {
    public BidMachineAdapter(String name) {
        super(name);
    }

    @Override
    Class resolveClass(String className) {
        return null;
    }

    @Override
    Map<String, Action> getActionMap() {
        return new HashMap<>();
    }
}
