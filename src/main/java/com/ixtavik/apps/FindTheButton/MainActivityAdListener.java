/*
 * Asks for the next interstitial when one closes; loadAd also hides the button and restarts the
 * countdown.
 */
package com.ixtavik.apps.FindTheButton;

import com.google.android.gms.ads.AdListener;

class MainActivityAdListener extends AdListener {
    final MainActivity activity;

    MainActivityAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAd();
    }
}
