/*
 * Checks that AdBridgeFunctions reads device data, the SDK config, the current activity and
 * BridgeContext lookups, and that it passes responses and events on through a BridgeContext. The
 * fields build one BridgeContext around a FyberAdapter, a CacheManager and a Session for
 * "placement-7". Its send override writes the message name and then its arguments into received,
 * so each test compares what was forwarded as one flat list. Robolectric supplies the application,
 * the Build fields and the main looper that the asynchronous tests drive by hand.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.welmenia.games.MainActivi;
import com.welmenia.games.MainActivit;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdBridgeFunctionsTest {
    /**
     * JUnit builds a new instance for each test, so this list starts empty in every test.
     * responsesAndEventsReachTheBridge still clears it partway through, between its two checks.
     */
    private final List<Object> received = new ArrayList<>();
    private final FyberAdapter adapter = new FyberAdapter("fyber");
    /**
     * Built on the Robolectric application, which is the object getContext is expected to return
     * at the end of this class.
     */
    private final CacheManager cacheManager = new CacheManager(RuntimeEnvironment.getApplication(), null, null, new Session("placement-7"), adapter);
    /**
     * The chain's ad unit is "fyber"/"banner" with params {"size":"small"}, which getParams reads
     * back. The anonymous subclass replaces send so forwarded messages are recorded instead of
     * reaching a web view.
     */
    private final BridgeContext bridge = new BridgeContext(cacheManager, new Session("placement-7"), adapter,
            new AdUnitChain(new AdUnit("fyber", "banner", new JSONObject(Collections.singletonMap("size", "small"))), null), null) {
        @Override
        public void send(String name, List<Object> args) {
            received.add(name);
            received.addAll(args);
        }
    };

    @Test
    public void deviceInfoAndTimestampsComeFromTheDeviceSnapshot() throws Exception {
        JSONObject info = AdBridgeFunctions.getDeviceInfo();
        assertEquals(Build.MODEL, info.getString("model"));
        assertEquals(Build.BRAND, info.getString("brand"));
        assertEquals(Build.VERSION.RELEASE, info.getString("osVersion"));
        // The snapshot's timestamp must equal the cached one. getTimestamp reads the clock afresh,
        // so after the 5 ms sleep it must be larger, while the cached value stays the same.
        long cached = AdBridgeFunctions.getCachedTimestamp();
        assertEquals(cached, info.getLong("timestamp"));
        SystemClock.sleep(5);
        assertTrue(AdBridgeFunctions.getTimestamp() > cached);
        assertEquals(cached, AdBridgeFunctions.getCachedTimestamp());
    }

    @Test
    public void configAnswersComeFromTheSdkConfig() throws Exception {
        JSONObject config = AdBridgeFunctions.getConfig();
        // assertSame shows getConfig hands out the very object AppConfig holds. That is why the
        // puts on the next line change what isDebugMode, isEnabled and getSampleRate return.
        assertSame(AppConfig.getInstance().getJson(), config);
        config.put("debugMode", true).put("enabled", false).put("sampleRate", 0.25);
        assertTrue(AdBridgeFunctions.isDebugMode());
        assertFalse(AdBridgeFunctions.isEnabled());
        assertEquals(0.25, AdBridgeFunctions.getSampleRate(), 0);
        assertEquals(IronSourceAdQuality.getSDKVersion(), AdBridgeFunctions.getSdkVersion());
        // An argument list holding 0 maps to the name "unknown".
        assertEquals("unknown", AdBridgeFunctions.getAdTypeName(Collections.singletonList(0)));
    }

    @Test
    public void theCurrentActivityIsTrackedOnceTheAppInitializesTheSdk() {
        MainActivi start = Robolectric.buildActivity(MainActivi.class).setup().get();
        // Setting up MainActivi starts the SDK. Idling 100 ms of main-looper time runs the work it
        // posts, after which the start screen must be the tracked activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertSame(start, AdBridgeFunctions.getCurrentActivity());

        // A later screen replaces the tracked one as soon as it is set up, with no extra idling.
        MainActivit menu = Robolectric.buildActivity(MainActivit.class).setup().get();
        assertSame(menu, AdBridgeFunctions.getCurrentActivity());
    }

    @Test
    public void responsesAndEventsReachTheBridge() {
        JSONObject data = new JSONObject();
        // handleResponse returns null and the bridge receives "ok" and data in the same order.
        assertNull(AdBridgeFunctions.handleResponse(bridge, Arrays.asList("ok", data)));
        assertEquals(Arrays.asList("ok", data), received);

        received.clear();
        // The bridge is registered under "banner", the ad type of its unit, before an event is
        // dispatched through a fresh AdBridgeFunctions.
        ServiceLocator.getInstance().getWebViewDispatcher().register("banner", bridge);
        new AdBridgeFunctions().dispatchEvent(Arrays.asList("impression", 3, "top"));
        assertEquals(Arrays.asList("impression", 3, "top"), received);
    }

    @Test
    public void addListenerPostsATaskThatAttachesTheListener() {
        List<Object> attached = new ArrayList<>();
        // Only attach is overridden, so the items it receives can be inspected.
        EventTracker tracker = new EventTracker(null, null, false) {
            @Override
            public void attach(List items) {
                attached.addAll(items);
            }
        };
        AdListener listener = new AdListener() {
        };
        new AdBridgeFunctions().addListener(bridge, Collections.singletonList(listener), tracker);
        // addListener only posts a task. Nothing is attached until the main looper runs.
        assertTrue(attached.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(listener), attached);
    }

    @Test
    public void contextLookupsComeFromTheBridgeContext() {
        assertSame(RuntimeEnvironment.getApplication(), AdBridgeFunctions.getContext(bridge));
        assertSame(cacheManager, AdBridgeFunctions.getCacheManager(bridge));
        assertEquals("small", AdBridgeFunctions.getParams(bridge).optString("size"));
        assertEquals("placement-7", AdBridgeFunctions.getPlacementId(bridge));
        // The descriptor id is the adapter's version string, not its name "fyber".
        assertEquals(adapter.getVersion(), AdBridgeFunctions.getDescriptorId(bridge));
        assertEquals("fyber", AdBridgeFunctions.getDescriptorName(bridge));
    }
}
