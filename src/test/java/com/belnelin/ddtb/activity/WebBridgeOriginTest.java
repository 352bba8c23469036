package com.belnelin.ddtb.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.xianwan.activity.XianwanWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The web screens' JavaScript bridges act for pages of the origin the screen was opened for (here
 * the server stand-in's) and not once the WebView has gone on to a page of another site.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeOriginTest {
    private StandIn standIn;
    private String page;

    @Before
    public void setUp() throws Exception {
        standIn = new StandIn();
        page = System.getProperty("ddtb.server") + "/h5/index.html";
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Shows the page in the screen's WebView as it does on a navigation: its client hears the page start. */
    private static WebView shows(Activity screen, int webViewId, String url) {
        WebView webView = screen.findViewById(webViewId);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        return webView;
    }

    /** The bridge's Browser call opens a link only once the screen shows a page of its own site. */
    private void browsesForItsOwnSiteOnly(Activity screen, Runnable browse) {
        shows(screen, R.id.wv_data, "https://other.example/page");
        browse.run();
        assertNull(shadowOf(screen).getNextStartedActivity());
        shows(screen, R.id.wv_data, page);
        browse.run();
        assertNotNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void xianwanWebBridgeActsForItsOwnSiteOnly() {
        Intent intent = new Intent().putExtra("com.belnelin.ddtb.key_url", page);
        XianwanWebviewActivity screen = Robolectric.buildActivity(XianwanWebviewActivity.class, intent).setup().get();
        XianwanWebviewActivity.JsBridge bridge = (XianwanWebviewActivity.JsBridge) shadowOf((WebView) screen.findViewById(R.id.wv_data)).getJavascriptInterface("android");
        browsesForItsOwnSiteOnly(screen, () -> bridge.Browser("https://other.example/app.apk"));
    }

    @Test
    public void xianwanTaskWebBridgeActsForItsOwnSiteOnly() {
        Intent intent = new Intent().putExtra("com.belnelin.ddtb.key_url", page);
        XianwanWebViewActivity screen = Robolectric.buildActivity(XianwanWebViewActivity.class, intent).setup().get();
        XianwanWebViewActivity.JsBridge bridge = (XianwanWebViewActivity.JsBridge) shadowOf((WebView) screen.findViewById(R.id.wv_data)).getJavascriptInterface("android");
        browsesForItsOwnSiteOnly(screen, () -> bridge.Browser("https://other.example/app.apk"));
    }

    @Test
    public void answerWebBridgeActsForItsOwnSiteOnly() {
        AnswerWebActivity screen = Robolectric.buildActivity(AnswerWebActivity.class,
                new Intent().putExtra("key_answer_url", page)).setup().get();
        WebView webView = shows(screen, R.id.webview, "https://other.example/page");
        AnswerWebActivity.JsBridge bridge = (AnswerWebActivity.JsBridge) shadowOf(webView).getJavascriptInterface("AndroidWebView");
        bridge.toShowDialog(-1);
        assertFalse(screen.isFinishing());
        shows(screen, R.id.webview, page + "?step=2");
        bridge.toShowDialog(-1);
        assertTrue(screen.isFinishing());
    }
}
