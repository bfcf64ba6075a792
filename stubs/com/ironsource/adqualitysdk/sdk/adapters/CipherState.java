/* Stand-in state of the ad quality SDK's hidden-string decoder: it decodes nothing. */
package com.ironsource.adqualitysdk.sdk.adapters;

final class CipherState {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    static void transformKeys(int[] keys) {
    }

    static int roundFunction(int value) {
        return 0;
    }
}
