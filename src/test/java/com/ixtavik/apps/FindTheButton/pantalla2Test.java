/*
 * Robolectric tests of pantalla2. The download button fetches downloadUrl into
 * sdcard/maps/FindTheButton.zip, shows a progress dialog, unpacks the zip into the game's worlds
 * folder and toasts a result. A failed download toasts a failure and unpacks nothing, not even a
 * zip already on disk. The rate button opens a Play Store page and exit finishes the activity.
 * Every path is relative to the working directory, which stands for the phone's storage.
 */
package com.ixtavik.apps.FindTheButton;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.WindowManager;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class pantalla2Test {
    /**
     * The toast text expected after a successful download and unpack, kept word for word.
     */
    static final String RESULT = "Thank for use our application.Do you want to rate it?";
    /**
     * Relative, so it lands under the working directory; setUp never makes it, so unpacking must
     * create it.
     */
    static final File WORLDS = new File("sdcard/games/com.mojang/minecraftWorlds");
    pantalla2 activity;

    @Before
    public void setUp() throws Exception {
        // The phone's storage is the working directory; the game's folder is there on a phone with the game
        if (new File("sdcard").exists()) {
            // Reverse order puts each path after its children, so files and subfolders are deleted
            // before the folder holding them.
            try (Stream<Path> files = Files.walk(Path.of("sdcard"))) {
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        // mkdirs returns true only when it made the folders, which proves the old tree was really
        // removed.
        assertTrue(new File("sdcard/games/com.mojang").mkdirs());
        activity = Robolectric.buildActivity(pantalla2.class).setup().get();
    }

    private void download(String url, String result) throws Exception {
        // The field is set before the click, so the task reads this address.
        activity.downloadUrl = url;
        activity.findViewById(R.id.button).performClick();
        // DownloadTask runs on AsyncTask's serial executor: what comes after it there runs once it is done
        CountDownLatch done = new CountDownLatch(1);
        // The latch counts down only after DownloadTask has finished, and the await fails the test
        // if that takes more than 20 seconds.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Runs the main-thread work the task posted when it ended, such as the toast, before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(result, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadSavesTheMapAndUnpacksItIntoTheWorlds() throws Exception {
        // The activity is expected to run with its window in fullscreen mode.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("world/"));
            out.putNextEntry(new ZipEntry("world/level.dat"));
            out.write("level".getBytes());
            out.putNextEntry(new ZipEntry("levelname.txt"));
            out.write("Find The Button".getBytes());
        }
        byte[] map = zip.toByteArray();
        // Port 0 lets the system pick a free port, read back when the address is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // The response declares the zip's exact length rather than a chunked body.
            exchange.sendResponseHeaders(200, map.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(map);
            }
        });
        server.start();
        try {
            download("http://localhost:" + server.getAddress().getPort() + "/FindTheButton.zip", RESULT);
        } finally {
            // Stopping with no delay in finally keeps a failed download from leaving the server
            // running.
            server.stop(0);
        }
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // A finished download is expected to leave the dialog at 100 out of 100.
        assertEquals(100, progress.getMax());
        assertEquals(100, progress.getProgress());
        assertArrayEquals(map, Files.readAllBytes(Path.of("sdcard/maps/FindTheButton.zip")));
        assertEquals("level", Files.readString(new File(WORLDS, "world/level.dat").toPath()));
        assertEquals("Find The Button", Files.readString(new File(WORLDS, "levelname.txt").toPath()));
    }

    @Test
    public void unreachableAddressToastsTheFailureAndUnpacksNoOldMap() throws Exception {
        assertTrue(new File("sdcard/maps").mkdirs());
        // An old zip sits where a download would be saved, to show that a failure does not unpack
        // it.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream("sdcard/maps/FindTheButton.zip"))) {
            out.putNextEntry(new ZipEntry("old.txt"));
        }
        // Nothing is expected to listen on port 1, so the connection fails.
        download("http://localhost:1/FindTheButton.zip", "Download failed. Please try again.");
        // The worlds folder may be missing or empty, but must not hold old.txt.
        assertTrue(!WORLDS.exists() || WORLDS.list().length == 0);
    }

    @Test
    public void rateOpensTheStorePage() {
        activity.findViewById(R.id.rate).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the host is checked, not the rest of the store address.
        assertEquals("play.google.com", intent.getData().getHost());
    }

    @Test
    public void exitEndsTheApp() {
        activity.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
