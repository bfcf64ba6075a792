/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): an observer of a web view that the bridge can call. */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.webkit.WebViewClient;

import java.util.List;

public interface WebEventListener {
    WebViewClient getClient();

    Object callMethod(String name, List<Object> args, CallContext context);
}
