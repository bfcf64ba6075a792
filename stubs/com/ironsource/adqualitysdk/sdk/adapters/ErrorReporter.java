/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): reports the errors it catches to the log. */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.util.Log;

public final class ErrorReporter {
    public static void report(String tag, String message, Throwable thrown, boolean fatal) {
        Log.e(tag, message, thrown);
    }
}
