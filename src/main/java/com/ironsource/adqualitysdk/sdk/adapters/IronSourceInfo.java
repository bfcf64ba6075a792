/*
 * Supplies IronSource details to SdkInfo: a key pair, the adapter name, a token, an
 * IronSourceAdapter config and the IronSource class. decode cuts each string from the static table
 * and then, in this order, may rebuild chars from bit flags, rotate them, reverse them and
 * subtract a constant. Each getter steps the static counters index and counter modulo 128, and
 * some branch on the parity of the stepped value.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceInfo implements SdkInfo {

    @Override
    public final Class getSdkClass() {
        // Trace from index 1: counter becomes 34, then index becomes 99, which is odd, so the
        // class is returned.
        int next = index + 33;
        int state = counter = next % 128;
        int after = state + 65;
        index = after % 128;
        if (after % 2 != 0) {
            return IronSource.class;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Models.StringPair getKeyPair() {
        // The two strings differ in the bits argument. A null bits skips the bit-rebuild step,
        // while a non-null string runs it.
        Models.StringPair pair = new Models.StringPair(decode(true, new int[]{},
                "").intern(),
                decode(true, new int[]{}, null).intern());
        int next = index + 111;
        counter = next % 128;
        return pair;
    }

    @Override
    public final String getAdapterName() {
        int next = index + 1;
        counter = next % 128;
        String value = decode(false, new int[]{},
                "")
                .intern();
        int after = index + 11;
        counter = after % 128;
        return value;
    }

    @Override
    public final String getToken() {
        // From index 1, counter becomes 72 and index becomes 113, which is odd, so the token is
        // returned.
        int next = index + 71;
        counter = next % 128;
        String value = decode(true, new int[]{}, "").intern();
        int after = counter + 41;
        index = after % 128;
        if (after % 2 != 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BaseAdapter getConfig() {
        IronSourceAdapter adapter = new IronSourceAdapter(decode(true, new int[]{}, "").intern());
        int next = index + 63;
        counter = next % 128;
        if (next % 2 != 0) {
            try {
                int unused = 52 / 0;
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapter;
    }

    // ─── Obfuscated string ────────────────────────────────────────────────────

    private static int index = 1;

    /**
     * index and counter cross-feed, since getters derive one from the other and every write is
     * reduced modulo 128.
     */
    private static int counter;
    private static char[] table = { };

    // params holds start, length, subtrahend and rotation; bits marks which chars get their low bit set.
    private static String decode(boolean reverse, int[] params, String bits) {
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            String result;
            // ShiftCipherState.index is a shared static loop counter, so every step runs under its
            // lock.
            synchronized (ShiftCipherState.LOCK) {
                int start = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] source = table;
                char[] segment = new char[length];
                // params must hold at least four entries and start + length must lie within table,
                // or the copy throws.
                System.arraycopy(source, start, segment, 0, length);
                if (bitBytes != null) {
                    char[] buffer = new char[length];
                    ShiftCipherState.index = 0;
                    char previous = '\0';
                    while (ShiftCipherState.index < length) {
                        // Each output char is twice the table char, plus its flag, minus the
                        // previous output char. For example, table chars 3 and 5 with flags 1 and
                        // 0 give 7 and then 10 - 7 = 3. bitBytes needs at least length entries.
                        if (bitBytes[ShiftCipherState.index] == 1) {
                            buffer[ShiftCipherState.index] = (char) ((segment[ShiftCipherState.index] << 1) + 1 - previous);
                        } else {
                            buffer[ShiftCipherState.index] = (char) ((segment[ShiftCipherState.index] << 1) - previous);
                        }
                        previous = buffer[ShiftCipherState.index];
                        ShiftCipherState.index++;
                    }
                    segment = buffer;
                }
                // Rotation moves the first rotation chars to the end. For example, "abcde" with
                // rotation 2 gives rest 3 and "cdeab". A rotation larger than length makes rest
                // negative, and the copy throws.
                if (rotation > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(segment, 0, rotated, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(rotated, 0, segment, rest, rotation);
                    System.arraycopy(rotated, rotation, segment, 0, rest);
                }
                // Reversal runs after rotation, so the rotation is applied in table order.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        reversed[ShiftCipherState.index] = segment[length - ShiftCipherState.index - 1];
                        ShiftCipherState.index++;
                    }
                    segment = reversed;
                }
                // Subtraction runs last and uses params[2], the same value as subtract. A char
                // wraps modulo 65536 when it is smaller than that value.
                if (subtract > 0) {
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        segment[ShiftCipherState.index] = (char) (segment[ShiftCipherState.index] - params[2]);
                        ShiftCipherState.index++;
                    }
                }
                result = new String(segment);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so checked exceptions such as an unsupported charset
     * from getBytes leave decode without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
