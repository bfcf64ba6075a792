/* Stand-in state of the ad quality SDK's hidden-string decoder: it decodes nothing. */
package com.ironsource.adqualitysdk.sdk.adapters;

final class XorDecoder {
    static final Object lock = new Object();
    static int index;
    static int position;

    static char[] expand(long key, char[] chars, int offset) {
        return chars;
    }
}
