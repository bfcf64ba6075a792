/* Stand-in state of the ad quality SDK's hidden-string decoder: it decodes nothing. */
package com.ironsource.adqualitysdk.sdk.adapters;

final class DecryptBuffer {
    static final Object lock = new Object();
    static int index;
    static char firstChar;
    static char secondChar;
    static int row1;
    static int col1;
    static int row2;
    static int col2;
}
