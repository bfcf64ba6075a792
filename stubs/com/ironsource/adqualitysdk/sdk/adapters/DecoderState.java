/* Stand-in state of the ad quality SDK's hidden-string decoder: it decodes nothing. */
package com.ironsource.adqualitysdk.sdk.adapters;

final class DecoderState {
    static final Object lock = new Object();
    static int index;
    static char current;
    static int shift;
}
