package com.google.android.gms.common.stats;

import android.os.SystemClock;
import android.support.v4.e.q;
import android.util.Log;

public class g
{
    private final long a;
    private final int b;
    private final q c;

    public g()
    {
        a = 60000L;
        b = 10;
        c = new q(10);
    }

    public g(int maxCapacity, long durationThreshold)
    {
        a = durationThreshold;
        b = maxCapacity;
        c = new q();
    }

    // Removes entries that are older than the given threshold
    private void a(long threshold, long now)
    {
        for (int i = c.size() - 1; i >= 0; i--)
        {
            if (now - ((Long)c.c(i)).longValue() > threshold)
            {
                c.d(i);
            }
        }
    }

    public Long a(String s)
    {
        long now = SystemClock.elapsedRealtime();
        long threshold = a;
        synchronized (this)
        {
            // Halve the threshold until enough old entries have been evicted
            while (c.size() >= b)
            {
                a(threshold, now);
                threshold /= 2L;
                int capacity = b;
                Log.w("ConnectionTracker", new StringBuilder(94).append("The max capacity ").append(capacity)
                        .append(" is not enough. Current durationThreshold is: ").append(threshold).toString());
            }
            return (Long)c.put(s, Long.valueOf(now));
        }
    }

    public boolean b(String s)
    {
        synchronized (this)
        {
            return c.remove(s) != null;
        }
    }
}
