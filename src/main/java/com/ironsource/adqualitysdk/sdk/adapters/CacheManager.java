/*
 * Builds one bridge per non-root ad unit in an AdConfig and forwards named calls to all of them.
 * The constructor only stores its collaborators and an empty list; initialize() must run next to
 * apply device settings, create the bridges and register them with the tracker's dispatcher.
 * dispatch() works on a snapshot of the bridge list, and release() closes the bridges and posts a
 * task that empties the list later. Most getters just read fields of the AdConfig or BaseAdapter.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class CacheManager {
    /**
     * Mixed into every character that decode() produces, scaled by the character's distance past
     * the four-character header.
     */
    private static long cipherKey = -5021841739819550100L;
    private ConfigSection config;
    private List<BridgeContext> items;
    private final Context appContext;
    private BaseAdapter descriptor;
    private AdStrategy strategy;
    private AdConfig registry;
    private Session session;
    public AdStrategy getStrategy() {

        return strategy;
    }
    /**
     * Sends to a copy of the list, so bridges added or cleared during the loop do not affect this
     * call.
     */
    public void dispatch(String name, List<Object> args) {
        for (BridgeContext bridgeContext : copyItems()) {

            bridgeContext.send(name, args);
        }
    }
    /**
     * Returns null when the descriptor id is empty or equals either decoded constant; otherwise
     * the registry resolves the id, read again from the descriptor.
     */
    public String getResolvedKey() {
        String descriptorId = getDescriptorId();
        if (!TextUtils.isEmpty(descriptorId)
                && !decode("", ViewConfiguration.getTapTimeout() >> 16).intern().equals(descriptorId)) {
            if (!decode("", Color.rgb(0, 0, 0) + 16777216).intern().equals(descriptorId)) {
                return this.registry.resolveMatch(getDescriptorId());
            }
        }
        return null;
    }
    public String getDescriptorName() {

        return this.descriptor.getName();
    }
    public String getAdUnitName() {

        return this.registry.getFormat();
    }
    private void addItem(BridgeContext bridgeContext) {

        this.items.add(bridgeContext);
    }

    protected synchronized ConfigSection getConfig() {

        return this.config;
    }
    /**
     * A null section is ignored, so a config that is already set is never reset to null.
     */
    private synchronized void setConfig(ConfigSection section) {

        if (section != null) {
            this.config = section;
        }
    }
    public String getRegion() {

        return this.registry.getType();
    }
    /**
     * Does nothing unless the adapter is enabled; each bridge is registered under the placement id
     * of its own chain.
     */
    private synchronized void registerItems(AdConfig adConfig, BaseAdapter baseAdapter) {
        if (baseAdapter.isEnabled()) {
            for (BridgeContext bridgeContext : copyItems()) {

                adConfig.getTracker().getDispatcher().register(bridgeContext.getChain().getPlacementId(), bridgeContext);
            }
        }
    }
    public String getPlacementId() {

        return this.registry.getTitle();
    }
    public String getSessionToken() {

        return this.registry.getSubtitle();
    }
    /**
     * Closes the live list directly, but removes the entries only in the posted task, so the
     * bridges stay listed until that task runs.
     */
    public void release() {
        for (BridgeContext bridgeContext : this.items) {

            bridgeContext.close();
        }
        Dispatcher.post(new ClearTask() {
            @Override
            public final void run() {

                CacheManager.this.items.clear();
            }
        });
    }
    public CacheManager(Context context, AdConfig adConfig, AdStrategy adStrategy, Session session, BaseAdapter baseAdapter) {

        this.registry = adConfig;
        this.strategy = adStrategy;
        this.session = session;
        this.descriptor = baseAdapter;
        // Keeps the application context rather than the caller's context.
        this.appContext = context.getApplicationContext();
        this.items = new ArrayList();
    }


    public String getPrimaryKey() {
        return this.registry.getName();
    }
    /**
     * Returns a new list each time, and an empty one if items is null, so callers can iterate
     * without holding the lock.
     */
    private synchronized List<BridgeContext> copyItems() {

        if (this.items != null) {

            return new ArrayList(this.items);
        }
        return new ArrayList();
    }
    public String getDescriptorId() {

        return this.descriptor.getId();
    }
    /**
     * Order matters: the config is set before the bridges are built, and registerItems needs the
     * finished list.
     */
    public void initialize() {

        ConfigSection settings = this.registry.getDeviceSettings();
        if (settings != null) {
            applyConfig(settings);
            if (this.descriptor.isEnabled()) {
                ConfigLogger.log(settings);
            }
        }
        this.registry.getTracker().register(decode("", TextUtils.indexOf("", "", 0, 0)).intern(), this.descriptor);
        for (String key : this.registry.getConfigEntries().keySet()) {


            AdUnit unit = this.registry.getConfigEntries().get(key);
            // Root units get no bridge of their own; they appear only as ancestors inside other
            // units' chains.
            if (!unit.isRoot()) {

                addItem(new BridgeContext(this, this.session, this.descriptor, constructEntry(unit), this.registry.getTracker()));
            }
        }
        registerItems(this.registry, this.descriptor);
    }
    public Context getAppContext() {

        return this.appContext;
    }
    /**
     * Walks parent keys upward until a lookup returns null, e.g. C→B→A gives chain(C, chain(B,
     * chain(A, null))).
     */
    private AdUnitChain constructEntry(AdUnit unit) {
        if (unit != null) {

            return new AdUnitChain(unit, constructEntry(this.registry.getConfigEntries().get(unit.getParentKey())));
        }
        return null;
    }
    private void applyConfig(ConfigSection section) {
        setConfig(section);
    }

    // Decodes an obfuscated string constant; the first four chars of the buffer act as the key block.
    private static String decode(String encoded, int offset) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // The shared lock keeps concurrent calls from interleaving CharCipher's static index and
        // step.
        synchronized (CharCipher.lock) {
            char[] buffer = CharCipher.prepare(cipherKey, chars, offset);
            CharCipher.index = 4;
            while (CharCipher.index < buffer.length) {
                CharCipher.step = CharCipher.index - 4;
                // At index 5 this uses header char buffer[1] and step 1, so the key term is 1 ×
                // cipherKey.
                buffer[CharCipher.index] = (char) (buffer[CharCipher.index] ^ buffer[CharCipher.index % 4] ^ CharCipher.step * cipherKey);
                CharCipher.index++;
            }
            // The four header characters are dropped from the returned string.
            decoded = new String(buffer, 4, buffer.length - 4);
        }
        return decoded;
    }
}
