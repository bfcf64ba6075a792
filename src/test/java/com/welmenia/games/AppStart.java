/*
 * Walks the app's screens from MainActivi. Each pass runs the main looper's pending tasks, prints
 * the screen's class name and its shown texts, then builds the activity named by the intent the
 * screen started. The walk stops at the first screen that started nothing. main runs this class
 * through JUnitCore and turns the result into the process exit code.
 */
package com.welmenia.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric: launches MainActivi, runs the main looper, and prints each screen
 * that the app reaches with its visible texts. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void main(String[] args) {
        // Each failure's stack trace is printed. The exit code is 0 only when every test passed.
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity screen = Robolectric.buildActivity(MainActivi.class).setup().get();
        while (screen != null) {
            // runToEndOfTasks also runs delayed tasks, moving the clock forward, so timed changes
            // happen before the texts are printed.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            System.out.println("Reached " + screen.getClass().getSimpleName() + ":");
            printTexts(screen.getWindow().getDecorView());
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The started intent is handed to the new activity so it sees its extras.
            // Class.forName throws if the component's class cannot be loaded.
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void printTexts(View view) {
        // Buttons are TextViews, so their labels print too. Views that are not shown are skipped,
        // but their children are still visited depth-first.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
