/*
 * Handles pantalla1's button: it opens pantalla2, then calls showInterstitial, which shows a ready
 * ad or else requests one and restarts the countdown.
 */
package com.ixtavik.apps.FindTheButton;

import android.content.Intent;
import android.view.View;

class Screen1ButtonListener implements View.OnClickListener {
    final pantalla1 activity;

    Screen1ButtonListener(pantalla1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i2 = new Intent(activity, pantalla2.class);
        activity.startActivity(i2);

        activity.showInterstitial();
    }
}
