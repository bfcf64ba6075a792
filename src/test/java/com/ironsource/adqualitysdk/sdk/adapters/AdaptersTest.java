/*
 * Checks the SDK descriptors and adapters. Each *Info class must report the SDK class it stands
 * for. FyberAdapter and MaioAdapter must report their SDK's version string and return null for a
 * class name they do not know.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fyber.FairBid;
import com.fyber.Fyber;
import com.fyber.ads.ofw.OfferWallActivity;
import com.ironsource.mediationsdk.IronSource;

import io.bidmachine.BidMachine;
import jp.maio.sdk.android.MaioAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    @Test
    public void eachSdkInfoNamesItsSdkClass() {
        assertEquals(BidMachine.class, new BidMachineInfo().getSdkClass());
        assertEquals(FairBid.class, new FairBidInfo().getSdkClass());
        assertEquals(IronSource.class, new IronSourceInfo().getSdkClass());
        assertEquals(OfferWallActivity.class, new OfferWallInfo().getSdkClass());
    }

    @Test
    public void adaptersReportTheirSdkVersionAndResolveNoUnknownClass() {
        FyberAdapter fyber = new FyberAdapter("fyber");
        MaioAdapter maio = new MaioAdapter("maio");
        assertEquals(Fyber.RELEASE_VERSION_STRING, fyber.getVersion());
        assertEquals(MaioAds.getSdkVersion(), maio.getVersion());
        // A freshly built FyberAdapter has no entries in its action map.
        assertTrue(fyber.getActionMap().isEmpty());
        // An unknown name yields null rather than an exception, for both adapters.
        assertNull(fyber.resolveClass("com.example.Unknown"));
        assertNull(maio.resolveClass("com.example.Unknown"));
    }
}
