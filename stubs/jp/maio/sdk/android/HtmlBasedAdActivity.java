/* Stand-in for the maio SDK (an ad service, not rebuilt here): named here only as a class. */
package jp.maio.sdk.android;

public class HtmlBasedAdActivity {
}
