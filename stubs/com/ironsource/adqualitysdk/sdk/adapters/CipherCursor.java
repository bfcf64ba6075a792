/* Stand-in state of the ad quality SDK's hidden-string decoder: it decodes nothing. */
package com.ironsource.adqualitysdk.sdk.adapters;

final class CipherCursor {
    static final Object lock = new Object();
    static int key;
    static int index;
}
