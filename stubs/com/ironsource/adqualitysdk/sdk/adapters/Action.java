/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): an action that an adapter offers to the bridge. */
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.List;

public interface Action {
    Object execute(List<Object> args, CallContext context);
}
