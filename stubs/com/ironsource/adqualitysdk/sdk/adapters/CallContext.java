/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): the context of a bridge call (a type only). */
package com.ironsource.adqualitysdk.sdk.adapters;

public interface CallContext {
}
