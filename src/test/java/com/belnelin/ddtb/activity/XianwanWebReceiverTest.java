package com.belnelin.ddtb.activity;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.xianwan.activity.XianwanWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Xianwan web screens register their status-bar receiver the way Android 14 requires of an app
 * that targets it (marked as not exported), so they open instead of failing with a SecurityException.
 */
@RunWith(RobolectricTestRunner.class)
public class XianwanWebReceiverTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandIn();
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.validateReceiverExportFlags");
        standIn.stop();
    }

    @Test
    public void bothXianwanWebScreensOpen() {
        Intent intent = new Intent().putExtra("com.belnelin.ddtb.key_url", System.getProperty("ddtb.server") + "/h5/index.html");
        assertFalse(Robolectric.buildActivity(XianwanWebviewActivity.class, intent).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(XianwanWebViewActivity.class, intent).setup().get().isFinishing());
    }
}
