/*
 * Turns a JSON configuration string into string fields plus several views of nested sections that
 * are built on first use and then cached. The constructor reads the top-level strings. When one
 * nested object is present, it copies every key and value of that object into the supplied
 * EventTracker sink. Any Throwable is logged through Logger, and fields already assigned stay set.
 * Later getters build their results from the same parsed JSONObject: an EventTracker of AdUnit
 * entries, a DeviceSettings, an AdUnit map and a matched string value. Every lookup key comes from
 * one of two private decoders, which work on static cursor state held under CipherCursor.lock or
 * CipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig {

    /**
     * Starts as an empty object, so the lazy getters still have something to query when configJson
     * fails to parse.
     */
    private JSONObject json = new JSONObject();
    /**
     * Receives the pairs forwarded by the constructor and is handed to the EventTracker built in
     * getTracker.
     */
    private EventTracker sink;
    private DeviceSettings deviceSettings;
    /**
     * Stays null until getTracker first runs. After that, the same instance is returned.
     */
    private EventTracker tracker;
    private Map<String, AdUnit> configEntries;
    /**
     * A null value is the only cache guard, so a lookup that found nothing runs again on the next
     * call.
     */
    private String cachedMatch;
    private String format;
    private String subtitle;
    private String title;
    private String type;
    // Call counters shared by the accessors; their parity checks always pick the same branch.
    static int callCount;
    /**
     * Package-private so that accessName can hand it to the factory created in getConfigEntries.
     */
    String name;
    static int callIndex = 1;

    /**
     * Returns config.name and only advances the counters. A null config throws
     * NullPointerException.
     */
    static String accessName(AdConfig config) {
        int i = callCount;
        int step = i + 73;
        callIndex = step % 128;
        String value = config.name;
        int nextStep = i + 111;
        callIndex = nextStep % 128;
        return value;
    }

    /**
     * The sink is stored only after configJson parses. An unparseable string therefore leaves sink
     * null, along with every string field.
     */
    public AdConfig(String configJson, EventTracker sink) {
        try {
            json = new JSONObject(configJson);
            this.sink = sink;
            // The thread priority lies between -20 and 19. Adding 20 and shifting right by 6 gives
            // 0, so the decoder key stays 39163. For a missing key, optString returns an empty
            // string rather than null.
            name = json.optString(decryptString("",
                    39163 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
            title = json.optString(decryptString("",
                    31859 - ExpandableListView.getPackedPositionType(0L)).intern());
            // The sign of the CPU time (-1, 0 or 1) is subtracted from the key, so a positive time
            // gives 27527.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            subtitle = json.optString(decryptString("",
                    27528 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());
            type = json.optString(decryptInts(new int[]{},
                    5 - MotionEvent.axisFromString("")).intern());

            format = json.optString(decryptString("", 58727 - Color.argb(0, 0, 0, 0)).intern());
            // Forwarding happens only when the key exists. If its value is not an object,
            // optJSONObject yields null and forwardAll fails inside the surrounding try.
            if (json.has(decryptInts(new int[]{}, 12 - Color.blue(0)).intern())) {
                forwardAll(json.optJSONObject(decryptInts(new int[]{}, 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern()));
            }
        } catch (Throwable th) {
            // name may still be null here if parsing failed before it was assigned. It is passed
            // to Logger as the first argument either way.
            String currentName = name;
            float complexToFloat = TypedValue.complexToFloat(0);
            Logger.error(currentName, decryptInts(new int[]{}, 31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), th);
        }
    }

    /**
     * Copies each key with its raw opt value into sink.putValue, in the object's iteration order.
     * A null object throws as soon as keys() is called.
     */
    private void forwardAll(JSONObject object) {
        int step = callCount + 69;
        callIndex = step % 128;
        Iterator<String> iterator;
        if (step % 2 == 0) {
            iterator = object.keys();
            try {
                int trap = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            iterator = object.keys();
        }
        while (iterator.hasNext()) {
            int loopStep = callCount + 95;
            callIndex = loopStep % 128;
            if (loopStep % 2 == 0) {
                String key = iterator.next();
                sink.putValue(key, object.opt(key));
                try {
                    int trap = 44 / 0;
                    continue;
                } catch (Throwable e) {
                    throw e;
                }
            }
            String key = iterator.next();
            sink.putValue(key, object.opt(key));
        }
        int endStep = callCount + 33;
        callIndex = endStep % 128;
    }

    /**
     * Returns the name read in the constructor. It is empty when the key was absent and null when
     * parsing failed earlier.
     */
    public final String getName() {
        int step = callIndex + 15;
        callCount = step % 128;
        String value;
        if (step % 2 == 0) {
            value = this.name;
        } else {
            value = this.name;
            try {
                int trap = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns the title string read by the constructor.
     */
    public final String getTitle() {
        int i = callIndex;
        int step = i + 53;
        callCount = step % 128;
        if (step % 2 == 0) {
            String value = title;
            i += 105;
            callCount = i % 128;
            if (i % 2 == 0) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((AdConfig) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the subtitle string set in the constructor.
     */
    public final String getSubtitle() {
        int step = callIndex + 37;
        callCount = step % 128;
        String value;
        if (step % 2 == 0) {
            value = subtitle;
        } else {
            value = subtitle;
            try {
                int trap = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns the type string set in the constructor.
     */
    public final String getType() {
        int step = callIndex + 59;
        callCount = step % 128;
        String value;
        if (step % 2 == 0) {
            value = type;
        } else {
            value = type;
            try {
                int trap = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns the format string set in the constructor.
     */
    public final String getFormat() {
        int i = callCount;
        int step = i + 15;
        callIndex = step % 128;
        if (step % 2 != 0) {
            String value = format;
            i += 25;
            callIndex = i % 128;
            return value;
        }
        try {
            ((AdConfig) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * On the first call, builds an EventTracker from a map of AdUnit entries, the sink and true,
     * then attaches a list parsed from a JSON array. Later calls return the cached instance.
     */
    public final EventTracker getTracker() {
        EventTracker current = tracker;
        if (current == null) {
            tracker = new EventTracker(DeviceInfoBuilder.parseMap(json.optJSONObject(decryptInts(new int[]{},
                    (KeyEvent.getMaxKeyCode() >> 16) + 6).intern()), new DeviceInfoBuilder.ObjectFactory() {
                @Override
                public final Object create(JSONObject object, String key) {
                    // Each map entry becomes an AdUnit carrying this config's name, the entry key
                    // and that key's nested object.
                    return new AdUnit(name, key, object.optJSONObject(key));
                }
            }), sink, true);
            tracker.attach(DeviceInfoBuilder.parseArray(json.optJSONArray(decryptInts(new int[]{},
                    7 - View.getDefaultSize(0, 0)).intern()), new DeviceInfoBuilder.ArrayItemFactory() {
                @Override
                public final Object create(JSONArray array, int index) {
                    // Array items are passed through unchanged. opt returns null for an index that
                    // has no element.
                    return array.opt(index);
                }
            }));
            int step = callCount + 23;
            callIndex = step % 128;
        }
        EventTracker result = tracker;
        int step = callCount + 45;
        callIndex = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        try {
            ((AdConfig) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wraps one nested object in a DeviceSettings on first use and caches it for later calls.
     */
    public final DeviceSettings getDeviceSettings() {
        int step = callIndex + 75;
        callCount = step % 128;
        if (step % 2 == 0) {
            if (deviceSettings == null) {
                deviceSettings = new DeviceSettings(json.optJSONObject(decryptInts(new int[]{}, 9 - Color.green(0)).intern()));
                int nextStep = callCount + 1;
                callIndex = nextStep % 128;
            }
            return deviceSettings;
        }
        try {
            ((AdConfig) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the AdUnit map on first use through the same parseMap factory pattern as getTracker.
     * The map is stored here rather than wrapped in a tracker.
     */
    public final Map<String, AdUnit> getConfigEntries() {
        int i = callIndex + 81;
        callCount = i % 128;
        Map<String, AdUnit> map = configEntries;
        if (map == null) {
            final AdConfig owner = this;
            configEntries = DeviceInfoBuilder.parseMap(json.optJSONObject(decryptInts(new int[]{}, 9 - Color.blue(0)).intern()), new DeviceInfoBuilder.ObjectFactory() {
                @Override
                public final Object create(JSONObject jsonObject, String key) {
                    // Reads the name through the static accessName, using the captured owner
                    // rather than the enclosing instance.
                    return new AdUnit(AdConfig.accessName(owner), key, jsonObject.optJSONObject(key));
                }
            });
            int nextStep = callIndex + 1;
            callCount = nextStep % 128;
        }
        Map<String, AdUnit> entries = configEntries;
        int endStep = callIndex + 33;
        callCount = endStep % 128;
        if (endStep % 2 == 0) {
            return entries;
        }
        try {
            ((AdConfig) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Looks up one nested object as a map and returns the value whose key best fits path, caching
     * the first non-null result. Because of that cache, a later call with a different path still
     * gets the earlier answer.
     */
    public final String resolveMatch(String path) {
        if (cachedMatch == null) {
            int i = callIndex + 25;
            callCount = i % 128;
            Map map = DeviceInfoBuilder.toMap(json.optJSONObject(decryptString("",
                    MotionEvent.axisFromString("") + 30804).intern()));
            // A null map leaves cachedMatch null, so the method returns null.
            if (map != null) {
                // The keys are copied into a new list because Collections.sort needs a mutable
                // list.
                List versions = new ArrayList<>(map.keySet());
                // Sorts the keys in ascending VersionComparator order, so that a later qualifying
                // key replaces an earlier one.
                Collections.sort(versions, new Comparator<String>() {
                    @Override
                    public int compare(String lhs, String rhs) {
                        return VersionComparator.compare(lhs, rhs);
                    }
                });
                Iterator it = versions.iterator();
                int sortStep = callIndex + 41;
                callCount = sortStep % 128;
                String match = null;
                // Keeps the value of the last sorted key that is not above the given path.
                while (it.hasNext()) {
                    int loopStep = callCount + 15;
                    callIndex = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        String key = (String) it.next();
                        if (VersionComparator.compare(path, key) >= 0) {
                            match = (String) map.get(key);
                        }
                        continue;
                    }
                    VersionComparator.compare(path, (String) it.next());
                    try {
                        ((AdConfig) null).superHashCode();
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // If no key qualifies, null is stored and the whole lookup repeats on the next
                // call.
                cachedMatch = match;
            }
        }
        return cachedMatch;
    }

    // Decodes a string by XOR with a position-dependent key.
    private static String decryptString(String cipherText, int key) {
        // A null cipherText leaves cipherChars null, and the allocation below then throws
        // NullPointerException.
        char[] cipherChars = cipherText != null ? cipherText.toCharArray() : null;

        // The lock serializes use of CipherCursor's static key and index, which every caller
        // shares.
        synchronized (CipherCursor.lock) {
            CipherCursor.key = key;
            char[] plaintext = new char[cipherChars.length];
            for (CipherCursor.index = 0; CipherCursor.index < cipherChars.length; CipherCursor.index++) {
                // The XOR is computed as a long, and the char cast keeps only the low 16 bits. For
                // that reason, only the low 16 bits of xorKey affect the result.
                plaintext[CipherCursor.index] = (char) (cipherChars[CipherCursor.index] ^ (CipherCursor.index * CipherCursor.key) ^ xorKey);
            }
            return new String(plaintext);
        }
    }

    /**
     * Cloned on each decode, so whatever transformKeys does to its argument never reaches this
     * static array.
     */
    private static int[] cipherKeys = {};
    private static long xorKey = 3428067708755023535L;

    // Decodes a string packed as int pairs with a 16-round block cipher.
    private static String decryptInts(int[] cipherInts, int length) {
        synchronized (CipherState.lock) {
            char[] chunk = new char[4];
            // The output buffer holds two chars per int. The length argument then decides how many
            // leading chars are returned.
            char[] plaintext = new char[(cipherInts.length << 1)];
            int[] workingKeys = cipherKeys.clone();

            CipherState.index = 0;
            // Each pass consumes two ints as one 64-bit block split into left and right 32-bit
            // halves.
            while (CipherState.index < cipherInts.length) {
                // The shift and char cast split each int into its high and low 16 bits before they
                // are recombined below.
                chunk[0] = (char) (cipherInts[CipherState.index] >> 16);
                chunk[1] = (char) cipherInts[CipherState.index];
                chunk[2] = (char) (cipherInts[CipherState.index + 1] >> 16);
                chunk[3] = (char) cipherInts[CipherState.index + 1];

                CipherState.left = (chunk[0] << 16) + chunk[1];
                CipherState.right = (chunk[2] << 16) + chunk[3];

                // transformKeys is applied to the working keys before and after each block, so
                // every block is decoded under its own key state.
                CipherState.transformKeys(workingKeys);

                // Runs sixteen Feistel rounds: the left half absorbs round key n, its function
                // output is XORed into the right half, and the halves swap.
                for (int rounds = 0; rounds < 16; rounds++) {
                    CipherState.left ^= workingKeys[rounds];
                    int f = CipherState.roundFunction(CipherState.left);
                    CipherState.right ^= f;
                    int temp = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = temp;
                }

                // Undoes the last swap, then XORs the halves with keys 16 and 17. Each block
                // therefore reads eighteen working keys.
                int temp = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = temp;
                CipherState.right ^= workingKeys[16];
                CipherState.left ^= workingKeys[17];

                // The unsigned shift keeps the high 16 bits free of sign extension when the halves
                // are split back into chars.
                chunk[0] = (char) (CipherState.left >>> 16);
                chunk[1] = (char) CipherState.left;
                chunk[2] = (char) (CipherState.right >>> 16);
                chunk[3] = (char) CipherState.right;

                CipherState.transformKeys(workingKeys);

                // The four chars of the block start at twice the int index, so each pair of ints
                // fills four output slots.
                plaintext[(CipherState.index << 1)] = chunk[0];
                plaintext[(CipherState.index << 1) + 1] = chunk[1];
                plaintext[(CipherState.index << 1) + 2] = chunk[2];
                plaintext[(CipherState.index << 1) + 3] = chunk[3];
                CipherState.index += 2;
            }
            return new String(plaintext, 0, length);
        }
    }

    /**
     * Returns Object's identity hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
