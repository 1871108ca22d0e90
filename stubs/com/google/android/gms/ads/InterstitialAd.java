// Stand-in for the ad service's interstitial: no network, an ad is ready as soon as it is asked for,
// and showing it ends at once, as if it were closed.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd
{

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd(AdRequest request)
    {
        loaded = true;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public boolean isLoading()
    {
        return false;
    }

    public void show()
    {
        // Closes even when not loaded, unlike the SDK.
        loaded = false;
        if (listener != null)
        {
            listener.onAdClosed();
        }
    }
}
