/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): its error log. */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message, Throwable thrown) {
        Log.e(tag, message, thrown);
    }
}
