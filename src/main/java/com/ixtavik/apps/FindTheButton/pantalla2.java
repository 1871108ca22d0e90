/*
 * Final screen: full-screen and portrait, with a banner ad, a download button that runs
 * DownloadTask on downloadUrl, an image view that DownloadTask updates when it completes, and an
 * exit button. browser1 takes a View, as an XML onClick handler does, and opens a store page
 * through ACTION_VIEW.
 */
package com.ixtavik.apps.FindTheButton;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class pantalla2 extends Activity
{
    /**
     * Package-private so DownloadTask can set its drawable after the download finishes.
     */
    ImageView imageView;
    /**
     * Read by Screen2ButtonListener and passed as the only URL DownloadTask downloads.
     */
    String downloadUrl = "http://files.example/maps/FindTheButton.zip";
    Button downloadButton;

    public void browser1(View view)
    {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.findthebutton");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // requestWindowFeature has to run before setContentView or Android throws, so the window
        // flags are set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pantalla2);

        // Portrait Mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // downloadButton and imageView are looked up after setContentView, and before any click
        // can start a DownloadTask that uses imageView.
        downloadButton = findViewById(R.id.button);
        imageView = findViewById(R.id.image_view);
        downloadButton.setOnClickListener(new Screen2ButtonListener(this));

        Button exit=findViewById(R.id.exit);

        exit.setOnClickListener(new Screen2ExitListener(this));



    }
}
