/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): a listener that a page adds through the bridge. */
package com.ironsource.adqualitysdk.sdk.adapters;

public interface AdListener {
}
