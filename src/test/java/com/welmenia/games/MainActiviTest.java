/*
 * Tests the start screen MainActivi. Online, it must store the app_desc3n string as "appKey" in
 * AppConfig, log an "IronSource" init with that key and the child-directed metadata, and start
 * MainActivit. Offline, it must hide ashfgj, show the fhjklllll retry view, toast "No internet"
 * and start nothing. A click on gdhfgj once the network is back restores the views and starts
 * MainActivit.
 */
package com.welmenia.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.adapters.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActiviTest {
    @Test
    public void onlineStartsBothAdSdksWithTheAppKeyAndOpensTheMenu() {
        MainActivi activity = Robolectric.buildActivity(MainActivi.class).setup().get();
        // 100 ms of looper time lets the screen's delayed work run before the checks.
        Screens.idle(100);

        String key = activity.getString(R.string.app_desc3n);
        assertEquals(key, AppConfig.getInstance().getJson().optString("appKey"));
        // ShadowLog keeps Log calls by tag, so the init message can be matched exactly.
        assertTrue(ShadowLog.getLogsForTag("IronSource").stream().anyMatch(log -> log.msg.equals("init " + key)));
        assertTrue(ShadowLog.getLogsForTag("IronSource").stream().anyMatch(log -> log.msg.equals("metadata is_child_directed=true")));
        assertEquals(MainActivit.class.getName(), Screens.nextScreen(activity));
    }

    @Test
    public void offlineShowsTheRetryViewAndStartRetries() {
        // The network is cut before setup, so the screen's first check sees no connection.
        Screens.network(false);
        MainActivi activity = Robolectric.buildActivity(MainActivi.class).setup().get();
        Screens.idle(100);

        assertEquals(View.GONE, activity.findViewById(R.id.ashfgj).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fhjklllll).getVisibility());
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(activity));

        Screens.network(true);
        // performClick calls the listener directly, without the shown and enabled checks that
        // Screens.tap makes.
        activity.findViewById(R.id.gdhfgj).performClick();
        // idle(0) runs only tasks that are already due, so the retry acts without waiting.
        Screens.idle(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ashfgj).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fhjklllll).getVisibility());
        assertEquals(MainActivit.class.getName(), Screens.nextScreen(activity));
    }
}
