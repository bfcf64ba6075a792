/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): a task that clears what a cache holds. */
package com.ironsource.adqualitysdk.sdk.adapters;

public interface ClearTask extends Runnable {
}
