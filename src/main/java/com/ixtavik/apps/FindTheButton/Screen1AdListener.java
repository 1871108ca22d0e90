package com.ixtavik.apps.FindTheButton;

import com.google.android.gms.ads.a_2;

class Screen1AdListener extends a_2 {
    final pantalla1 activity;

    Screen1AdListener(pantalla1 activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        activity.loadAd();
    }
}
