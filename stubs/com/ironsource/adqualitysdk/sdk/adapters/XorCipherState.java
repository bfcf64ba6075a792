/* Stand-in state of the ad quality SDK's hidden-string decoder: it decodes nothing. */
package com.ironsource.adqualitysdk.sdk.adapters;

final class XorCipherState {
    static final Object LOCK = new Object();
    static int index;
    static int offset;

    static char[] transform(long key, char[] chars, int offset) {
        return chars;
    }
}
