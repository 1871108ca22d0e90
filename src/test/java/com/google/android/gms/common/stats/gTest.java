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
public class gTest {
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void recordsTheStartOfAConnectionAndForgetsIt() {
        g tracker = new g();
        long start = SystemClock.elapsedRealtime();
        assertNull(tracker.a("conn"));
        wait(100);
        assertEquals(Long.valueOf(start), tracker.a("conn"));
        assertTrue(tracker.b("conn"));
        assertFalse(tracker.b("conn"));
    }

    @Test
    public void atCapacityDropsTheOldestWithAHalvingThreshold() {
        g tracker = new g(2, 1000);
        tracker.a("oldest");
        wait(500);
        tracker.a("older");
        wait(100);
        tracker.a("newest");
        assertFalse(tracker.b("oldest"));
        assertTrue(tracker.b("older"));
        assertTrue(tracker.b("newest"));
    }
}
