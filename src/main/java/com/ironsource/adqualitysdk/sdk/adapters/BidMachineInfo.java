/*
 * Supplies BidMachine details to the SdkInfo contract: a key pair, a token, the adapter name, a
 * BidMachineAdapter config and the BidMachine class. Every string comes from decode, which maps
 * codes through the static table and subtracts seed, using a shift computed from Android framework
 * values. Each getter also steps the shared static counters callCount and stateIndex modulo 128,
 * and some use the parity of the stepped value to choose a branch. The decode loop counters are
 * fields of ReverseCipherState shared by every call, so decoding runs under its lock.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import io.bidmachine.BidMachine;

public final class BidMachineInfo implements SdkInfo {

    @Override
    public final Models.StringPair getKeyPair() {
        // normalizeMetaState(0) returns 0, so the first string is decoded with shift 127.
        Models.StringPair pair = new Models.StringPair(decode(KeyEvent.normalizeMetaState(0) + 127, null, null,
                "")
                .intern(), decode(126 - ImageFormat.getBitsPerPixel(0), null, null, "").intern());
        // Starting from callCount 1, this stores 52 in stateIndex.
        int next = callCount + 51;
        stateIndex = next % 128;
        return pair;
    }

    @Override
    public final String getToken() {
        int next = callCount + 33;
        stateIndex = next % 128;
        // Parity picks the shift formula. With callCount 1, next is 34 and odd is 0, so the shift
        // is sign(elapsedRealtime) + 126, which is 127 once the clock is past zero. An odd next
        // gives sign * 78 instead.
        int odd = next % 2 != 0 ? 1 : 0;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String value = decode(odd != 0 ? (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) * 78
                : (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, null, null,
                "").intern();
        int after = callCount + 111;
        stateIndex = after % 128;
        return value;
    }

    @Override
    public final Class getSdkClass() {
        int next = callCount + 87;
        // stateIndex is written from callCount, and then callCount is written from the new
        // stateIndex, so the two counters feed each other.
        int state = stateIndex = next % 128;
        Class<BidMachine> value =
                BidMachine.class;
        int after = state + 101;
        callCount = after % 128;
        return value;
    }

    @Override
    public final String getAdapterName() {
        int next = stateIndex + 69;
        callCount = next % 128;
        // Key codes fit in 16 bits, so shifting right by 16 leaves 0 and the odd branch decodes
        // with shift 127. With stateIndex 0, next is 69, which takes that branch.
        return decode(next % 2 != 0 ? (KeyEvent.getMaxKeyCode() >> 16) + 127
                : 60 >>> (KeyEvent.getMaxKeyCode() >> 104), null, null,
                "")
                .intern();
    }

    @Override
    public final BaseAdapter getConfig() {
        // getEdgeSlop is a small pixel count, so shifting it right by 16 gives 0 and the name is
        // decoded with shift 127.
        BidMachineAdapter adapter = new BidMachineAdapter(decode((ViewConfiguration.getEdgeSlop() >> 16) + 127, null, null,
                "").intern());
        int next = stateIndex + 41;
        callCount = next % 128;
        // With stateIndex 0, next is 41, which is odd, so the adapter is returned.
        if (next % 2 != 0) {
            return adapter;
        }
        try {
            ((BidMachineInfo) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // ─── Table decoding ───────────────────────────────────────────────────────

    private static int seed = 277;
    /**
     * decode checks enabled first and then useFallback. As initialised, enabled is true, so the
     * byte branch runs.
     */
    private static boolean useFallback = true;
    private static char[] table = { };
    private static boolean enabled = true;


    /**
     * callCount and stateIndex are only ever assigned through % 128 of a non-negative sum, so they
     * stay in 0..127.
     */
    private static int callCount = 1;

    private static int stateIndex = 0;

    // Reads the codes back to front, looks each one up in the table (shifted) and subtracts the seed.
    private static String decode(int shift, int[] codes, String chars, String bytes) {
        try {
            byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String result;
            // The loop index and length are static fields of ReverseCipherState, so the lock keeps
            // two decodes from overwriting each other's counters.
            synchronized (ReverseCipherState.LOCK) {
                char[] source = BidMachineInfo.table;
                int base = seed;
                if (enabled) {
                    char[] out = new char[ReverseCipherState.length = byteCodes.length];
                    ReverseCipherState.index = 0;
                    while (ReverseCipherState.index < ReverseCipherState.length) {
                        // Example: for codes {2, 5, 9}, shift 127 and seed 277, out[0] is
                        // table[136] - 277 and out[2] is table[129] - 277.
                        out[ReverseCipherState.index] = (char) (source[byteCodes[ReverseCipherState.length - 1 - ReverseCipherState.index] + shift] - base);
                        ReverseCipherState.index++;
                    }
                    return new String(out);
                }
                if (useFallback) {
                    char[] out = new char[ReverseCipherState.length = charCodes.length];
                    ReverseCipherState.index = 0;
                    while (ReverseCipherState.index < ReverseCipherState.length) {
                        // The fallback and int branches subtract the shift instead of adding it,
                        // so the same codes index a different part of the table.
                        out[ReverseCipherState.index] = (char) (source[charCodes[ReverseCipherState.length - 1 - ReverseCipherState.index] - shift] - base);
                        ReverseCipherState.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[ReverseCipherState.length = codes.length];
                ReverseCipherState.index = 0;
                while (ReverseCipherState.index < ReverseCipherState.length) {
                    out[ReverseCipherState.index] = (char) (source[codes[ReverseCipherState.length - 1 - ReverseCipherState.index] - shift] - base);
                    ReverseCipherState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable propagates unchanged whether it is
     * checked or not. The RuntimeException return type only exists so callers can write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
