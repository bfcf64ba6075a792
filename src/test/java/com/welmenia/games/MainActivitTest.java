/*
 * Tests the menu screen MainActivit. Its start and developer buttons are disabled and color1 after
 * create. Once the screen is resumed and visible and due tasks run, the banner container
 * hjlasfghlahdj holds one view and the buttons turn color2 and color3. Start opens MainActivity
 * online, emptying the banner container and finishing; offline it toasts and stays. Developer
 * opens a developer store page. Back empties the banner container and finishes.
 */
package com.welmenia.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivitTest {
    @Test
    public void buttonsUnlockWhenTheBannerAnswersAndStartGameOpensMainActivity() {
        // Only create() runs, so the state before start and resume can be checked.
        ActivityController<MainActivit> controller = Robolectric.buildActivity(MainActivit.class).create();
        MainActivit activity = controller.get();
        Button start = activity.findViewById(R.id.kdkjsshf);
        Button developer = activity.findViewById(R.id.bdfhj);
        assertFalse(start.isEnabled() || developer.isEnabled());
        assertEquals(Screens.color(R.color.color1), Screens.background(start));
        assertEquals(Screens.color(R.color.color1), Screens.background(developer));

        controller.start().resume().visible();
        Screens.idle(0);
        assertEquals(Screens.color(R.color.color2), Screens.background(start));
        assertEquals(Screens.color(R.color.color3), Screens.background(developer));
        ViewGroup banner = activity.findViewById(R.id.hjlasfghlahdj);
        assertEquals(1, banner.getChildCount());

        // Screens.tap fails on a hidden or disabled view, so this also proves the button was
        // unlocked.
        Screens.tap(start);
        assertEquals(MainActivity.class.getName(), Screens.nextScreen(activity));
        assertEquals(0, banner.getChildCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startGameOfflineShowsAToastAndStays() {
        // Offline is set before setup, so the start button's own network check fails.
        Screens.network(false);
        MainActivit activity = Robolectric.buildActivity(MainActivit.class).setup().get();
        Screens.idle(0);

        Screens.tap(activity.findViewById(R.id.kdkjsshf));
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void developerOpensTheDeveloperPage() {
        MainActivit activity = Robolectric.buildActivity(MainActivit.class).setup().get();
        Screens.idle(0);

        Screens.tap(activity.findViewById(R.id.bdfhj));
        Intent page = Screens.next(activity);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the path is compared; the scheme and host are left unchecked.
        assertEquals("/store/apps/developer", page.getData().getPath());
    }

    @Test
    public void backDestroysTheBannerAndFinishes() {
        // No idling happens, so back is pressed before any posted task has run.
        MainActivit activity = Robolectric.buildActivity(MainActivit.class).setup().get();

        activity.onBackPressed();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.hjlasfghlahdj)).getChildCount());
        assertTrue(activity.isFinishing());
    }
}
