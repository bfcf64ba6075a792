package com.welmenia.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActiviTest {
    @Test
    public void startScreenOpensTheMenuOnceTheAdSdkIsReady() {
        MainActivi activity = Robolectric.buildActivity(MainActivi.class).setup().get();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        assertEquals(MainActivit.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
