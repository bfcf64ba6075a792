/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): small value types. */
package com.ironsource.adqualitysdk.sdk.adapters;

public final class Models {
    public static final class StringPair {
        final String first;
        final String second;

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
