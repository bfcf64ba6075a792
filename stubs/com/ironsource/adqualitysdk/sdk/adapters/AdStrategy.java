/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): how an ad is watched (a type only). */
package com.ironsource.adqualitysdk.sdk.adapters;

public interface AdStrategy {
}
