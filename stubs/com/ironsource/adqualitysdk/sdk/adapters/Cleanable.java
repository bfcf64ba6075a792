/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): a part that the SDK releases when it is done (a type only). */
package com.ironsource.adqualitysdk.sdk.adapters;

public interface Cleanable {
}
