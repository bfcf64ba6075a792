/*
 * Reads one JSON object into the fields that describe an ad: unit id, ad type, extras object,
 * label list, url and network name. String values pass through TextSanitizer.sanitize. The ad type
 * string, when non-empty, is parsed as an integer and mapped with ISAdQualityAdType.fromInt;
 * otherwise the type stays UNKNOWN. Every key is produced by a private block decoder that runs
 * under CipherState.lock. The getters return the stored fields and advance static counters.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdTypeInfo {
    private String url;
    /**
     * Stays UNKNOWN whenever the sanitized type string is empty.
     */
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    private String adUnitId;
    private JSONObject extras;
    private List<String> labels;
    private String networkName;
    // Call counters shared by the accessors; their parity checks always pick the same branch.
    private static int callIndex = 1;
    private static int callCount;
    private static int[] cipherKeys = {};

    /**
     * Does not catch anything. A null jsonObject, or a non-numeric type string passed to
     * Integer.parseInt, throws out of the constructor.
     */
    public AdTypeInfo(JSONObject jsonObject) {
        this.adUnitId = TextSanitizer.sanitize(jsonObject.optString(decryptString(new int[]{},
                ExpandableListView.getPackedPositionGroup(0L) + 4).intern()));
        String adTypeValue = TextSanitizer.sanitize(jsonObject.optString(decryptString(new int[]{},
                TextUtils.indexOf("", "", 0, 0) + 6).intern()));
        if (!TextUtils.isEmpty(adTypeValue)) {
            // For example, a sanitized value of "3" becomes ISAdQualityAdType.fromInt(3).
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeValue));
        }
        int[] extrasCipher = {-183250608, 1603212152, 1807728845, 1879586175};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0, so the sign term adds 0 and the length argument is 6.
        // optJSONObject leaves extras null when the key is missing or not an object.
        this.extras = jsonObject.optJSONObject(decryptString(extrasCipher, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6).intern());
        // The label list comes from DeviceInfoBuilder.parseList, which is given the object, the
        // decoded key and a new empty ArrayList.
        this.labels = DeviceInfoBuilder.parseList(jsonObject,
                decryptString(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 10).intern(), new ArrayList());
        this.url = TextSanitizer.sanitize(jsonObject.optString(decryptString(new int[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 11).intern()));
        int[] networkCipher = {};
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the length argument is 14.
        this.networkName = TextSanitizer.sanitize(jsonObject.optString(decryptString(networkCipher, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14).intern()));
    }

    /**
     * Returns the sanitized unit id.
     */
    public final String getAdUnitId() {
        int i = callCount;
        int step = i + 97;
        callIndex = step % 128;
        String value = this.adUnitId;
        int i3 = i + 57;
        callIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return value;
        }
        try {
            ((AdTypeInfo) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the ad type, which is UNKNOWN unless a non-empty type value was parsed.
     */
    public final ISAdQualityAdType getAdType() {
        int i = callIndex;
        int step = i + 41;
        callCount = step % 128;
        ISAdQualityAdType value = this.adType;
        int nextStep = i + 21;
        callCount = nextStep % 128;
        return value;
    }

    /**
     * Returns the extras object, which may be null.
     */
    public final JSONObject getExtras() {
        int i = callCount + 57;
        int next = callIndex = i % 128;
        JSONObject value = this.extras;
        int nextStep = next + 47;
        callCount = nextStep % 128;
        return value;
    }

    /**
     * Returns the list produced by parseList in the constructor.
     */
    public final List<String> getLabels() {
        int i = callCount + 63;
        callIndex = i % 128;
        if (i % 2 != 0) {
            return this.labels;
        }
        try {
            ((AdTypeInfo) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the sanitized url.
     */
    public final String getUrl() {
        int i = callCount + 19;
        int next = callIndex = i % 128;
        String value = this.url;
        int nextStep = next + 13;
        callCount = nextStep % 128;
        if (nextStep % 2 == 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the sanitized network name.
     */
    public final String getNetworkName() {
        int i = callIndex + 49;
        int next = i % 128;
        callCount = next;
        if (i % 2 == 0) {
            String value = this.networkName;
            next += 83;
            callIndex = next % 128;
            return value;
        }
        try {
            ((AdTypeInfo) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes a string packed as int pairs with a 16-round block cipher.
    private static String decryptString(int[] ciphertext, int numChars) {
        // Shares CipherState.lock with AdConfig's decoder, because both write the same static
        // index and halves.
        synchronized (CipherState.lock) {
            char[] chunk = new char[4];
            char[] plaintext = new char[ciphertext.length << 1];
            // Works on a clone, so the static cipherKeys array is not changed by transformKeys.
            int[] keys = cipherKeys.clone();

            CipherState.index = 0;
            while (CipherState.index < ciphertext.length) {
                chunk[0] = (char) (ciphertext[CipherState.index] >> 16);
                chunk[1] = (char) ciphertext[CipherState.index];
                chunk[2] = (char) (ciphertext[CipherState.index + 1] >> 16);
                chunk[3] = (char) ciphertext[CipherState.index + 1];

                CipherState.left = (chunk[0] << 16) + chunk[1];
                CipherState.right = (chunk[2] << 16) + chunk[3];

                CipherState.transformKeys(keys);

                for (int round = 0; round < 16; round++) {
                    CipherState.left ^= keys[round];
                    // This is the same Feistel step written without a temporary: the new left is
                    // the function of the old left XORed with the old right, and the old left
                    // becomes the right.
                    int f = CipherState.roundFunction(CipherState.left) ^ CipherState.right;
                    CipherState.right = CipherState.left;
                    CipherState.left = f;
                }

                // Reverses the final swap, then applies keys 16 and 17 to the two halves.
                int temp = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = temp;
                CipherState.right ^= keys[16];
                CipherState.left ^= keys[17];

                chunk[0] = (char) (CipherState.left >>> 16);
                chunk[1] = (char) CipherState.left;
                chunk[2] = (char) (CipherState.right >>> 16);
                chunk[3] = (char) CipherState.right;

                // Advancing the key state after each block makes the next block decode under a
                // different schedule.
                CipherState.transformKeys(keys);

                plaintext[(CipherState.index << 1)] = chunk[0];
                plaintext[(CipherState.index << 1) + 1] = chunk[1];
                plaintext[(CipherState.index << 1) + 2] = chunk[2];
                plaintext[(CipherState.index << 1) + 3] = chunk[3];
                CipherState.index += 2;
            }
            // numChars trims the decoded buffer, which holds two chars per input int, down to the
            // requested length.
            return new String(plaintext, 0, numChars);
        }
    }

    /**
     * Returns Object's identity hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
