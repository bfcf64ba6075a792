/*
 * Supplies FairBid details to SdkInfo: a key pair, the adapter name, a token, a FairBidAdapter
 * config and the FairBid class. Strings come from decode, which runs XorCipherState.transform with
 * the static key and then XORs each char after the first four with one of those four chars and
 * with its position times key. The getters step the static counters idx and state modulo 128, and
 * some write one counter from the other.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.view.ViewConfiguration;

import com.fyber.FairBid;

public final class FairBidInfo implements SdkInfo {

    @Override
    public final Models.StringPair getKeyPair() {
        // Scroll bar size and maximum fling velocity are small framework values, so these shifts
        // give offset 0.
        Models.StringPair pair = new Models.StringPair(decode("",
                ViewConfiguration.getScrollBarSize() >> 8).intern(),
                decode("", ViewConfiguration.getMaximumFlingVelocity() >> 16)
                .intern());
        int next = idx + 125;
        state = next % 128;
        // With idx 0, next is 125, which is odd, so the pair is returned.
        if (next % 2 != 0) {
            return pair;
        }
        try {
            ((FairBidInfo) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getAdapterName() {
        int next = idx + 41;
        state = next % 128;
        String value = decode("",
                ViewConfiguration.getFadingEdgeLength() >> 16).intern();
        int after = idx + 67;
        state = after % 128;
        return value;
    }

    @Override
    public final Class getSdkClass() {
        // idx is read once, so both updates to state start from the same value. With idx 0, the
        // second update gives 9, which is odd, so the class is returned.
        int current = idx;
        int next = current + 11;
        state = next % 128;
        Class<FairBid> value = FairBid.class;
        int after = current + 9;
        state = after % 128;
        if (after % 2 != 0) {
            return value;
        }
        try {
            ((FairBidInfo) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getToken() {
        int next = idx + 109;
        state = next % 128;
        // With idx 0, next is 109 and odd, so the offset is getTapTimeout() >> 16, which is 0. An
        // even next passes the full tap timeout instead.
        return decode("",
                next % 2 == 0 ? ViewConfiguration.getTapTimeout() - 0
                : ViewConfiguration.getTapTimeout() >> 16).intern();
    }

    @Override
    public final BaseAdapter getConfig() {
        FairBidAdapter adapter = new FairBidAdapter(decode("",
                ViewConfiguration.getPressedStateDuration() >> 16).intern());
        // Here idx is derived from state, the reverse of most other getters.
        int next = state + 45;
        idx = next % 128;
        return adapter;
    }

    // ─── Obfuscated string ────────────────────────────────────────────────────

    private static int state = 1;

    private static int idx;
    private static long key = -3506893713306853840L;

    // The first four chars act as the key; every later char is XORed with one of them and its position times the key.
    private static String decode(String s, int offset) {
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        // XorCipherState.index and offset are shared static fields, so the lock keeps concurrent
        // decodes apart.
        synchronized (XorCipherState.LOCK) {
            char[] decoded = XorCipherState.transform(key, chars, offset);
            XorCipherState.index = 4;
            while (XorCipherState.index < decoded.length) {
                XorCipherState.offset = XorCipherState.index - 4;
                // Example: at index 6 the char is XORed with decoded[2] and with 2 * key. The long
                // result is narrowed to its low 16 bits by the cast, and overflow in the
                // multiplication wraps.
                decoded[XorCipherState.index] = (char) (decoded[XorCipherState.index] ^ decoded[XorCipherState.index % 4] ^ XorCipherState.offset * key);
                XorCipherState.index++;
            }
            // The first four chars serve only as key material and are dropped. decoded must hold
            // at least four chars, or the String constructor throws.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
