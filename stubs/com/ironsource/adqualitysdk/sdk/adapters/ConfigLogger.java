/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): logs the configuration in use. */
package com.ironsource.adqualitysdk.sdk.adapters;

public final class ConfigLogger {
    public static void log(ConfigSection config) {
        Logger.log("AdQualityConfig", String.valueOf(config.json));
    }
}
