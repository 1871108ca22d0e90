package com.ixtavik.apps.FindTheButton;

import com.google.android.gms.ads.a_2;

class MainActivityAdListener extends a_2 {
    final MainActivity activity;

    MainActivityAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        activity.loadAd();
    }
}
