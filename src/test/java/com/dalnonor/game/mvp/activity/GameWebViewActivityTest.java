package com.dalnonor.game.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnonor.game.sdk.BmhCoreInterface;
import com.dalnonor.game.sdk.GameIdParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The game screen loads the game's page and answers its JavaScript bridge; a launch that the
 * games' server can't check ends with its message and can be tried again.
 */
@RunWith(RobolectricTestRunner.class)
public class GameWebViewActivityTest {

    /** The text of the latest toast; utilcodex shows it in its own view. */
    static String latestToastText() {
        android.widget.TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    @Test
    public void opensTheGameAndTheBridgeAnswersThePage() {
        Intent intent = new Intent().putExtra("startGameInfoJson",
                "{\"gameInfo\":{\"gameId\":7,\"gameName\":\"g7\",\"gameUrl\":\" https://game.example/g7/index.html \"},\"openGameId\":0}");
        GameWebViewActivity activity = Robolectric.buildActivity(GameWebViewActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf((android.webkit.WebView) activity.webView.getView());
        assertEquals("https://game.example/g7/index.html", page.getLastLoadedUrl());

        BmhCoreInterface bridge = (BmhCoreInterface) page.getJavascriptInterface("bmh_core");
        assertEquals(7L, bridge.getGameId());
        bridge.showBanner("onBanner", "0.5", "0");
        shadowOf(Looper.getMainLooper()).idle();
        // No banner has loaded, so the page is told -1 for its call.
        assertEquals("javascript:bmh.dispatchMessageFromNative(\"onBanner\", [-1,null])", page.getLastLoadedUrl());
    }

    @Test
    public void aLaunchTheServerCannotCheckEndsWithItsMessage() {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GameWebViewActivity.launchGame(from, new GameIdParams().setGameId(7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("游戏服务暂不可用", latestToastText());
        assertFalse(GameWebViewActivity.launching);
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
