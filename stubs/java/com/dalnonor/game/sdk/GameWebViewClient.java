/* Stand-in of the game SDK's GameWebViewClient: the game web view's client: when the page has loaded, the splash image is hidden. */
package com.dalnonor.game.sdk;

import com.dalnonor.game.mvp.activity.GameWebViewActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class GameWebViewClient extends WebViewClient {
    private final GameWebViewActivity activity;

    public GameWebViewClient(GameWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideSplash("onPageFinished");
    }
}

