/*
 * Tests the last screen MainActivityyyy. Its steps unlock after 4000 ms. Step one's activation
 * dialog opens on the click itself, while the other steps show their dialog only after posted
 * tasks run. Download bfgjk needs a network and all five steps. When both hold, it leaves
 * identical copies of the imd.mcaddon asset in the files dir and in cache imd/. It then starts an
 * ACTION_VIEW for application/mcaddon through the provider's content URI with read permission, or
 * toasts when no app handles that type. Back opens MainActivityyy.
 */
package com.welmenia.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityyyyTest {
    @Test
    public void stepOneActivatesAtOnceAndTheOthersAfterAnInterstitial() {
        MainActivityyyy activity = Robolectric.buildActivity(MainActivityyyy.class).setup().get();
        TextView stepOne = activity.findViewById(R.id.aghdfhkh);
        assertFalse(stepOne.isEnabled());
        // 4000 ms of looper time unlocks the steps, and step one turns white.
        Screens.idle(4000);
        assertEquals(Screens.color(R.color.white), Screens.background(stepOne));

        stepOne.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView status = dialog.findViewById(R.id.tvhgkl);
        TextView button = dialog.findViewById(R.id.bhk);
        assertEquals("Activate the Mod", status.getText().toString());
        Screens.idle(0);
        Screens.tap(button);
        assertEquals("Activating...", button.getText().toString());
        Screens.idle(2200);
        assertEquals(Color.parseColor("#CCFF9B"), Screens.background(stepOne));
        assertEquals("Activation Completed!", status.getText().toString());
        Screens.tap(button);
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.bdfjhd).performClick();
        // Right after step two's click, the latest dialog is still step one's closed dialog; only
        // after due tasks run does a showing dialog appear.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        Screens.idle(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void downloadNeedsAllStepsAndANetwork() {
        MainActivityyyy activity = Robolectric.buildActivity(MainActivityyyy.class).setup().get();
        Screens.idle(4000);
        // Steps are not done, so the download is refused with a toast.
        Screens.tap(activity.findViewById(R.id.bfgjk));
        assertEquals("Complete all steps", ShadowToast.getTextOfLatestToast());

        Screens.network(false);
        // The steps are still incomplete, yet the toast is "No internet": the network check comes
        // first.
        Screens.tap(activity.findViewById(R.id.bfgjk));
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterAllStepsTheAddonIsHandedToTheAppThatOpensIt() throws Exception {
        MainActivityyyy activity = activateAll();
        Screens.tap(activity.findViewById(R.id.bfgjk));
        // No activity handles the add-on type yet, so nothing is started and a toast explains why.
        assertNull(Screens.next(activity));
        assertEquals("It is required to have Minecraft installed on the device", ShadowToast.getTextOfLatestToast());

        // The app that opens add-ons is outside the project: a handler for the type plays its part.
        ComponentName game = new ComponentName("game", "game.Import");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("application/mcaddon");
        // Registering an activity with a VIEW filter for application/mcaddon makes the open intent
        // resolvable.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(game, filter);
        Screens.tap(activity.findViewById(R.id.bfgjk));
        Intent open = Screens.next(activity);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/mcaddon", open.getType());
        assertEquals("com.welmenia.games.benaddon.provider", open.getData().getAuthority());
        // The read grant lets the receiving app read the content URI.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] addon;
        try (InputStream in = activity.getAssets().open("imd.mcaddon")) {
            addon = in.readAllBytes();
        }
        // Both the private copy and the cached copy must match the asset byte for byte.
        assertArrayEquals(addon, Files.readAllBytes(new File(activity.getFilesDir(), "imd.mcaddon").toPath()));
        assertArrayEquals(addon, Files.readAllBytes(new File(activity.getCacheDir(), "imd/imd.mcaddon").toPath()));

        // The system clears the cache while the private copy stays: the next copy starts afresh.
        Files.delete(new File(activity.getCacheDir(), "imd/imd.mcaddon").toPath());
        Files.delete(new File(activity.getCacheDir(), "imd").toPath());
        // With the cache file and its folder gone, a new tap recreates both with the same bytes.
        Screens.tap(activity.findViewById(R.id.bfgjk));
        assertArrayEquals(addon, Files.readAllBytes(new File(activity.getCacheDir(), "imd/imd.mcaddon").toPath()));
    }

    @Test
    public void backOpensMainActivityyy() {
        MainActivityyyy activity = Robolectric.buildActivity(MainActivityyyy.class).setup().get();
        activity.onBackPressed();
        assertEquals(MainActivityyy.class.getName(), Screens.nextScreen(activity));
    }

    /**
     * Builds the screen, waits out the 4000 ms unlock and runs all five steps through their
     * dialogs.
     */
    private static MainActivityyyy activateAll() {
        MainActivityyyy activity = Robolectric.buildActivity(MainActivityyyy.class).setup().get();
        Screens.idle(4000);
        Screens.completeSteps(activity);
        return activity;
    }
}
