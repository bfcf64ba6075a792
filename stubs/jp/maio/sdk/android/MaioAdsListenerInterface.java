/* Stand-in for the maio SDK (an ad service, not rebuilt here): a listener of its ads. */
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
}
