/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): orders dotted version strings, part by part, numbers as numbers. */
package com.ironsource.adqualitysdk.sdk.adapters;

public final class VersionComparator {
    public static int compare(String left, String right) {
        String[] a = left.split("\\.");
        String[] b = right.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            int order = x.matches("\\d+") && y.matches("\\d+") ? Long.compare(Long.parseLong(x), Long.parseLong(y)) : x.compareTo(y);
            if (order != 0) {
                return order;
            }
        }
        return 0;
    }
}
