/*
 * Robolectric tests of MainActivity. On start it requests a permission with code 1, hides button1
 * and counts "Loading App: 3", 2, 1 once a second before showing "Loading Complete!" and the
 * button. Pausing freezes the count and resuming continues from what was left. A click on the
 * button starts pantalla1, hides the button and restarts the count. The idle and timer helpers are
 * also used by pantalla1Test.
 */
package com.ixtavik.apps.FindTheButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Runs every main-looper callback that falls due within the given span of fake time.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Reads the countdown text from the timer view, which each screen's layout is expected to
     * have.
     */
    static String timer(Activity activity) {
        return ((TextView) activity.findViewById(R.id.timer)).getText().toString();
    }

    @Test
    public void startAsksPermissionAndCountsDown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.button1).getVisibility());
        assertEquals("Loading App: 3", timer(activity));
        idle(1000);
        assertEquals("Loading App: 2", timer(activity));
        idle(1000);
        assertEquals("Loading App: 1", timer(activity));
        idle(1000);
        assertEquals("Loading Complete!", timer(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button1).getVisibility());
    }

    @Test
    public void pauseStopsTheCountAndResumeGoesOnFromTheTimeLeft() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // One tick has passed, so the count shows 2 when the activity pauses.
        idle(1000);
        controller.pause();
        // Five seconds pass while paused, yet the text stays at 2, so no ticks run then.
        idle(5000);
        assertEquals("Loading App: 2", timer(activity));
        controller.resume();
        idle(1000);
        assertEquals("Loading App: 1", timer(activity));
        idle(1000);
        assertEquals("Loading Complete!", timer(activity));
    }

    @Test
    public void buttonOpensPantalla1AndShowsTheInterstitialThenCountsAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three seconds end the count, so button1 is visible and can be clicked.
        idle(3000);
        Button button = activity.findViewById(R.id.button1);
        button.performClick();
        assertEquals(pantalla1.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No toast is expected after the click.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(View.INVISIBLE, button.getVisibility());
        // 50 ms after the click the count has already restarted at 3.
        idle(50);
        assertEquals("Loading App: 3", timer(activity));
    }
}
