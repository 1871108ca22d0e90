/*
 * Remembers when each named connection started, keyed by name and capped at maxCapacity entries.
 * start stamps the name with SystemClock.elapsedRealtime and returns the previous stamp, or null
 * for a new name. stop forgets the name and reports whether it was there. Both methods lock on the
 * instance.
 */
package com.google.android.gms.common.stats;

import android.os.SystemClock;
import android.util.ArrayMap;
import android.util.Log;

public class ConnectionTracker
{
    private final long durationThreshold;
    private final int maxCapacity;
    private final ArrayMap<String, Long> startTimes;

    public ConnectionTracker()
    {
        // Defaults: entries older than 60 000 ms (one minute) may be evicted, and at most 10 are
        // kept.
        durationThreshold = 60000L;
        maxCapacity = 10;
        startTimes = new ArrayMap<>(maxCapacity);
    }

    public ConnectionTracker(int maxCapacity, long durationThreshold)
    {
        this.durationThreshold = durationThreshold;
        this.maxCapacity = maxCapacity;
        startTimes = new ArrayMap<>();
    }

    // Removes entries that are older than the given threshold
    private void removeOlderThan(long threshold, long now)
    {
        for (int i = startTimes.size() - 1; i >= 0; i--)
        {
            if (now - startTimes.valueAt(i) > threshold)
            {
                startTimes.removeAt(i);
            }
        }
    }

    public Long start(String name)
    {
        long now = SystemClock.elapsedRealtime();
        long threshold = durationThreshold;
        synchronized (this)
        {
            // Halve the threshold until enough old entries have been evicted
            while (startTimes.size() >= maxCapacity)
            {
                removeOlderThan(threshold, now);
                threshold /= 2L;
                Log.w("ConnectionTracker", "The max capacity " + maxCapacity
                        + " is not enough. Current durationThreshold is: " + threshold);
            }
            // put replaces the stamp for a name already present and hands back the old one.
            return startTimes.put(name, now);
        }
    }

    public boolean stop(String name)
    {
        synchronized (this)
        {
            return startTimes.remove(name) != null;
        }
    }
}
