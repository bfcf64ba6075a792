/*
 * Links the maio SDK to BaseAdapter: it resolves class-name strings to maio classes, reports the
 * SDK version, and exposes one action that installs a MaioAdsListenerInterface. In the action's
 * path, getActionMap registers an Action under a decoded key. Running that Action casts the first
 * list element and passes it through installListener and setMaioListener to
 * MaioAds.setMaioAdsListener. resolveClass uses labeled blocks to turn a hash match into a target
 * number, and a second switch then maps that number to a class. decode builds strings from
 * charTable and uses the shared TableDecoder fields under TableDecoder.lock.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends BaseAdapter {
    // Control-flow counters
    private static int flowShadow = 1;
    private static int flowCounter;
    // Settings of the string literal decoder
    private static boolean useBytes = true;
    /**
     * Subtracted from each looked-up table entry to give the output char.
     */
    private static int keyOffset = 226;
    private static boolean useChars = true;
    private static char[] charTable = {};

    /**
     * The listener goes to setMaioListener with no null check. mark records the parity of the
     * counter step taken before the call.
     */
    static void installListener(MaioAdsListenerInterface listener) {
        int next = flowShadow + 31;
        flowCounter = next % 128;
        int mark = next % 2 != 0 ? 40 : 10;
        setMaioListener(listener);
        if (mark != 40) {
            int after = flowCounter + 69;
            flowShadow = after % 128;
            if (after % 2 != 0) {
                return;
            }
            try {
                int quotient = 49 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((MaioAdapter) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public MaioAdapter(String name) {
        super(name);
    }

    @Override
    public final String getVersion() {
        int next = flowCounter + 101;
        flowShadow = next % 128;
        // The version is read from MaioAds.getSdkVersion() on each call and is not cached.
        String sdkVersion = MaioAds.getSdkVersion();
        int after = flowCounter + 63;
        flowShadow = after % 128;
        if (after % 2 != 0) {
            return sdkVersion;
        }
        try {
            ((MaioAdapter) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    final Class resolveClass(String className) {
        int hashCode = className.hashCode();
        int target = 2;
        // Three exits set the final target. break resolved keeps the target that the case set, or
        // the initial 2. break fullscreen falls to target = 1. A plain break out of the switch
        // reaches target = -1. For example, hash 1819361677 with a matching name breaks
        // fullscreen, so target becomes 1 and AdFullscreenActivity.class is returned.
        resolved: {
            fullscreen: {
                switch (hashCode) {
                    case -1799290762:
                        {
                            if (!className.equals(decode(126 - TextUtils.indexOf("", '0', 0), null, null,
                                    "").intern())) {
                                break;
                            }
                            // On a matching name, an odd counter step gives target 0
                            // (MaioAds.class). An even step exits through fullscreen to target 1
                            // (AdFullscreenActivity.class).
                            int next = flowCounter + 29;
                            flowShadow = next % 128;
                            if (next % 2 != 0) {
                                target = 0;
                                break resolved;
                            }
                            break fullscreen;
                        }
                    case -1455130644:
                        if (!className.equals(decode((ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, null,
                                "")
                                .intern())) {
                            break;
                        }
                        // Exits with target still at its initial 2, which also maps to
                        // AdFullscreenActivity.class.
                        break resolved;
                    case -1303622385:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // The shift passed to decode is 127 minus the sign of
                            // complexToFloat(0), taken as -1, 0 or 1.
                            if (className.equals(decode(127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), null,
                                    null,
                                    "")
                                    .intern())) {
                                int next = flowShadow + 115;
                                flowCounter = next % 128;
                                target = next % 2 == 0 ? 7 : 18;
                                break resolved;
                            }
                            break;
                        }
                    case -1069735125:
                        if (className.equals(decode(127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null, null,
                                "")
                                .intern())) {
                            // target 5 maps to MaioAdsInstance.class.
                            target = 5;
                            break resolved;
                        }
                        break;
                    case -278703286:
                        if (!className.equals(decode(127 - TextUtils.indexOf("", ""), null, null,
                                "")
                                .intern())) {
                            break;
                        }
                        // target 6 maps to MaioAdsListener.class. This case decodes with the same
                        // arguments as the action key in getActionMap.
                        target = 6;
                        break resolved;
                    case 357386522:
                        if (className.equals(decode((ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, null,
                                "")
                                .intern())) {
                            int next = flowShadow + 45;
                            flowCounter = next % 128;
                            // Cases 3 and 4 both map to HtmlBasedAdActivity.class.
                            target = 3;
                            break resolved;
                        }
                        break;
                    case 1819361677:
                        if (className.equals(decode(127 - Color.blue(0), null, null,
                                "")
                                .intern())) {
                            int next = flowShadow + 73;
                            flowCounter = next % 128;
                            break fullscreen;
                        }
                        break;
                    case 1914325723:
                        {
                            if (!className.equals(decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, null, null,
                                    "")
                                    .intern())) {
                                break;
                            }
                            int next = flowShadow + 99;
                            flowCounter = next % 128;
                            target = 4;
                            break resolved;
                        }
                    default:
                        break;
                }
                // Reached only by a plain break: either an unknown hash or a name that does not
                // equal the decoded string. -1 falls to the default branch and returns null.
                target = -1;
                break resolved;
            }
            target = 1;
        }
        // Targets 1 and 2 share a class, and so do 3 and 4, so several hash cases can resolve to
        // the same activity.
        switch (target) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Action> getActionMap() {
        Map<String, Action> map = new HashMap<>();
        // The key comes from the same decode arguments as the -278703286 case in resolveClass, so
        // the action is stored under the string that the case compares against.
        map.put(decode(127 - TextUtils.indexOf("", ""), null, null,
                "")
                .intern(), new Action() {
            @Override
            public final Object execute(List<Object> list, CallContext callContext) {
                // Only list.get(0) is read, so the list needs at least one element, and that
                // element must cast to MaioAdsListenerInterface or the call throws. The Action
                // always returns null.
                MaioAdapter.installListener((MaioAdsListenerInterface) list.get(0));
                return null;
            }
        });
        int next = flowCounter + 63;
        flowShadow = next % 128;
        if (next % 2 != 0) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the listener straight to MaioAds.setMaioAdsListener. The only other effect is the
     * counter updates before and after the call.
     */
    private static void setMaioListener(MaioAdsListenerInterface listener) {
        int next = flowShadow + 93;
        flowCounter = next % 128;
        MaioAds.setMaioAdsListener(listener);
        int after = flowCounter + 9;
        flowShadow = after % 128;
    }

    // Decodes an obfuscated string literal by reversed lookup in the char table
    private static String decode(int shift, int[] codes, String chars, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            String result;
            // TableDecoder.length and TableDecoder.index are static fields, so the lock keeps
            // concurrent decode calls from sharing loop state.
            synchronized (TableDecoder.lock) {
                // The static table and offset are read once per call into locals, while the lock
                // is held.
                char[] table = charTable;
                int offset = keyOffset;
                if (useBytes) {
                    char[] out = new char[TableDecoder.length = byteData.length];
                    TableDecoder.index = 0;
                    while (TableDecoder.index < TableDecoder.length) {
                        // The output is filled in reverse: out[i] comes from input element
                        // length-1-i. For three bytes, out[0] is table[bytes[2] + shift] - offset.
                        // The byte path adds shift to the index, while the char and code paths
                        // subtract it.
                        out[TableDecoder.index] = (char) (table[byteData[TableDecoder.length - 1 - TableDecoder.index] + shift] - offset);
                        TableDecoder.index++;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[TableDecoder.length = charData.length];
                    TableDecoder.index = 0;
                    while (TableDecoder.index < TableDecoder.length) {
                        out[TableDecoder.index] = (char) (table[charData[TableDecoder.length - 1 - TableDecoder.index] - shift] - offset);
                        TableDecoder.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[TableDecoder.length = codes.length];
                TableDecoder.index = 0;
                while (TableDecoder.index < TableDecoder.length) {
                    out[TableDecoder.index] = (char) (table[codes[TableDecoder.length - 1 - TableDecoder.index] - shift] - offset);
                    TableDecoder.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the erased type variable T rethrows the original throwable while the compiler
     * treats it as unchecked. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code as computed by BaseAdapter's hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
