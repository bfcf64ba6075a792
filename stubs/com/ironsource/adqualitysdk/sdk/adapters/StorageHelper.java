/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): a helper that the bridge hands out. */
package com.ironsource.adqualitysdk.sdk.adapters;

public final class StorageHelper {
}
