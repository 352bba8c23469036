/* Stand-in of the game SDK's BmhCoreInterface: the JavaScript bridge a game page reaches as bmh_core: it hands the page's calls to the game web view and its presenter, on the main thread. */
package com.dalnonor.game.sdk;

import android.webkit.JavascriptInterface;

import com.dalnonor.game.mvp.activity.GameWebViewActivity;

public class BmhCoreInterface {
    private final GameWebViewActivity activity;

    public BmhCoreInterface(GameWebViewActivity activity) {
        this.activity = activity;
    }

    private void onUi(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public long getGameId() {
        return activity.getGameId2();
    }

    @JavascriptInterface
    public void hideSplash() {
        onUi(new Runnable() {
            @Override
            public void run() {
                activity.hideSplash("h5");
            }
        });
    }

    @JavascriptInterface
    public void showBanner(final String jsMethod, final String x, final String y) {
        onUi(new Runnable() {
            @Override
            public void run() {
                activity.showBanner(jsMethod, new BannerPosition().setX(x).setY(y));
            }
        });
    }

    @JavascriptInterface
    public void startGame(final String jsMethod) {
        onUi(new Runnable() {
            @Override
            public void run() {
                activity.getPresenter().startRound(jsMethod);
            }
        });
    }

    @JavascriptInterface
    public void submitScore(final String jsCallback, final long score) {
        onUi(new Runnable() {
            @Override
            public void run() {
                activity.getPresenter().submitScore(jsCallback, score);
            }
        });
    }

    @JavascriptInterface
    public void checkAd(final String jsMethod) {
        onUi(new Runnable() {
            @Override
            public void run() {
                activity.getPresenter().checkAd(jsMethod);
            }
        });
    }

    @JavascriptInterface
    public void playAd(final String typeName) {
        onUi(new Runnable() {
            @Override
            public void run() {
                activity.getPresenter().playAd(typeName);
            }
        });
    }

    @JavascriptInterface
    public void getGameCustomInfo(final String jsMethod) {
        onUi(new Runnable() {
            @Override
            public void run() {
                activity.onGameCustomInfo(jsMethod, new GameCustomInfo());
            }
        });
    }

    @JavascriptInterface
    public void showRanking() {
        onUi(new Runnable() {
            @Override
            public void run() {
                activity.showRankingDialog();
            }
        });
    }
}

