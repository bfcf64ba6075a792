/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): the SDK's clock. */
package com.ironsource.adqualitysdk.sdk.adapters;

public final class Clock {
    public static long now() {
        return System.currentTimeMillis();
    }
}
