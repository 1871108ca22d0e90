/*
 * Drives pantalla1's countdown. Ticks write remainingTime back to the activity for onResume, and
 * finishing clears timerRunning and shows the button.
 */
package com.ixtavik.apps.FindTheButton;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

class Screen1CountDownTimer extends CountDownTimer {
    final pantalla1 activity;
    final TextView view;

    Screen1CountDownTimer(pantalla1 activity, long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.remainingTime = millisUntilFinished;
        // Integer division plus 1 rounds up to whole seconds: 2001 ms shows 3 and 50 ms shows 1.
        long sec = millisUntilFinished / 1000 + 1;
        view.setText("Loading App: " + sec);
    }

    @Override
    public void onFinish() {
        activity.timerRunning = false;
        view.setText("Loading Complete!");
        activity.button.setVisibility(View.VISIBLE);
    }
}
