/*
 * Each click creates a fresh DownloadTask, since one AsyncTask instance runs only once, and passes
 * pantalla2's downloadUrl.
 */
package com.ixtavik.apps.FindTheButton;

import android.view.View;

class Screen2ButtonListener implements View.OnClickListener {
    final pantalla2 activity;

    Screen2ButtonListener(pantalla2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new DownloadTask(activity).execute(activity.downloadUrl);
    }
}
