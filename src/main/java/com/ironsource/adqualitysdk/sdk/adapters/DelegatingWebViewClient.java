package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

public class DelegatingWebViewClient extends WebViewClient implements WebEventListener, Cleanable {

    // Rolling counters whose parity selects between the real path and trap branches
    private static int callIndex = 0;
    private static int nextIndex = 1;
    private WebViewClient client;
    private WebViewClient delegate;
    
    private static final boolean useCharKey;
    private static final boolean useByteKey;
    private static final int keyOffset;
    private static final char[] keyTable;
    private static final char keyStep;
    private static final char[] keyAltTable;

    public DelegatingWebViewClient(WebViewClient client, WebViewClient delegate) {
        this.client = client;
        this.delegate = delegate;
    }

    private static String decryptString(int keyOffset, int[] charCodes, String stringData, String byteDataString) {
        try {
            byte[] byteData = byteDataString != null ? byteDataString.getBytes("") : null;
            char[] inputChars = stringData != null ? stringData.toCharArray() : null;
            synchronized (DecodeState.lock) {
                char[] keyTable = DelegatingWebViewClient.keyTable;
                int keyOffStatic = DelegatingWebViewClient.keyOffset;
                if (DelegatingWebViewClient.useByteKey) {
                    char[] result = new char[DecodeState.length = byteData.length];
                    for(DecodeState.index = 0; DecodeState.index < DecodeState.length; ++DecodeState.index) {
                        result[DecodeState.index] = (char)(keyTable[byteData[DecodeState.length - 1 - DecodeState.index] + keyOffset] - keyOffStatic);
                    }
                    return String.valueOf(result);
                } else if (DelegatingWebViewClient.useCharKey) {
                    char[] result = new char[DecodeState.length = inputChars.length];
                    for(DecodeState.index = 0; DecodeState.index < DecodeState.length; ++DecodeState.index) {
                        result[DecodeState.index] = (char)(keyTable[inputChars[DecodeState.length - 1 - DecodeState.index] - keyOffset] - keyOffStatic);
                    }
                    return String.valueOf(result);
                } else {
                    char[] result = new char[DecodeState.length = charCodes.length];
                    for(DecodeState.index = 0; DecodeState.index < DecodeState.length; ++DecodeState.index) {
                        result[DecodeState.index] = (char)(keyTable[charCodes[DecodeState.length - 1 - DecodeState.index] - keyOffset] - keyOffStatic);
                    }
                    return String.valueOf(result);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static String decryptStringAlt(byte key, String input, int length) {
        char[] inputChars = input != null ? input.toCharArray() : null;
        synchronized (DecryptBuffer.lock) {
            char[] keyAlt = keyAltTable;
            char step = keyStep;
            char[] result = new char[length];
            if (length % 2 != 0) {
                --length;
                result[length] = (char)(inputChars[length] - key);
            }

            if (length > 1) {
                for(DecryptBuffer.index = 0; DecryptBuffer.index < length; DecryptBuffer.index += 2) {
                    DecryptBuffer.firstChar = inputChars[DecryptBuffer.index];
                    DecryptBuffer.secondChar = inputChars[DecryptBuffer.index + 1];
                    if (DecryptBuffer.firstChar == DecryptBuffer.secondChar) {
                        result[DecryptBuffer.index] = (char)(DecryptBuffer.firstChar - key);
                        result[DecryptBuffer.index + 1] = (char)(DecryptBuffer.secondChar - key);
                    } else {
                        DecryptBuffer.row1 = DecryptBuffer.firstChar / step;
                        DecryptBuffer.col1 = DecryptBuffer.firstChar % step;
                        DecryptBuffer.row2 = DecryptBuffer.secondChar / step;
                        DecryptBuffer.col2 = DecryptBuffer.secondChar % step;
                        if (DecryptBuffer.col1 == DecryptBuffer.col2) {
                            DecryptBuffer.row1 = (DecryptBuffer.row1 + step - 1) % step;
                            DecryptBuffer.row2 = (DecryptBuffer.row2 + step - 1) % step;
                            int firstPos = DecryptBuffer.row1 * step + DecryptBuffer.col1;
                            int secondPos = DecryptBuffer.row2 * step + DecryptBuffer.col2;
                            result[DecryptBuffer.index] = keyAlt[firstPos];
                            result[DecryptBuffer.index + 1] = keyAlt[secondPos];
                        } else if (DecryptBuffer.row1 == DecryptBuffer.row2) {
                            DecryptBuffer.col1 = (DecryptBuffer.col1 + step - 1) % step;
                            DecryptBuffer.col2 = (DecryptBuffer.col2 + step - 1) % step;
                            int firstPos = DecryptBuffer.row1 * step + DecryptBuffer.col1;
                            int secondPos = DecryptBuffer.row2 * step + DecryptBuffer.col2;
                            result[DecryptBuffer.index] = keyAlt[firstPos];
                            result[DecryptBuffer.index + 1] = keyAlt[secondPos];
                        } else {
                            int firstPos = DecryptBuffer.row1 * step + DecryptBuffer.col2;
                            int secondPos = DecryptBuffer.row2 * step + DecryptBuffer.col1;
                            result[DecryptBuffer.index] = keyAlt[firstPos];
                            result[DecryptBuffer.index + 1] = keyAlt[secondPos];
                        }
                    }
                }
            }

            return String.valueOf(result);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public final WebViewClient getClient() {
        int index = nextIndex;
        int entryIndex = index + 113;
        callIndex = entryIndex % 128;
        if (entryIndex % 2 == 0) {
            WebViewClient client = this.client;
            index += 21;
            callIndex = index % 128;
            if (index % 2 == 0) {
                return client;
            }
            ((DelegatingWebViewClient) null).superHashCode();
            throw null;
        }
        throw null;
    }

    private Object getDelegate() {
        int entryIndex = callIndex + 119;
        int current = nextIndex = entryIndex % 128;
        WebViewClient delegate = this.delegate;
        int exitIndex = current + 39;
        callIndex = exitIndex % 128;
        if (exitIndex % 2 == 0) {
            return delegate;
        }
        ((DelegatingWebViewClient) null).superHashCode();
        throw null;
    }

    private boolean hasCustomClient() {
        WebViewClient client = this.client;
        if (client != null) {
            int entryIndex = callIndex + 115;
            nextIndex = entryIndex % 128;
            int entryParity = entryIndex % 2;
            Class<?> clientClass = client.getClass();
            if (entryParity == 0) {
                clientClass.equals(WebViewClient.class);
                throw null;
            }
            if (!clientClass.equals(WebViewClient.class)) {
                int exitIndex = nextIndex + 31;
                callIndex = exitIndex % 128;
                if (exitIndex % 2 == 0) {
                    return true;
                }
                throw null;
            }
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int entryIndex = callIndex + 83;
        nextIndex = entryIndex % 128;
        return shouldOverrideUrlLoadingInternal(webView, url, entryIndex % 2 == 0);
    }

    private boolean shouldOverrideUrlLoadingInternal(WebView webView, String url, boolean forceOverride) {
        try {
            boolean forward = true;
            if (!delegate.shouldOverrideUrlLoading(webView, url)) {
                int entryIndex = callIndex + 123;
                nextIndex = entryIndex % 128;
                if (entryIndex % 2 != 0) {
                    forward = forceOverride;
                } else {
                    int trap = 84 / 0;
                    forward = forceOverride;
                }
            }

            if (forward) {
                WebViewClient client = this.client;
                if (client instanceof DelegatingWebViewClient) {
                    int nestedIndex = nextIndex + 33;
                    callIndex = nestedIndex % 128;
                    ((DelegatingWebViewClient) client).shouldOverrideUrlLoadingInternal(webView, url, true);
                }
                return true;
            }
        } catch (Throwable e) {
            String tag = decryptString(TextUtils.getOffsetBefore("", 0) + 127, null, null, "").intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(tag, decryptStringAlt((byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 100), "", TextUtils.indexOf("", "") + 50).intern(), e, false);
        }

        if (hasCustomClient()) {
            boolean result;
            try {
                result = client.shouldOverrideUrlLoading(webView, url);
            } catch (Throwable e) {
                ErrorReporter.report(decryptString((ViewConfiguration.getJumpTapTimeout() >> 16) + 127, null, null, "").intern(), decryptStringAlt((byte) (124 - Gravity.getAbsoluteGravity(0, 0)), "", 52 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), e, false);
                return super.shouldOverrideUrlLoading(webView, url);
            }
            int exitIndex = callIndex + 63;
            nextIndex = exitIndex % 128;
            return result;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int entryIndex = nextIndex + 79;
        callIndex = entryIndex % 128;
        boolean result = shouldOverrideRequestInternal(webView, webResourceRequest, false);
        int exitIndex = nextIndex + 25;
        callIndex = exitIndex % 128;
        return result;
    }

    private boolean shouldOverrideRequestInternal(WebView view, WebResourceRequest webResourceRequest, boolean forceOverride) {
        boolean forwarded = false;
        try {
            boolean isOverride = delegate.shouldOverrideUrlLoading(view, webResourceRequest) || forceOverride;
            if (isOverride) {
                WebViewClient client = this.client;
                if (client instanceof DelegatingWebViewClient) {
                    int nestedIndex = callIndex + 63;
                    nextIndex = nestedIndex % 128;
                    ((DelegatingWebViewClient) client).shouldOverrideRequestInternal(view, webResourceRequest, true);
                }
                forwarded = true;
            }
        } catch (Throwable e) {
            ErrorReporter.report(decryptString(126 - MotionEvent.axisFromString(""), null, null, "").intern(), decryptString(127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), null, null, "").intern(), e, false);
        }

        if (forwarded) {
            int exitIndex = callIndex + 35;
            nextIndex = exitIndex % 128;
            if (exitIndex % 2 != 0) {
                return true;
            }
            ((DelegatingWebViewClient) null).superHashCode();
            throw null;
        }

        WebViewClient client = this.client;
        if (client != null) {
            try {
                return client.shouldOverrideUrlLoading(view, webResourceRequest);
            } catch (Throwable e) {
                ErrorReporter.report(decryptString(127 - KeyEvent.normalizeMetaState(0), null, null, "").intern(), decryptString((ViewConfiguration.getTapTimeout() >> 16) + 127, null, null, "").intern(), e, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, webResourceRequest);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        try {
            delegate.onPageStarted(webView, url, bitmap);
            int successIndex = nextIndex + 3;
            callIndex = successIndex % 128;
        } catch (Throwable e) {
            String tag = decryptString(TextUtils.getOffsetBefore("", 0) + 127, null, null, "").intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(tag, decryptString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, null, null, "").intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client != null) {
            int clientIndex = nextIndex + 21;
            callIndex = clientIndex % 128;
            int clientParity = clientIndex % 2 != 0 ? 1 : 0;
            client.onPageStarted(webView, url, bitmap);
            if (clientParity == 0) {
                return;
            }
            ((DelegatingWebViewClient) null).superHashCode();
            throw null;
        }
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        int entryIndex = callIndex + 61;
        nextIndex = entryIndex % 128;

        try {
            delegate.onPageFinished(webView, url);
        } catch (Throwable e) {
            ErrorReporter.report(decryptString(KeyEvent.normalizeMetaState(0) + 127, null, null, "").intern(), decryptStringAlt((byte) (TextUtils.indexOf("", '0', 0) + 12), "", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 35).intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client != null) {
            client.onPageFinished(webView, url);
            int exitIndex = nextIndex + 47;
            callIndex = exitIndex % 128;
            return;
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public void onLoadResource(WebView webView, String url){
        int entryIndex = callIndex + 75;
        nextIndex = entryIndex % 128;
        int entryParity = entryIndex % 2;
        int trapBranch = entryParity == 0 ? 1 : 0;
        try {
            if (trapBranch != 0) {
                delegate.onLoadResource(webView, url);
                ((DelegatingWebViewClient) null).superHashCode();
                throw null;
            }

            delegate.onLoadResource(webView, url);
        } catch (Throwable e){
            String tag = decryptString(Color.red(0) + 127, null, null, "").intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(tag, decryptString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, null, null, "").intern(), e, false);
        }

        WebViewClient client = this.client;
        if(client != null){
            int clientIndex = nextIndex + 87;
            callIndex = clientIndex % 128;
            int clientParity = clientIndex % 2 != 0 ? 1 : 0;
            client.onLoadResource(webView, url);
            if (clientParity != 1) {
                return;
            }
            throw null;
        }
        super.onLoadResource(webView, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url){
        int entryIndex = nextIndex + 9;
        callIndex = entryIndex % 128;

        try {
            delegate.shouldInterceptRequest(webView, url);
        } catch (Throwable e) {
            String tag = decryptString(126 - ExpandableListView.getPackedPositionChild(0L), null, null, "").intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(tag, decryptString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, null, null, "").intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client != null) {
            int clientIndex = callIndex + 35;
            nextIndex = clientIndex % 128;
            if (clientIndex % 2 != 0) {
                return client.shouldInterceptRequest(webView, url);
            }

            client.shouldInterceptRequest(webView, url);
            ((DelegatingWebViewClient) null).superHashCode();
            throw null;
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest){
        int entryIndex = nextIndex + 19;
        callIndex = entryIndex % 128;

        try {
            delegate.shouldInterceptRequest(webView, webResourceRequest);
            int successIndex = callIndex + 125;
            nextIndex = successIndex % 128;
        } catch (Throwable e) {
            ErrorReporter.report(decryptString(-16777089 - Color.rgb(0, 0, 0), null, null, "").intern(), decryptString(TextUtils.indexOf("", '0') + 128, null, null, "").intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client == null) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        WebResourceResponse response = client.shouldInterceptRequest(webView, webResourceRequest);
        int exitIndex = nextIndex + 111;
        callIndex = exitIndex % 128;
        return response;
    }

    @Override
    public void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg){
        try {
            delegate.onTooManyRedirects(webView, cancelMsg, continueMsg);
        } catch (Throwable e){
            String tag = decryptString(TextUtils.indexOf("", "", 0) + 127, null, null, "").intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(tag, decryptString(128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), null, null, "").intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client == null) {
            super.onTooManyRedirects(webView, cancelMsg, continueMsg);
            int exitIndex = callIndex + 5;
            nextIndex = exitIndex % 128;
            return;
        }

        int clientIndex = nextIndex + 9;
        callIndex = clientIndex % 128;
        int clientParity = clientIndex % 2 != 0 ? 1 : 0;
        client.onTooManyRedirects(webView, cancelMsg, continueMsg);
        if (clientParity != 0) {
            int trap = 4 / 0;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl){
        try {
            delegate.onReceivedError(webView, errorCode, description, failingUrl);
        } catch (Throwable e){
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            String tag = decryptString((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126, null, null, "").intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(tag, decryptStringAlt((byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 79), "", 37 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client == null) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            return;
        }
        int clientIndex = nextIndex + 29;
        callIndex = clientIndex % 128;
        int clientParity = clientIndex % 2 != 0 ? 1 : 0;
        client.onReceivedError(webView, errorCode, description, failingUrl);
        if (clientParity != 1) {
            int exitIndex = callIndex + 7;
            nextIndex = exitIndex % 128;
            return;
        }
        throw null;
    }

    @Override
    public void onFormResubmission(WebView webView, Message dontResend, Message resend){
        int entryIndex = nextIndex + 39;
        callIndex = entryIndex % 128;

        try {
            delegate.onFormResubmission(webView, dontResend, resend);
        } catch (Throwable e){
            ErrorReporter.report(decryptString(127 - (ViewConfiguration.getTapTimeout() >> 16), null, null, "").intern(), decryptString(126 - ImageFormat.getBitsPerPixel(0), null, null, "").intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client != null) {
            int clientIndex = callIndex + 125;
            nextIndex = clientIndex % 128;
            client.onFormResubmission(webView, dontResend, resend);
            return;
        }
        super.onFormResubmission(webView, dontResend, resend);
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload){
        try {
            delegate.doUpdateVisitedHistory(webView, url, isReload);
            int successIndex = nextIndex + 91;
            callIndex = successIndex % 128;
        } catch (Throwable e){
            ErrorReporter.report(decryptString(127 - TextUtils.getCapsMode("", 0, 0), null, null, "").intern(), decryptString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, null, null, "").intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client == null) {
            super.doUpdateVisitedHistory(webView, url, isReload);
            return;
        }
        int clientIndex = callIndex + 19;
        nextIndex = clientIndex % 128;
        client.doUpdateVisitedHistory(webView, url, isReload);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError){
        int entryIndex = nextIndex + 119;
        callIndex = entryIndex % 128;

        try {
            delegate.onReceivedSslError(webView, sslErrorHandler, sslError);
        } catch (Throwable e){
            String tag = decryptString(127 - (android.os.Process.myPid() >> 22), null, null, "").intern();
            float minVolume = AudioTrack.getMinVolume();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(tag, decryptStringAlt((byte) (97 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), "", 40 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client == null) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            int exitIndex = callIndex + 9;
            nextIndex = exitIndex % 128;
            return;
        }
        int clientIndex = callIndex + 97;
        nextIndex = clientIndex % 128;
        client.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest){
        int entryIndex = callIndex + 29;
        nextIndex = entryIndex % 128;

        try {
            delegate.onReceivedClientCertRequest(webView, clientCertRequest);
            int successIndex = nextIndex + 19;
            callIndex = successIndex % 128;
        } catch (Throwable e){
            ErrorReporter.report(decryptString((ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, null, "").intern(), decryptStringAlt((byte) (99 - (ViewConfiguration.getWindowTouchSlop() >> 8)), "", KeyEvent.normalizeMetaState(0) + 48).intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client != null) {
            client.onReceivedClientCertRequest(webView, clientCertRequest);
            return;
        }
        super.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm){
        int entryIndex = nextIndex + 63;
        callIndex = entryIndex % 128;

        try {
            delegate.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
        } catch (Throwable e){
            String tag = decryptString(android.os.Process.getGidForName("") + 128, null, null, "").intern();
            byte key = (byte) (114 - TextUtils.indexOf("", ""));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(tag, decryptStringAlt(key, "", 47 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client != null) {
            int clientIndex = nextIndex + 25;
            callIndex = clientIndex % 128;
            client.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            return;
        }
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent){
        int entryIndex = callIndex + 107;
        nextIndex = entryIndex % 128;

        try {
            delegate.shouldOverrideKeyEvent(webView, keyEvent);
            int successIndex = nextIndex + 63;
            callIndex = successIndex % 128;
        } catch (Throwable e){
            ErrorReporter.report(decryptString(126 - ExpandableListView.getPackedPositionChild(0L), null, null, "").intern(), decryptStringAlt((byte) (47 - KeyEvent.keyCodeFromString("")), "", 43 - TextUtils.indexOf("", "", 0)).intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client != null) {
            int clientIndex = nextIndex + 31;
            callIndex = clientIndex % 128;
            boolean result = client.shouldOverrideKeyEvent(webView, keyEvent);
            int exitIndex = nextIndex + 95;
            callIndex = exitIndex % 128;
            if (exitIndex % 2 == 0) {
                return result;
            }
            throw null;
        }
        return super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent){
        int entryIndex = callIndex + 91;
        nextIndex = entryIndex % 128;
        int entryParity = entryIndex % 2;
        try {
            if (entryParity == 0) {
                delegate.onUnhandledKeyEvent(webView, keyEvent);
                ((DelegatingWebViewClient) null).superHashCode();
                throw null;
            }

            delegate.onUnhandledKeyEvent(webView, keyEvent);
            int successIndex = nextIndex + 37;
            callIndex = successIndex % 128;
        } catch (Throwable e){
            ErrorReporter.report(decryptString(127 - (ViewConfiguration.getTouchSlop() >> 8), null, null, "").intern(), decryptStringAlt((byte) (105 - View.MeasureSpec.makeMeasureSpec(0, 0)), "", 40 - TextUtils.indexOf("", "")).intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client != null) {
            client.onUnhandledKeyEvent(webView, keyEvent);
            return;
        }
        super.onUnhandledKeyEvent(webView, keyEvent);
    }

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale){
        int entryIndex = callIndex + 35;
        nextIndex = entryIndex % 128;
        int trapBranch = entryIndex % 2 == 0 ? 1 : 0;

        try {
            if (trapBranch != 0) {
                delegate.onScaleChanged(webView, oldScale, newScale);
                throw null;
            }
            delegate.onScaleChanged(webView, oldScale, newScale);
        } catch (Throwable e){
            ErrorReporter.report(decryptString(127 - View.resolveSize(0, 0), null, null, "").intern(), decryptStringAlt((byte) (72 - (ViewConfiguration.getScrollBarSize() >> 8)), "", (ViewConfiguration.getEdgeSlop() >> 16) + 35).intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client != null) {
            int clientIndex = callIndex + 53;
            nextIndex = clientIndex % 128;
            client.onScaleChanged(webView, oldScale, newScale);
            return;
        }
        super.onScaleChanged(webView, oldScale, newScale);
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args){
        int entryIndex = callIndex + 19;
        nextIndex = entryIndex % 128;

        try {
            delegate.onReceivedLoginRequest(webView, realm, account, args);
            int successIndex = nextIndex + 25;
            callIndex = successIndex % 128;
        } catch (Throwable e){
            String tag = decryptString(127 - (KeyEvent.getMaxKeyCode() >> 16), null, null, "").intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorReporter.report(tag, decryptStringAlt((byte) (13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), "", 43 - View.getDefaultSize(0, 0)).intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client != null) {
            int clientIndex = callIndex + 125;
            nextIndex = clientIndex % 128;
            client.onReceivedLoginRequest(webView, realm, account, args);
            return;
        }
        super.onReceivedLoginRequest(webView, realm, account, args);
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url){
        try {
            delegate.onPageCommitVisible(webView, url);
        } catch (Throwable e) {
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(decryptString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, null, null, "").intern(), decryptString(126 - MotionEvent.axisFromString(""), null, null, "").intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client == null) {
            super.onPageCommitVisible(webView, url);
            int exitIndex = nextIndex + 13;
            callIndex = exitIndex % 128;
            return;
        }
        int clientIndex = callIndex + 95;
        nextIndex = clientIndex % 128;
        int clientParity = clientIndex % 2 == 0 ? 95 : 60;
        client.onPageCommitVisible(webView, url);
        if (clientParity != 95) {
            return;
        }
        throw null;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError){
        try {
            delegate.onReceivedError(webView, webResourceRequest, webResourceError);
            int successIndex = callIndex + 61;
            nextIndex = successIndex % 128;
        } catch (Throwable e){
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(decryptString(128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), null, null, "").intern(), decryptStringAlt((byte) (TextUtils.indexOf("", '0', 0) + 81), "", View.combineMeasuredStates(0, 0) + 36).intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client != null) {
            int clientIndex = callIndex + 119;
            nextIndex = clientIndex % 128;
            int clientParity = clientIndex % 2 == 0 ? 1 : 0;
            client.onReceivedError(webView, webResourceRequest, webResourceError);
            if (clientParity != 1) {
                return;
            }
            int trap = 80 / 0;
            return;
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse){
        int entryIndex = nextIndex + 119;
        callIndex = entryIndex % 128;

        try {
            delegate.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } catch (Throwable e){
            String tag = decryptString(View.MeasureSpec.getMode(0) + 127, null, null, "").intern();
            byte key = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 109);
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(tag, decryptStringAlt(key, "", 40 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client != null) {
            client.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            int exitIndex = callIndex + 119;
            nextIndex = exitIndex % 128;
            return;
        }
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail){
        try {
            delegate.onRenderProcessGone(webView, renderProcessGoneDetail);
        } catch (Throwable e){
            ErrorReporter.report(decryptString(TextUtils.getOffsetAfter("", 0) + 127, null, null, "").intern(), decryptString(KeyEvent.keyCodeFromString("") + 127, null, null, "").intern(), e, false);
        }

        WebViewClient client = this.client;
        if (client == null) {
            int missingIndex = nextIndex + 25;
            callIndex = missingIndex % 128;
            if (missingIndex % 2 == 0) {
                return true;
            }
            throw null;
        }

        int clientIndex = nextIndex + 23;
        callIndex = clientIndex % 128;
        boolean gone = client.onRenderProcessGone(webView, renderProcessGoneDetail);
        int exitIndex = nextIndex + 59;
        callIndex = exitIndex % 128;
        if (exitIndex % 2 != 0) {
            int trap = 16 / 0;
            return gone;
        }
        return gone;
    }

    @Override
    public final Object callMethod(String name, List<Object> args, CallContext context){
        int entryIndex = nextIndex + 27;
        callIndex = entryIndex % 128;
        int entryParity = entryIndex % 2;
        if (entryParity == 0) {
            int hashCode = name.hashCode();
            int selected = -1;
            if (hashCode != 368095040) {
                if (hashCode == 381550901 && name.equals(decryptStringAlt((byte) (-16777208 - Color.rgb(0, 0, 0)), "", 23 - (android.os.Process.myTid() >> 22)).intern())) {
                    selected = 0;
                }
            } else if (name.equals(decryptStringAlt((byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 68), "", 18 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                selected = 1;
            }

            if (selected != 0) {
                if (selected != 1) {
                    return null;
                }
                Object result = getDelegate();
                int exitIndex = nextIndex + 47;
                callIndex = exitIndex % 128;
                if (exitIndex % 2 != 0) {
                    int trap = 5 / 0;
                    return result;
                }
                return result;
            }
            return getClient();
        }
        name.hashCode();
        ((DelegatingWebViewClient) null).superHashCode();
        throw null;
    }

    static {
        useByteKey = true;
        useCharKey = true;
        keyOffset = 274;
        keyTable = new char[] {};
        keyStep = '\u0007';
        keyAltTable = new char[] {};
    }
}
