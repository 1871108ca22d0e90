// Stand-in for the ad service's ad request builder.
package com.google.android.gms.ads;

public final class f
{

    public d_2 a()
    {
        return new d_2();
    }
}
