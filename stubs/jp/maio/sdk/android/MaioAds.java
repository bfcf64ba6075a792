/* Stand-in for the maio SDK (an ad service, not rebuilt here): its version and the app's listener. */
package jp.maio.sdk.android;

public final class MaioAds {
    private static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        // Fixed value, unlike the SDK.
        return "1.0";
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }
}
