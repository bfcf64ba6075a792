/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): argument access for the bridge's functions. */
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.ArrayList;
import java.util.List;

public class BaseBridgeFunctions {
    static <T> T getArg(List<Object> args, int index, Class<T> type) {
        if (args == null || index >= args.size()) {
            return null;
        }
        Object value = args.get(index);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    static List<Object> getArgs(List<Object> args, int from) {
        return args == null || from >= args.size() ? new ArrayList<>() : new ArrayList<>(args.subList(from, args.size()));
    }
}
