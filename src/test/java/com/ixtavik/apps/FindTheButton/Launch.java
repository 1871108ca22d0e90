package com.ixtavik.apps.FindTheButton;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app as Android's launcher would, lets the count run out and prints what the screen shows.
// Run it with: mvn -q test -Dtest=Launch
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        // setup() drives the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Four seconds is past the three one-second counts, so button1 should show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        System.out.println("timer: " + ((TextView) activity.findViewById(R.id.timer)).getText());
        System.out.println("button1 shown: " + (activity.findViewById(R.id.button1).getVisibility() == View.VISIBLE));
    }
}
