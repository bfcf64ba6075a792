/*
 * Tests the steps screen MainActivityyy. Setup shows a dialog that cannot be cancelled: llakka
 * closes it, and kjfdf opens the add-on's store page, using the web link when a browser is the
 * only match. Step aghdfhkh starts disabled in color1 and turns white after 3000 ms, while
 * continue bfgjk turns color2. A step's dialog goes from "Get the Mod" to downloading, then after
 * 2200 ms marks the step #CCFF9B and closes on the next tap. Continue toasts until all five steps
 * are done, then opens MainActivityyyy; back opens MainActivityy.
 */
package com.welmenia.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityyyTest {
    @Test
    public void theStartDialogClosesOrOpensTheStorePage() {
        MainActivityyy activity = Robolectric.buildActivity(MainActivityyy.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        Screens.tap(dialog.findViewById(R.id.llakka));
        assertFalse(dialog.isShowing());

        // A second screen gives a fresh dialog for testing the other button.
        activity = Robolectric.buildActivity(MainActivityyy.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.findViewById(R.id.kjfdf));
        // Robolectric does not check handlers by default, so the market link itself is recorded as
        // started.
        assertEquals(Uri.parse("market://details?id=com.welmenia.games.benaddon"), Screens.next(activity).getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theStorePageOpensOnTheWebWhenNoAppTakesTheMarketLink() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.welmenia.games.benaddon"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web link gets a handler. With checkActivities on, starting an intent nobody
        // handles throws, so the market link has no taker and the web link is the one recorded.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivityyy activity = Robolectric.buildActivity(MainActivityyy.class).setup().get();

        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.kjfdf));
        assertEquals(web.getData(), Screens.next(activity).getData());
    }

    @Test
    public void aStepUnlocksAfterThreeSecondsAndItsDownloadMarksItDone() {
        MainActivityyy activity = Robolectric.buildActivity(MainActivityyy.class).setup().get();
        TextView step = activity.findViewById(R.id.aghdfhkh);
        assertFalse(step.isEnabled());
        assertEquals(Screens.color(R.color.color1), Screens.background(step));
        // Three seconds of looper time is what unlocks the first step and the continue button.
        Screens.idle(3000);
        assertEquals(Screens.color(R.color.white), Screens.background(step));
        assertEquals(Screens.color(R.color.color2), Screens.background(activity.findViewById(R.id.bfgjk)));
        // Closes the start dialog, which is still the latest one, before the step is used.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.llakka));

        step.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView status = dialog.findViewById(R.id.tvhgkl);
        TextView button = dialog.findViewById(R.id.bhk);
        assertEquals("Get the Mod", status.getText().toString());
        assertFalse(button.isEnabled());
        // The dialog's button becomes enabled only after tasks that are due have run.
        Screens.idle(0);
        assertTrue(button.isEnabled());
        Screens.tap(button);
        assertEquals("Downloading the Mod", status.getText().toString());
        assertEquals("Downloading...", button.getText().toString());
        // 2200 ms covers the simulated download, after which the step is marked done.
        Screens.idle(2200);
        assertEquals(Color.parseColor("#CCFF9B"), Screens.background(step));
        assertEquals("Download Completed!", status.getText().toString());

        Screens.tap(button);
        assertFalse(dialog.isShowing());
        // Closing the dialog also empties the banner container inside it.
        assertEquals(0, ((ViewGroup) dialog.findViewById(R.id.hjlasfghlahdj)).getChildCount());
    }

    @Test
    public void continueNeedsAllFiveStepsThenOpensMainActivityyyy() {
        MainActivityyy activity = Robolectric.buildActivity(MainActivityyy.class).setup().get();
        Screens.idle(3000);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.llakka));

        // No step is done yet, so continue only toasts.
        Screens.tap(activity.findViewById(R.id.bfgjk));
        assertEquals("Complete all steps", ShadowToast.getTextOfLatestToast());
        Screens.completeSteps(activity);
        Screens.tap(activity.findViewById(R.id.bfgjk));
        assertEquals(MainActivityyyy.class.getName(), Screens.nextScreen(activity));
    }

    @Test
    public void backOpensMainActivityy() {
        MainActivityyy activity = Robolectric.buildActivity(MainActivityyy.class).setup().get();
        activity.onBackPressed();
        assertEquals(MainActivityy.class.getName(), Screens.nextScreen(activity));
    }
}
