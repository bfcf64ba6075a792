/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): what the SDK knows of one ad network's SDK. */
package com.ironsource.adqualitysdk.sdk.adapters;

public interface SdkInfo {
    Models.StringPair getKeyPair();

    String getToken();

    Class getSdkClass();

    String getAdapterName();

    BaseAdapter getConfig();
}
