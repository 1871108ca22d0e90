/*
 * Checks that start returns the previous stamp for a name and that stop reports whether the name
 * was held. It also checks that a full tracker evicts old entries with a shrinking threshold.
 */
package com.google.android.gms.common.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {
    /**
     * Advancing the main looper moves Robolectric's clock, which SystemClock.elapsedRealtime
     * reads.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void recordsTheStartOfAConnectionAndForgetsIt() {
        ConnectionTracker tracker = new ConnectionTracker();
        long start = SystemClock.elapsedRealtime();
        assertNull(tracker.start("conn"));
        wait(100);
        // The second start for the same name returns the first stamp, taken 100 ms earlier.
        assertEquals(Long.valueOf(start), tracker.start("conn"));
        assertTrue(tracker.stop("conn"));
        assertFalse(tracker.stop("conn"));
    }

    @Test
    public void atCapacityDropsTheOldestWithAHalvingThreshold() {
        // When newest starts, oldest is 600 ms old and older 100 ms. The pass at 1000 drops none,
        // and the pass at 500 drops oldest only.
        ConnectionTracker tracker = new ConnectionTracker(2, 1000);
        tracker.start("oldest");
        wait(500);
        tracker.start("older");
        wait(100);
        tracker.start("newest");
        assertFalse(tracker.stop("oldest"));
        assertTrue(tracker.stop("older"));
        assertTrue(tracker.stop("newest"));
    }
}
