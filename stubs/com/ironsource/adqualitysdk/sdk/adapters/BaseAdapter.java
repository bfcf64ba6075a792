/*
 * Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): the adapter of one ad network's SDK. Its id is the network SDK's version, which the
 * configuration matches against its version keys.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.Map;

public abstract class BaseAdapter {
    private final String name;

    public BaseAdapter(String name) {
        this.name = name;
    }

    abstract Class resolveClass(String className);

    abstract Map<String, Action> getActionMap();

    public String getVersion() {
        return null;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return getVersion();
    }

    public boolean isEnabled() {
        return getVersion() != null;
    }
}
