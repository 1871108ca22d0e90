/*
 * Downloads one zip archive in the background, shows its progress in a horizontal dialog, then
 * reports the result and, on success, unpacks it. onPreExecute shows the dialog on the UI thread.
 * doInBackground hands off to downloadFile, which streams the bytes into
 * sdcard/maps/FindTheButton.zip and publishes percentages. onPostExecute passes the returned
 * message to onDownloadComplete. The downloaded flag is set on the worker thread and read later in
 * onDownloadComplete to decide whether ZipExtractor runs. Only the first URL given to execute is
 * used.
 */
package com.ixtavik.apps.FindTheButton;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

class DownloadTask extends AsyncTask<String, Integer, String> {
    /**
     * Screen that started the task; its context owns the progress dialog, and its imageView gets a
     * drawable when the task completes.
     */
    final pantalla2 activity;
    ProgressDialog progressDialog;
    /**
     * Set only after the copy loop ends and both streams close; it stays false when any exception
     * is caught, and then extraction is skipped.
     */
    boolean downloaded;

    DownloadTask(pantalla2 activity) {
        this.activity = activity;
    }

    protected String doInBackground(String... urls) {
        return downloadFile(urls);
    }

    protected void onPostExecute(String result) {
        onDownloadComplete(result);
    }

    @Override
    protected void onPreExecute()
    {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Downloads in Progress...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer... values)
    {
        updateProgress(values);
    }

    /**
     * Only the first value is used; it is a percent that setProgress places against the max of 100
     * set in onPreExecute.
     */
    protected void updateProgress(Integer... values) {
        int percent = values[0];
        progressDialog.setProgress(percent);
    }


    /**
     * Never throws; it returns a message either way: the success text after the whole body is
     * written, or the failure text when the URL is malformed or any read or write throws.
     */
    protected String downloadFile(String... urls)
    {
        int count;
        int totalCount = 0;
        String url = urls[0];
        try
        {
            URL fileUrl = new URL(url);
            URLConnection connection = fileUrl.openConnection();
            connection.connect();
            // this will be useful so that you can show a typical 0-100% progress bar
            int fileLength = connection.getContentLength();
            String devicePath = "sdcard/maps/";
            // mkdir creates only this last folder level and its result is not checked; if the
            // folder is missing, FileOutputStream fails below with an IOException.
            File mapsFolder = new File(devicePath);
            if(!mapsFolder.exists()) {
                mapsFolder.mkdir();
            }
            File zipFile = new File(mapsFolder, "FindTheButton.zip");
            // download the file
            InputStream input = new BufferedInputStream(fileUrl.openStream(), 8192);
            byte data[] = new byte[1024];
            OutputStream output = new FileOutputStream(zipFile);
            // The finally closes both streams even when a read or write throws; the exception
            // still reaches the outer catch, so downloaded is not set.
            try
            {
                while ((count = input.read(data)) != -1)
                {
                    totalCount += count;
                    output.write(data, 0, count);
                    // The long multiply keeps totalCount * 100 from overflowing int; for example,
                    // 512000 of 1024000 bytes gives 51200000 / 1024000 = 50.
                    publishProgress((int)(totalCount * 100L / fileLength));
                }
            }
            finally
            {
                input.close();
                output.close();
            }
            downloaded = true;
            return "Thank for use our application.Do you want to rate it?";
        }

        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return "Download failed. Please try again.";
    }

    /**
     * Runs on the UI thread after the background work. It dismisses the dialog, shows the message
     * as a long toast, and extracts the archive into the worlds folder only when downloaded is
     * true; extraction errors are only printed.
     */
    protected void onDownloadComplete(String result) {
        progressDialog.dismiss();
        String devicePath = "sdcard/maps/";
        String outputPath = "sdcard/games/com.mojang/minecraftWorlds/";
        Toast.makeText(activity.getApplicationContext(),result,Toast.LENGTH_LONG).show();
        activity.imageView.setImageDrawable(Drawable.createFromPath(devicePath));

        if (downloaded) {
            ZipExtractor zipExtractor=new ZipExtractor();
            try {
                zipExtractor.unzip("sdcard/maps/FindTheButton.zip", outputPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
