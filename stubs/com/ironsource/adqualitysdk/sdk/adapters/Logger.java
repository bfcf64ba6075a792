/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): its log. */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable thrown) {
        Log.e(tag, message, thrown);
    }
}
