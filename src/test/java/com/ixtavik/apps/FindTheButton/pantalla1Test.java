/*
 * pantalla1 starts with button1 hidden and "Loading App: 3" shown. After three seconds it shows
 * "Loading Complete!". A click on the button then starts pantalla2 and hides the button again. The
 * clock and text helpers come from MainActivityTest.
 */
package com.ixtavik.apps.FindTheButton;

import static com.ixtavik.apps.FindTheButton.MainActivityTest.idle;
import static com.ixtavik.apps.FindTheButton.MainActivityTest.timer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class pantalla1Test {
    @Test
    public void countsDownThenButtonOpensPantalla2() {
        pantalla1 activity = Robolectric.buildActivity(pantalla1.class).setup().get();
        View button = activity.findViewById(R.id.button1);
        assertEquals(View.INVISIBLE, button.getVisibility());
        assertEquals("Loading App: 3", timer(activity));
        // Three one-second ticks take the count from 3 through 2 and 1 to done.
        idle(3000);
        assertEquals("Loading Complete!", timer(activity));
        button.performClick();
        assertEquals(pantalla2.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.INVISIBLE, button.getVisibility());
    }
}
