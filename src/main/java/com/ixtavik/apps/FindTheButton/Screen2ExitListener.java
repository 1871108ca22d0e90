/*
 * Click handler that finishes the pantalla2 activity and the activities below it in its task that
 * share its affinity.
 */
package com.ixtavik.apps.FindTheButton;

import android.view.View;

class Screen2ExitListener implements View.OnClickListener {
    final pantalla2 activity;

    Screen2ExitListener(pantalla2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
