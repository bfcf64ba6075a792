/*
 * play builds a screen with only create(), checks that its play button is disabled and color1,
 * then resumes it so due tasks turn the button color2. A tap offline toasts and starts nothing.
 * With the network back, the tap starts the next screen, empties the hjlasfghlahdj banner
 * container and finishes. back presses back on a fully set-up screen, checks that it finishes, and
 * returns it so the caller can read which screen it started.
 */
package com.welmenia.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** MainActivity and MainActivityy: a banner gates the play button, and play goes on through an interstitial. */
@RunWith(RobolectricTestRunner.class)
public class PlayScreensTest {
    @Test
    public void mainActivityPlaysThroughAnInterstitialToMainActivityy() {
        // MainActivity's play button aaffssddf leads to MainActivityy.
        play(MainActivity.class, R.id.aaffssddf, MainActivityy.class);
    }

    @Test
    public void mainActivityyPlaysThroughAnInterstitialToMainActivityyy() {
        // MainActivityy's play button fhhkhk leads to MainActivityyy.
        play(MainActivityy.class, R.id.fhhkhk, MainActivityyy.class);
    }

    @Test
    public void backGoesToThePreviousScreen() {
        // Back leads from MainActivity to MainActivit and from MainActivityy to MainActivity.
        assertEquals(MainActivit.class.getName(), Screens.nextScreen(back(MainActivity.class)));
        assertEquals(MainActivity.class.getName(), Screens.nextScreen(back(MainActivityy.class)));
    }

    private static void play(Class<? extends Activity> screen, int playId, Class<? extends Activity> next) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create();
        Activity activity = controller.get();
        View play = activity.findViewById(playId);
        assertFalse(play.isEnabled());
        assertEquals(Screens.color(R.color.color1), Screens.background(play));
        controller.start().resume().visible();
        Screens.idle(0);
        assertEquals(Screens.color(R.color.color2), Screens.background(play));

        Screens.network(false);
        // The button is already enabled here, so the checked tap goes through and the screen's own
        // network check makes the toast.
        Screens.tap(play);
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(activity));

        Screens.network(true);
        Screens.tap(play);
        // No extra idling follows the online tap before the next screen is read.
        assertEquals(next.getName(), Screens.nextScreen(activity));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.hjlasfghlahdj)).getChildCount());
        assertTrue(activity.isFinishing());
    }

    private static Activity back(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        return activity;
    }
}
