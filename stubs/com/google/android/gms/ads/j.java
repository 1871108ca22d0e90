// Stand-in for the ad service's interstitial: no network, an ad is ready as soon as it is asked for,
// and showing it ends at once, as if it were closed.
package com.google.android.gms.ads;

import android.content.Context;

public final class j
{

    private a_2 b;
    private boolean c;

    public j(Context context)
    {
    }

    public void a(String adUnitId)
    {
    }

    public void a(a_2 listener)
    {
        b = listener;
    }

    public void a(d_2 request)
    {
        c = true;
    }

    public boolean a()
    {
        return c;
    }

    public boolean b()
    {
        return false;
    }

    public void c()
    {
        c = false;
        if (b != null)
        {
            b.c();
        }
    }
}
