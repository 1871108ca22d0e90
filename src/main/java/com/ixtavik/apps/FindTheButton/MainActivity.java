/*
 * Entry screen that hides its button behind a 3-second countdown, shows a banner ad, and keeps an
 * interstitial ad ready for when the button is pressed. loadAd requests an interstitial unless one
 * is loading or loaded, hides the button and starts the countdown. MainActivityCountDownTimer
 * updates remainingTime and the label every 50 ms and shows the button at the end. The button
 * listener opens pantalla1 and calls showInterstitial, and closing an ad calls loadAd again.
 * onPause cancels the timer, and onResume restarts it from remainingTime while timerRunning is
 * true.
 */
package com.ixtavik.apps.FindTheButton;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity
{
    Button button;
    /**
     * True from startTimer until the timer's onFinish; onResume checks it to decide whether to
     * restart the countdown.
     */
    boolean timerRunning;
    /**
     * Milliseconds left, refreshed by each tick; a pause with 1200 ms left restarts a 1200 ms
     * countdown on resume.
     */
    long remainingTime;
    private InterstitialAd interstitialAd;
    private CountDownTimer timer;

    /**
     * Cancels any earlier timer first so two countdowns never write the label together; the 50 ms
     * interval sets how often onTick fires.
     */
    private void createTimer(long millis)
    {
        if (timer != null) {
            timer.cancel();
        }
        final TextView lblTimer = findViewById(R.id.timer);
        final long interval = 50;
        timer = new MainActivityCountDownTimer(this, millis, interval, lblTimer);
    }




    private void startTimer(long millis)
    {
        timerRunning = true;
        remainingTime = millis;
        createTimer(millis);
        timer.start();
    }

    /**
     * Shows the ad only once it has loaded; otherwise it shows a toast and goes through loadAd,
     * which also hides the button and restarts the countdown.
     */
    final void showInterstitial()
    {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Prepare the next interstitial ad.
            Toast.makeText(this,"Loading..Complete",Toast.LENGTH_SHORT).show();
            loadAd();
        }
    }

    /**
     * Checking both isLoading and isLoaded keeps a pending or ready ad from being requested twice;
     * the button is hidden and the countdown restarted whether or not a request was made.
     */
    final void loadAd() {
        if (!(interstitialAd.isLoading() || interstitialAd.isLoaded())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
        button.setVisibility(View.INVISIBLE);
        startTimer(3000);  // 3 seconds
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate; both branches request the same permission with request code
        // 1, which onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // No explanation is shown yet: ask again, or storage stays out of reach.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Portrait Mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

       MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");


        interstitialAd = new InterstitialAd(this);

        // Set the adUnitId.
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        // Set the AdListener.
        interstitialAd.setAdListener(new MainActivityAdListener(this));


        button = findViewById(R.id.button1);
        button.setOnClickListener(new MainActivityButtonListener(this));

        // Must come after button and interstitialAd are assigned, since loadAd uses both without
        // null checks; this starts the first countdown.
        loadAd();
    }

    @Override
    public void onPause() {
        // timer is non-null here because onCreate always reaches loadAd, which creates it.
        timer.cancel();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
            }
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Restarting builds a new timer from remainingTime; once onFinish has cleared
        // timerRunning, resuming starts nothing and the button stays visible.
        if (timerRunning)
        {
            startTimer(remainingTime);
        }
    }

}
