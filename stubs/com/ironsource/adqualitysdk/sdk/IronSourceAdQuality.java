/*
 * Stand-in for the entry point of the ironSource ad quality SDK, an ad service that is not rebuilt
 * here. It keeps the app key in the SDK's config and starts tracking the activity in front.
 */
package com.ironsource.adqualitysdk.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.adapters.ActivityTracker;
import com.ironsource.adqualitysdk.sdk.adapters.AppConfig;

import org.json.JSONException;

public final class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    /**
     * Fixed here; the real SDK reports its own version.
     */
    public static String getSDKVersion() {
        return "1.0";
    }

    public void initialize(Context context, String appKey) {
        try {
            AppConfig.getInstance().getJson().put("appKey", appKey);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        ActivityTracker tracker = ActivityTracker.getInstance();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(tracker);
        if (context instanceof Activity) {
            tracker.onActivityResumed((Activity) context);
        }
    }
}
