/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): trims the text read from a configuration. */
package com.ironsource.adqualitysdk.sdk.adapters;

public final class TextSanitizer {
    public static String sanitize(String text) {
        return text == null ? null : text.trim();
    }
}
