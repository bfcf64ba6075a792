/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): runs its tasks on the main thread. */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.os.Handler;
import android.os.Looper;

public final class Dispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
