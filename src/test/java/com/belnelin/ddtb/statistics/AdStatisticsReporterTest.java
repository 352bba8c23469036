/*
 * Checks that AdStatisticsReporter.uploadAdClick reaches AdClickCallback.onFail when the server
 * answers HTTP 200 with success false in the body. The server comes from StandIn.answering with
 * that fixed body, and the app is pointed at it through the ddtb.server system property. The test
 * then sends a one-click entity and waits until the callback sets a flag.
 */
package com.belnelin.ddtb.statistics;

import static org.junit.Assert.assertTrue;

import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.statistics.entity.AdClickUploadEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callback.AdClickCallback;

/**
 * The ad-click report refused by the server (a plain refusal, which the stand-in never gives for
 * it): the caller is told it failed, as the ad-show report tells it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStatisticsReporterTest {
    private HttpServer local;

    @After
    public void stopServer() {
        System.clearProperty("ddtb.server");
        local.stop(0);
    }

    @Test
    public void aRefusedClickReportReachesOnFail() throws Exception {
        // The refusal is carried in the body's success and code fields, not in the HTTP status.
        local = StandIn.answering(200, "{\"success\":false,\"code\":10002,\"msg\":\"refused\"}");
        // The port is read from the address the server actually bound.
        System.setProperty("ddtb.server", "http://127.0.0.1:" + local.getAddress().getPort());
        AdClickUploadEntity click = new AdClickUploadEntity();
        click.setBusinessTypeTotal(1);
        click.setBusinessType(1);
        click.setSourceType(4);
        click.setNum(1);
        // A one-element array lets the anonymous callback write a value the test can read back.
        boolean[] failed = new boolean[1];

        new AdStatisticsReporter(RuntimeEnvironment.getApplication()).uploadAdClick(click, new AdClickCallback() {
            @Override
            public void onFail() {
                failed[0] = true;
            }
        });
        // The answer arrives asynchronously, so the flag is waited on. The assertion after it
        // fails the test if the wait ends without the flag set.
        StandIn.waitFor(() -> failed[0]);

        assertTrue(failed[0]);
    }
}
