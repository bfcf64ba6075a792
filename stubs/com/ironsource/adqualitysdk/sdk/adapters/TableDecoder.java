/* Stand-in state of the ad quality SDK's hidden-string decoder: it decodes nothing. */
package com.ironsource.adqualitysdk.sdk.adapters;

final class TableDecoder {
    static final Object lock = new Object();
    static int length;
    static int index;
}
