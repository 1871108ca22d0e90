/*
 * Handles the main button: it opens pantalla1, then calls showInterstitial, which shows a ready ad
 * or else requests one and restarts the countdown.
 */
package com.ixtavik.apps.FindTheButton;

import android.content.Intent;
import android.view.View;

class MainActivityButtonListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, pantalla1.class);
        activity.startActivity(i);

        activity.showInterstitial();
    }
}
