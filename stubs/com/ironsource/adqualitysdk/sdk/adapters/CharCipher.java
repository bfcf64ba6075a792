/* Stand-in state of the ad quality SDK's hidden-string decoder: it decodes nothing. */
package com.ironsource.adqualitysdk.sdk.adapters;

final class CharCipher {
    static final Object lock = new Object();
    static int index;
    static int step;

    static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
