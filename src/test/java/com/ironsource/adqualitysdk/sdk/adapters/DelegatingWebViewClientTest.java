/*
 * Checks DelegatingWebViewClient, which wraps a page's WebViewClient and a second delegate client.
 * Recorder clients append "<name> <callback>" to calls, so the order of forwarding can be read
 * back exactly. For every callback tested, the delegate "sdk" is called before the wrapped "page"
 * client. For URL loading, the delegate is asked first: if it claims the URL, the wrapped client
 * is never asked; otherwise the wrapped client decides. A null wrapped client gives false.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelegatingWebViewClientTest {
    private final List<String> calls = new ArrayList<>();
    private final WebView view = new WebView(RuntimeEnvironment.getApplication());

    @Test
    public void eachCallbackReachesTheDelegateFirstThenTheWrappedClient() {
        // The first argument is the wrapped client, which getClient returns at the end of this
        // test; the second is the delegate.
        DelegatingWebViewClient client = new DelegatingWebViewClient(new Recorder("page", false), new Recorder("sdk", false));
        client.onPageStarted(view, "https://ad.test/", null);
        client.onPageFinished(view, "https://ad.test/");
        client.onLoadResource(view, "https://ad.test/a.js");
        client.shouldInterceptRequest(view, "https://ad.test/a.js");
        client.onReceivedError(view, -2, "lookup", "https://ad.test/");
        // A null handler and a null error are enough here, because Recorder only records the call.
        client.onReceivedSslError(view, null, null);
        client.shouldOverrideKeyEvent(view, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        client.onScaleChanged(view, 1f, 2f);
        client.onRenderProcessGone(view, null);

        List<String> expected = new ArrayList<>();
        // Builds the 18 expected entries, one "sdk" then one "page" entry per callback, in the
        // same order as the calls above.
        for (String callback : Arrays.asList("started", "finished", "resource", "intercept", "error", "ssl", "key", "scale", "gone")) {
            expected.add("sdk " + callback);
            expected.add("page " + callback);
        }
        assertEquals(expected, calls);
        assertEquals("page", ((Recorder) client.getClient()).name);
    }

    @Test
    public void aUrlIsOverriddenWhenTheDelegateClaimsIt() {
        // Delegate claims the URL: the result is true and the wrapped client is not asked, giving
        // one "sdk override".
        assertTrue(new DelegatingWebViewClient(new Recorder("page", false), new Recorder("sdk", true)).shouldOverrideUrlLoading(view, "https://ad.test/"));
        // Delegate declines and the wrapped client claims: the result is true, giving "sdk
        // override" and then "page override".
        assertTrue(new DelegatingWebViewClient(new Recorder("page", true), new Recorder("sdk", false)).shouldOverrideUrlLoading(view, "https://ad.test/"));
        // With no wrapped client only the delegate is asked; its false is the result.
        assertFalse(new DelegatingWebViewClient(null, new Recorder("sdk", false)).shouldOverrideUrlLoading(view, "https://ad.test/"));
        assertEquals(Arrays.asList("sdk override", "sdk override", "page override", "sdk override"), calls);
    }

    /**
     * A client whose every overridden callback appends its name and the callback's label to calls.
     * claims fixes its answer to shouldOverrideUrlLoading.
     */
    private final class Recorder extends WebViewClient {
        final String name;
        final boolean claims;

        Recorder(String name, boolean claims) {
            this.name = name;
            this.claims = claims;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            calls.add(name + " override");
            return claims;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            calls.add(name + " started");
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            calls.add(name + " finished");
        }

        @Override
        public void onLoadResource(WebView webView, String url) {
            calls.add(name + " resource");
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            calls.add(name + " intercept");
            return null;
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            calls.add(name + " error");
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            calls.add(name + " ssl");
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent event) {
            calls.add(name + " key");
            return false;
        }

        @Override
        public void onScaleChanged(WebView webView, float oldScale, float newScale) {
            calls.add(name + " scale");
        }

        @Override
        public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
            calls.add(name + " gone");
            return true;
        }
    }
}
