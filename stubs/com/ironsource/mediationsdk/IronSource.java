/*
 * Stand-in for the ironSource mediation SDK, an ad service that is not rebuilt here: it serves no
 * ads. Initialization completes, every banner and interstitial load fails with no fill, and each
 * answer is posted on the main looper, as the SDK's callbacks arrive there.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSource {
    static final String TAG = "IronSource";
    private static final int NO_FILL = 509;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // One listener for the whole app: each call replaces the previous one.
    private static LevelPlayInterstitialListener interstitialListener;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey, InitializationListener listener) {
        Log.i(TAG, "init " + appKey);
        MAIN.post(listener::onInitializationComplete);
    }

    /**
     * Only logged; the real SDK keeps the value for networks.
     */
    public static void setMetaData(String key, String value) {
        Log.i(TAG, "metadata " + key + "=" + value);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        MAIN.post(() -> {
            if (banner.listener != null) {
                banner.listener.onAdLoadFailed(noFill());
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdLoadFailed(noFill());
            }
        });
    }

    public static void showInterstitial() {
        MAIN.post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdShowFailed(new IronSourceError(NO_FILL, "No ad to show"), null);
            }
        });
    }

    /**
     * Empty here; the real SDK expects these from each activity's onResume and onPause.
     */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    private static IronSourceError noFill() {
        return new IronSourceError(NO_FILL, "No fill");
    }
}
