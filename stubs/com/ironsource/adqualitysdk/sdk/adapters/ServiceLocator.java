/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): holds the SDK's shared services. */
package com.ironsource.adqualitysdk.sdk.adapters;

public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final WebViewDispatcher webViewDispatcher = new WebViewDispatcher();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public WebViewDispatcher getWebViewDispatcher() {
        return webViewDispatcher;
    }
}
