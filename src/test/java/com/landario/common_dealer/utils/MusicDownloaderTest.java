package com.landario.common_dealer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.os.Environment;

import com.belnelin.ddtb.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MusicDownloaderTest {

    @Test
    public void aFailedDownloadIsReported() throws Exception {
        // Mounted external storage makes getExternalStorageDirectory usable as the base of the
        // Music/dkrl folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory(), "Music/dkrl");
        // A one-element array lets the anonymous listener raise a count the test can read, since
        // captured locals must be effectively final.
        int[] failures = new int[1];
        MusicDownloader.getInstance().setListener(new MusicDownloader.DownloadListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinish(String path) {
                fail("finished: " + path);
            }

            @Override
            public void onFail() {
                failures[0]++;
            }
        });
        // no Music folder, so the file can't be written
        MusicDownloader.getInstance().downloadFile("http://127.0.0.1:1/song.mp3", "song.mp3");
        // The failure arrives from outside the test's call, so waitFor polls until the first one
        // is counted.
        StandIn.waitFor(() -> failures[0] == 1);
        assertEquals("write failure reported", 1, failures[0]);

        // the folder is there, but nothing answers
        assertEquals(true, folder.mkdirs());
        MusicDownloader.getInstance().downloadFile("http://127.0.0.1:1/song.mp3", "song.mp3");
        StandIn.waitFor(() -> failures[0] == 2);
        assertEquals("network failure reported", 2, failures[0]);
        // After the network failure, no song.mp3 is left in the folder that now exists.
        assertFalse("no empty file left as downloaded", new File(folder, "song.mp3").exists());
    }
}
