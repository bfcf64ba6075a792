/*
 * Resolves class-name strings to Fyber SDK classes and reports the Fyber release version, for use
 * through the BaseAdapter contract. resolveClass switches on the name's hash code and then
 * confirms the match with equals against a string from decode, so a name that only shares a hash
 * still returns null. decode holds XorDecoder.lock while it uses XorDecoder's static index and
 * position fields. The static counters flowCounter and flowShadow are updated as methods run and
 * are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberAdapter extends BaseAdapter {
    // Key for the string literal decoder
    private static long cipherKey = 4327354414263575598L;
    // Control-flow counters
    private static int flowCounter;
    private static int flowShadow = 1;

    public FyberAdapter(String name) {
        super(name);
    }

    @Override
    final Class resolveClass(String className) {
        // The hash only narrows the candidates, and equals against the interned decoded string
        // decides the match. target stays -1 when nothing matches.
        int hashCode = className.hashCode();
        int target = -1;
        switch (hashCode) {
            case -2030618966:
                if (className.equals(decode("",
                        View.combineMeasuredStates(0, 0)).intern())) {
                    int next = flowCounter + 13;
                    flowShadow = next % 128;
                    target = 2;
                }
                break;
            case 68348604:
                if (className.equals(decode("",
                        -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    target = 0;
                }
                break;
            case 76098108:
                if (className.equals(decode("",
                        AndroidCharacter.getMirror('0') - 48).intern())) {
                    target = 3;
                }
                break;
            case 701989717:
                if (className.equals(decode("",
                        View.combineMeasuredStates(0, 0)).intern())) {
                    int next = flowCounter + 51;
                    flowShadow = next % 128;
                    target = 1;
                }
                break;
            default:
                break;
        }
        // target 0 returns Fyber.class, 1 and 2 return OfferWallActivity.class, 3 leads to
        // Offer.class, and any other value, including -1, returns null.
        if (target != 0) {
            if (target != 1 && target != 2) {
                if (target != 3) {
                    return null;
                }
                Class<Offer> offerClass = Offer.class;
                int next = flowShadow + 25;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    return offerClass;
                }
                try {
                    ((FyberAdapter) null).superHashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return OfferWallActivity.class;
        }
        return Fyber.class;
    }

    @Override
    final Map<String, Action> getActionMap() {
        // The map is created with no entries and nothing is put into it, so this adapter registers
        // no named actions.
        HashMap<String, Action> map = new HashMap<>();
        int next = flowShadow + 81;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return map;
        }
        try {
            ((FyberAdapter) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        int next = flowCounter + 71;
        flowShadow = next % 128;
        String version = Fyber.RELEASE_VERSION_STRING;
        int after = flowCounter + 37;
        flowShadow = after % 128;
        if (after % 2 != 0) {
            return version;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string literal; the first four decoded chars are the key block
    private static String decode(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // index and position are static fields of XorDecoder, so without the lock two concurrent
        // decode calls would overwrite each other's loop state.
        synchronized (XorDecoder.lock) {
            char[] out = XorDecoder.expand(cipherKey, chars, seed);
            // The loop starts at 4 because out[0] to out[3] form the key block. Each later char is
            // XORed with out[index % 4] and with position * cipherKey cut to a char. For example,
            // out[5] uses out[1] and 1 * cipherKey.
            XorDecoder.index = 4;
            while (XorDecoder.index < out.length) {
                XorDecoder.position = XorDecoder.index - 4;
                out[XorDecoder.index] = (char) (out[XorDecoder.index] ^ out[XorDecoder.index % 4] ^ XorDecoder.position * cipherKey);
                XorDecoder.index++;
            }
            // The key block is left out, so the result has out.length - 4 chars.
            result = new String(out, 4, out.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
