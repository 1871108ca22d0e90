/*
 * Asks for pantalla1's next interstitial when one closes; loadAd also hides the button and
 * restarts the countdown.
 */
package com.ixtavik.apps.FindTheButton;

import com.google.android.gms.ads.AdListener;

class Screen1AdListener extends AdListener {
    final pantalla1 activity;

    Screen1AdListener(pantalla1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAd();
    }
}
