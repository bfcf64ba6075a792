/*
 * Static helpers that a bridge layer calls to read SDK state such as device snapshots, app
 * configuration, cache-manager fields, session placement and the SDK version, or to act on it by
 * forwarding responses, dispatching web-view events, attaching ad listeners and logging. Almost
 * every method first updates one of two shared static counters from the other (add a constant,
 * keep the remainder modulo 128) and uses the parity of that sum to choose its path. Argument
 * lists arrive as List<Object> and are read by position through getArg. Log tags are produced by
 * decryptString, which serializes on a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds no instance state, so the two instance methods, dispatchEvent and addListener, only depend
 * on their arguments and on the same static counters the static methods use.
 */
public final class AdBridgeFunctions extends BaseBridgeFunctions {
    // Counters that drive the parity checks guarding each call path.
    private static int rotIndexA = 1;
    /**
     * Subtracted from every shifted character in decryptString; char arithmetic wraps modulo
     * 65536, so the result is always a valid char.
     */
    private static int charOffset = 175;
    private static int rotIndexB = 0;

    public static Object handleResponse(BridgeContext ctx, List<Object> args) {
        // The sum rotIndexB + 1 is stored in rotIndexA modulo 128, and its parity selects which
        // argument positions are read.
        int state = rotIndexB + 1;
        rotIndexA = state % 128;
        String status;
        JSONObject data;
        if (state % 2 != 0) {
            // On this path the status comes from position 0 and the JSON payload from position 1,
            // and both go to ctx.sendResponse.
            status = getArg(args, 0, String.class);
            data = getArg(args, 1, JSONObject.class);
        } else {
            status = getArg(args, 0, String.class);
            data = getArg(args, 0, JSONObject.class);
        }
        ctx.sendResponse(status, data);
        return null;
    }

    public static long getCachedTimestamp() {
        int state = rotIndexA + 111;
        rotIndexB = state % 128;
        // Goes through getDeviceSnapshot, which moves both counters again before the local sum
        // below is taken.
        long ts = getDeviceSnapshot().getTimestamp();
        int next = rotIndexA + 49;
        rotIndexB = next % 128;
        // Whether the timestamp is returned depends on the parity of rotIndexA + 49 after the
        // snapshot call. With rotIndexA = 1, that sum is 50, which is even, so ts is returned.
        if (next % 2 == 0) {
            return ts;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static Activity getCurrentActivity() {
        int state = rotIndexB + 75;
        rotIndexA = state % 128;
        if (state % 2 == 0) {
            // Reads the activity held by the ActivityTracker singleton; the value is not cached
            // here.
            ActivityTracker.getInstance().getActivity();
            throw null;
        }
        Activity activity = ActivityTracker.getInstance().getActivity();
        int next = rotIndexB + 125;
        rotIndexA = next % 128;
        if (next % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return activity;
    }

    public static SessionHelper createSessionHelper() {
        // Each of the four factory methods builds a new instance on every call, so callers never
        // share a helper through this class.
        SessionHelper sessionHelper = new SessionHelper();
        int state = rotIndexB + 39;
        rotIndexA = state % 128;
        return sessionHelper;
    }

    public static NetworkHelper createNetworkHelper() {
        NetworkHelper networkHelper = new NetworkHelper();
        int state = rotIndexB + 85;
        rotIndexA = state % 128;
        return networkHelper;
    }

    public static StorageHelper createStorageHelper() {
        StorageHelper storageHelper = new StorageHelper();
        int state = rotIndexB + 123;
        rotIndexA = state % 128;
        return storageHelper;
    }

    public static MetricsHelper createMetricsHelper() {
        MetricsHelper metricsHelper = new MetricsHelper();
        int state = rotIndexB + 111;
        rotIndexA = state % 128;
        if (state % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return metricsHelper;
    }

    public static String getSdkVersion() {
        int state = rotIndexA + 87;
        rotIndexB = state % 128;
        if (state % 2 != 0) {
            // The version string comes straight from IronSourceAdQuality on every call.
            IronSourceAdQuality.getSDKVersion();
            throw null;
        }
        String version = IronSourceAdQuality.getSDKVersion();
        int next = rotIndexB + 73;
        rotIndexA = next % 128;
        return version;
    }

    public final Object dispatchEvent(List<Object> list) {
        // Position 0 holds the event name. The remaining parameters are taken from position 1
        // onward through getArgs.
        String name = getArg(list, 0, String.class);
        List<Object> params = getArgs(list, 1);
        WebViewDispatcher dispatcher = ServiceLocator.getInstance().getWebViewDispatcher();
        // When no dispatcher is registered in the ServiceLocator, the event is dropped without
        // error and the method still returns null.
        if (dispatcher != null) {
            dispatcher.dispatch(name, params);
            int state = rotIndexB + 123;
            rotIndexA = state % 128;
        }
        int next = rotIndexA + 27;
        rotIndexB = next % 128;
        return null;
    }

    public static JSONObject getParams(BridgeContext ctx) {
        int state = rotIndexA + 89;
        rotIndexB = state % 128;
        if (state % 2 == 0) {
            // The JSON parameters are returned only on this branch, when rotIndexA + 89 is even.
            JSONObject params = ctx.getJsonParams();
            int next = rotIndexA + 61;
            rotIndexB = next % 128;
            return params;
        }
        ctx.getJsonParams();
        throw null;
    }

    public static String getSessionToken(BridgeContext ctx) {
        int state = rotIndexA + 79;
        rotIndexB = state % 128;
        // The token is read through the context's cache manager on every call, so it reflects
        // whatever that manager currently holds.
        String token = ctx.getCacheManager().getSessionToken();
        int next = rotIndexB + 111;
        rotIndexA = next % 128;
        if (next % 2 == 0) {
            int unused = 66 / 0;
            return token;
        }
        return token;
    }

    private static DeviceSnapshot getDeviceSnapshot() {
        int state = rotIndexA + 43;
        rotIndexB = state % 128;
        if (state % 2 != 0) {
            DeviceSnapshotProvider.getInstance().getSnapshot();
            throw null;
        }
        // The snapshot returned to getCachedTimestamp and getDeviceInfo comes from the
        // DeviceSnapshotProvider singleton.
        DeviceSnapshot snapshot = DeviceSnapshotProvider.getInstance().getSnapshot();
        int next = rotIndexB + 79;
        rotIndexA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return snapshot;
    }

    public static JSONObject getDeviceInfo() {
        int state = rotIndexA + 3;
        rotIndexB = state % 128;
        DeviceSnapshot snapshot = getDeviceSnapshot();
        // Model, brand, timestamp and OS version are all read from the one snapshot fetched above,
        // so the four fields describe the same moment.
        JSONObject json = DeviceInfoBuilder.build(snapshot.getModel(), snapshot.getBrand(), snapshot.getTimestamp(), snapshot.getOsVersion());
        int next = rotIndexB + 63;
        rotIndexA = next % 128;
        if (next % 2 != 0) {
            return json;
        }
        int unused = 91 / 0;
        return json;
    }

    // Decodes an encoded string: shifts every char, then rotates and optionally reverses the result.
    private static String decryptString(int offset, int length, String data, int mode, boolean reverse) {
        char[] encodedChars = data != null ? data.toCharArray() : null;
        // The lock is needed because index, current and shift are static fields of DecoderState
        // used as loop state; two threads decoding at once would otherwise overwrite each other's
        // position.
        synchronized (DecoderState.lock) {
            char[] resultChars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.current = encodedChars[DecoderState.index];
                // Each output char is the input char plus mode minus charOffset. For example, with
                // mode 269 and charOffset 175 the net change is +94.
                resultChars[DecoderState.index] = (char) (DecoderState.current + mode);
                resultChars[DecoderState.index] -= charOffset;
                DecoderState.index++;
            }
            // Rotates left by offset. For length 5 and offset 2, output positions 3..4 get input
            // 0..1 and positions 0..2 get input 2..4. The arraycopy calls need offset to be no
            // greater than length.
            if (offset > 0) {
                DecoderState.shift = offset;
                char[] temp = new char[length];
                System.arraycopy(resultChars, 0, temp, 0, length);
                System.arraycopy(temp, 0, resultChars, length - DecoderState.shift, DecoderState.shift);
                System.arraycopy(temp, DecoderState.shift, resultChars, 0, length - DecoderState.shift);
            }
            // Reversal runs after rotation, so the two steps cannot be swapped without changing
            // the output.
            if (reverse) {
                char[] reversedChars = new char[length];
                for (DecoderState.index = 0; DecoderState.index < length; DecoderState.index++) {
                    reversedChars[DecoderState.index] = resultChars[(length - DecoderState.index) - 1];
                }
                resultChars = reversedChars;
            }
            return new String(resultChars);
        }
    }

    public static long getTimestamp() {
        int state = rotIndexB + 31;
        rotIndexA = state % 128;
        if (state % 2 != 0) {
            // The time comes from Clock.now() and is returned on this branch, when rotIndexB + 31
            // is odd.
            return Clock.now();
        }
        Clock.now();
        throw null;
    }

    public static JSONObject getConfig() {
        int state = rotIndexB + 73;
        rotIndexA = state % 128;
        // Every configuration getter rereads the AppConfig singleton, so changes to it are seen on
        // the next call.
        JSONObject json = AppConfig.getInstance().getJson();
        int next = rotIndexB + 113;
        rotIndexA = next % 128;
        return json;
    }

    public final Object addListener(BridgeContext ctx, List<Object> list, EventTracker tracker) {
        // Position 0 is expected to hold the AdListener.
        AdListener listener = getArg(list, 0, AdListener.class);
        // A null listener posts nothing. Otherwise the AttachListenerTask runs later through
        // ctx.post, not inside this call.
        if (listener != null) {
            ctx.post(new AttachListenerTask(listener, tracker, ctx));
            int state = rotIndexA + 61;
            rotIndexB = state % 128;
        }
        int next = rotIndexA + 31;
        rotIndexB = next % 128;
        if (next % 2 == 0) {
            return null;
        }
        int unused = 26 / 0;
        return null;
    }

    public static Object getCacheManager(BridgeContext ctx) {
        int state = rotIndexB + 19;
        rotIndexA = state % 128;
        if (state % 2 == 0) {
            ctx.getCacheManager();
            throw null;
        }
        // Returns the context's cache manager itself, typed as Object for the bridge.
        CacheManager cacheManager = ctx.getCacheManager();
        int next = rotIndexB + 83;
        rotIndexA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return cacheManager;
    }

    public static Object getContext(BridgeContext ctx) {
        int state = rotIndexB + 73;
        rotIndexA = state % 128;
        if (state % 2 == 0) {
            ctx.getContext();
            throw null;
        }
        // The Android Context is returned when rotIndexB + 17 is odd.
        Context context = ctx.getContext();
        int next = rotIndexB + 17;
        rotIndexA = next % 128;
        if (next % 2 != 0) {
            return context;
        }
        throw null;
    }

    public static String getDescriptorId(BridgeContext ctx) {
        int state = rotIndexA + 19;
        rotIndexB = state % 128;
        boolean odd = state % 2 != 0;
        // The cache manager is fetched before the parity check, so the lookup runs on both paths.
        CacheManager cacheManager = ctx.getCacheManager();
        if (odd) {
            cacheManager.getDescriptorId();
            throw null;
        }
        return cacheManager.getDescriptorId();
    }

    public static String getDescriptorName(BridgeContext ctx) {
        int state = rotIndexA + 65;
        rotIndexB = state % 128;
        boolean odd = state % 2 != 0;
        // The name is read before either parity check.
        String name = ctx.getCacheManager().getDescriptorName();
        if (odd) {
            int unused = 34 / 0;
        }
        int next = rotIndexB + 7;
        rotIndexA = next % 128;
        if (next % 2 == 0) {
            int unused2 = 52 / 0;
            return name;
        }
        return name;
    }

    public static String getAdTypeName(List<Object> list) {
        int state = rotIndexA + 79;
        rotIndexB = state % 128;
        // Maps the integer at position 0 to an ISAdQualityAdType through fromInt and returns its
        // enum constant name in lower case.
        String name = ISAdQualityAdType.fromInt(getArg(list, 0, Integer.class).intValue()).name().toLowerCase();
        int next = rotIndexA + 21;
        rotIndexB = next % 128;
        return name;
    }

    public static String getPrimaryKey(BridgeContext ctx) {
        int state = rotIndexB + 77;
        rotIndexA = state % 128;
        // Read from the cache manager on each call, with no local copy kept.
        String key = ctx.getCacheManager().getPrimaryKey();
        int next = rotIndexB + 109;
        rotIndexA = next % 128;
        return key;
    }

    public static String getPlacementId(BridgeContext ctx) {
        int state = rotIndexA + 1;
        rotIndexB = state % 128;
        // The placement comes from the context's current session, not from the cache manager.
        String placementId = ctx.getSession().getPlacementId();
        int next = rotIndexB + 71;
        rotIndexA = next % 128;
        if (next % 2 != 0) {
            return placementId;
        }
        throw null;
    }

    public static Object logMessage(List<Object> list) {
        int state = rotIndexB + 37;
        rotIndexA = state % 128;
        // MeasureSpec.getSize(0) is 0, so offset is 4.
        int offset = 4 - View.MeasureSpec.getSize(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The length is 11 plus the sign of the scroll friction, which is 12 for positive
        // friction. The mode is 268 plus the sign of the elapsed CPU time, which is 269 when that
        // time is positive. The decoded text is interned and used as the log tag.
        String decoded = decryptString(offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11, "", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 268, true).intern();
        // The message logged under that tag is the string at position 0.
        String logMsg = getArg(list, 0, String.class);
        Logger.log(decoded, logMsg);
        int next = rotIndexB + 117;
        rotIndexA = next % 128;
        return null;
    }

    public static boolean isDebugMode() {
        int state = rotIndexA + 13;
        rotIndexB = state % 128;
        // Debug mode, the enabled flag and the sample rate are read from AppConfig without local
        // caching.
        boolean isDebug = AppConfig.getInstance().isDebugMode();
        int next = rotIndexA + 65;
        rotIndexB = next % 128;
        return isDebug;
    }

    public static boolean isEnabled() {
        int state = rotIndexB + 71;
        rotIndexA = state % 128;
        boolean enabled = AppConfig.getInstance().isEnabled();
        int next = rotIndexB + 63;
        rotIndexA = next % 128;
        return enabled;
    }

    public static double getSampleRate() {
        int state = rotIndexA + 3;
        rotIndexB = state % 128;
        // The sample rate is returned exactly as AppConfig reports it.
        double rate = AppConfig.getInstance().getSampleRate();
        int next = rotIndexB + 29;
        rotIndexA = next % 128;
        return rate;
    }
}
