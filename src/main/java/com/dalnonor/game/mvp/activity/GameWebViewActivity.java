/*
 * Runs an H5 game in a full-screen WebView and links it to native features: banner ads, a
 * draggable play-time reward "red bag", score results and exit or refresh prompts. Starting a game
 * is a chain of static callbacks: launchGame, LaunchRealNameCallback, LoginSuccessCallback, an
 * optional PluginInstallCallback, GameDataCallback, PluginLoadCallback and finally
 * startGameActivity. The last step passes a StartGameInfo to this activity as JSON in the intent.
 * The static launching flag blocks a second launch while the chain runs, and the chain's failure
 * branches clear it. Once started, initView builds the WebView and parses launchInfo, and initData
 * loads the game URL. The presenter then reports back through the GameView methods, which mostly
 * forward results to JavaScript through dispatchToH5.
 */
package com.dalnonor.game.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dalnonor.base.activity.BaseActivity;
import com.dalnonor.base.core.SimpleCallback;
import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.mvp.dialog.GameWebViewInGameRankingDialog;
import com.dalnonor.game.mvp.dialog.RealNameDialog;
import com.dalnonor.game.opensdk.BasicGameListener;
import com.dalnonor.game.opensdk.EarningGameListener;
import com.dalnonor.game.opensdk.FinishShangJinTaskResult;
import com.dalnonor.game.opensdk.PlatformLoginUser;
import com.dalnonor.game.opensdk.PlayTimeRewardInfo;
import com.dalnonor.game.opensdk.adsdk.CheckAdSuccessResult;
import com.dalnonor.game.opensdk.handlers.BannerAdHandler;
import com.dalnonor.game.opensdk.handlers.GameHandler;
import com.dalnonor.game.opensdk.handlers.LoadBannerAdCallback;
import com.dalnonor.game.opensdk.handlers.ShangJinGameHandler;
import com.dalnonor.game.sdk.ActivityUtils;
import com.dalnonor.game.sdk.AndroidNativeInterface;
import com.dalnonor.game.sdk.BannerPosition;
import com.dalnonor.game.sdk.BmhCoreInterface;
import com.dalnonor.game.sdk.GameCustomInfo;
import com.dalnonor.game.sdk.GameIdParams;
import com.dalnonor.game.sdk.GameKernel;
import com.dalnonor.game.sdk.GameRequest;
import com.dalnonor.game.sdk.GameWebViewClient;
import com.dalnonor.game.sdk.GameWebViewPresenter;
import com.dalnonor.game.sdk.H5TaskResult;
import com.dalnonor.game.sdk.JsonUtils;
import com.dalnonor.game.sdk.LaunchCheckResult;
import com.dalnonor.game.sdk.LoginManager;
import com.dalnonor.game.sdk.OpenGameInfo;
import com.dalnonor.game.sdk.OpenGameManager;
import com.dalnonor.game.sdk.PageResponse;
import com.dalnonor.game.sdk.PlayTimeRewardStatus;
import com.dalnonor.game.sdk.RankUser;
import com.dalnonor.game.sdk.ResultCallback;
import com.dalnonor.game.sdk.ScoreSubmitResult;
import com.dalnonor.game.sdk.SdkConfig;
import com.dalnonor.game.sdk.SdkConfigCallback;
import com.dalnonor.game.sdk.SdkConfigLoader;
import com.dalnonor.game.sdk.StartGameInfo;
import com.dalnonor.game.sdk.StatusBarMode;
import com.dalnonor.game.sdk.StatusBarUtils;
import com.dalnonor.game.sdk.UserGameData;
import com.dalnonor.game.uitoolkit.CircleProgressView;
import com.dalnonor.game.utils.ActivityUtil;
import com.dalnonor.game.utils.DensityUtils;
import com.dalnonor.game.utils.FormatUtils;
import com.dalnonor.game.utils.LoadingDialogUtil;
import com.belnelin.ddtb.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 游戏展示的界面。
 */
public class GameWebViewActivity extends BaseActivity<GameWebViewPresenter> implements GameWebViewPresenter.GameView {

    /**
     * Set by launchGame before the async launch chain starts. It is cleared by the chain's failure
     * callbacks, 1.5 s after initData runs, and in onDestroy. While it is true, launchGame only
     * shows a toast. volatile makes a write from any thread visible to the others.
     */
    public static volatile boolean launching;

    /**
     * Created with the constructing thread's looper. It runs the delayed launching reset, the
     * red-bag shake loop and the presenter's runDelayed work. onDestroy removes everything still
     * pending on it.
     */
    private Handler handler = new Handler();

    //游戏开始时间
    private String startTime;

    // 游戏启动信息
    private StartGameInfo launchInfo;

    /**
     * initView inserts the WebView at index 0, so it sits beneath any other children of this
     * container.
     */
    @BindView(R.id.gameWebviewContainer)
    FrameLayout gameWebviewContainer;
    @BindView(R.id.imgSplash)
    ImageView imgSplash;
    @BindView(R.id.bannerContainer)
    ViewGroup bannerContainer;
    @BindView(R.id.refreshBt)
    ImageView refreshBt;
    @BindView(R.id.closeBt)
    ImageView closeBt;
    /**
     * Built in code with the application context rather than bound from the layout. onDestroy
     * destroys it and sets it to null.
     */
    WebView webView;

    // 上次按返回键的时间
    private long lastBackPressTime;

    /**
     * True only after the most recent banner load succeeded. showBanner reveals the container only
     * in that case; otherwise it starts a load and reports -1 to the page.
     */
    private boolean bannerLoaded;

    /**
     * Receives this activity at construction and is installed as the WebView's client in initView.
     */
    private GameWebViewClient webViewClient;

    /**
     * Set on any touch down or move in dispatchTouchEvent. It is cleared 5 s after the last touch
     * up. refreshTimer counts seconds only while it is true.
     */
    private boolean userActive = false;
    /**
     * A java.util.Timer, whose tasks run on its own background thread rather than the UI thread.
     * onDestroy cancels it and sets it to null.
     */
    private Timer refreshTimer = new Timer();
    /**
     * Seconds of active play counted by refreshTimer. It is reset to 0 each time a play-time
     * refresh request is sent.
     */
    private int refreshCounter = 0;

    @BindView(R.id.playTimeReward)
    CircleProgressView playTimeRewardProgress;
    @BindView(R.id.rootContainer)
    RelativeLayout rootContainer;

    /**
     * Also acts as the stop signal for the shake loop: shakeRunnable only reposts itself while
     * this is non-null.
     */
    private Animation shakeAnimation;

    @BindView(R.id.relaRedBag)
    RelativeLayout relaRedBag;

    @BindView(R.id.redbagBg)
    TextView redbagBg;

    /**
     * Raw screen coordinates of the ACTION_DOWN on the red bag. On ACTION_UP they are compared
     * with lastX/lastY to tell a tap from a drag.
     */
    private int downX;
    private int downY;

    /**
     * Latest reward status from the server. It is replaced by presenter updates, by the periodic
     * refresh and by a successful claim.
     */
    private PlayTimeRewardStatus playTimeReward;

    @Override
    protected StatusBarMode initWindow() {
        // requestWindowFeature must run before the content view is set, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return StatusBarMode.HIDE;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initData() {
        // Clears launching 1.5 s after init, which allows a new launch even while this activity is
        // still open.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                launching = false;
            }
        }, 1500);

        String gameUrl = getGameUrl2();
        // getGameUrl2 trims the URL first, so a URL of only whitespace also ends the activity
        // here, before any open event is reported.
        if (TextUtils.isEmpty(gameUrl)) {
            finish();
            return;
        }
        webView.loadUrl(gameUrl);
        // Epoch milliseconds stored as a string. The presenter reads it back through getStartTime.
        startTime = String.valueOf(System.currentTimeMillis());
        presenter.reportEvent("open", (String) null);
        presenter.onGameOpened();

        // An explicit true enables the reward and an explicit false disables it. A null flag falls
        // back to game type: type 1 enables it, so null with type 2 leaves it off.
        Boolean supportPlayTimeReward = launchInfo.getGameInfo().getSupportPlayTimeReward();
        if (Boolean.TRUE.equals(supportPlayTimeReward)
                || supportPlayTimeReward == null && launchInfo.getGameInfo().getGameType() == 1) {
            presenter.startPlayTimeReward();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRedBag() {
        // Fixes the red bag as a 90dp square, 40dp from the top and 25dp from the left of its
        // RelativeLayout parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(90F),
                DensityUtils.dp2px(90F));
        layoutParams.topMargin = DensityUtils.dp2px(40F);
        layoutParams.leftMargin = DensityUtils.dp2px(25F);
        relaRedBag.setLayoutParams(layoutParams);

        relaRedBag.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                if (rootContainer == null) return true;
                if (ActivityUtil.isDestroyed(getActivity())) return true;
                // Masking removes the pointer-index bits, so multi-touch variants compare equal to
                // the base action constants.
                int ea = event.getAction() & MotionEvent.ACTION_MASK;
                int r_x = (int) event.getRawX();
                int r_y = (int) event.getRawY();

                switch (ea) {
                    // lastX/lastY hold the last MOVE position, or the DOWN position if there was
                    // no move. A finger that moved at most 2 px on each axis counts as a tap. For
                    // example, down at (100,200) and up at (101,202) claims the reward; up at
                    // (104,200) is treated as a drag.
                    case MotionEvent.ACTION_UP:
                        // 在 UP 的时候判断是否为 CLICK
                        int endX = lastX;
                        int endY = lastY;

                        double dis = Math.abs(downY - endY);
                        int disInt = Math.abs(downX - endX);
                        if (disInt <= 2 && dis <= 2) {
                            claimPlayTimeReward();
                        }

                        break;
                    case MotionEvent.ACTION_DOWN:
                        downX = r_x;
                        downY = r_y;

                        lastX = r_x;
                        lastY = r_y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // dx/dy are measured from the previous event, not from DOWN. Adding them
                        // to the view's current left/top makes the bag follow the finger. The
                        // result is written as margins, because margins position a child in a
                        // RelativeLayout.
                        int dx = r_x - lastX;
                        int dy = r_y - lastY;
                        int left = view.getLeft() + dx; //移动偏移量
                        int top = view.getTop() + dy;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.height = DensityUtils.dp2px(90F);
                        layoutParams.width = DensityUtils.dp2px(90F);
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top;
                        view.setLayoutParams(layoutParams);
                        lastX = r_x;
                        lastY = r_y;
                        break;
                }
                rootContainer.invalidate();
                // Returning true consumes every event, so this view receives the whole gesture
                // sequence for the drag and tap logic.
                return true;
            }
        });

        relaRedBag.setVisibility(View.VISIBLE);

        // Only prepares the animation; the shake loop starts when updateRedBagProgress sees the
        // reward ready.
        loadShakeAnimation();

        // Fires every second on the Timer thread. After 10 active seconds it sends a refresh
        // request and resets the counter, but only if the playtime is still below the per-reward
        // threshold and today's claims are below the daily maximum. For example, 10 s of touching
        // with status 30/60 s and 1/5 claims sends a request.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (userActive) {
                    refreshCounter++;

                    if (refreshCounter >= 10) { // 10秒后刷新时长
                        if (playTimeReward != null) {
                            if (playTimeReward.getCurrentPlaySeconds() < playTimeReward.getPerPlayRewardSeconds()) {
                                if (playTimeReward.getTodayReceiveTimes() < playTimeReward.getMaxTimesPerDay()) {
                                    // The refresh key comes from the last status. A successful
                                    // response with data replaces that status and redraws the
                                    // progress ring.
                                    GameRequest.refreshPlayTime(playTimeReward.getRefreshKey(), launchInfo.getGameInfo().getGameId(), new ResultCallback<PageResponse<PlayTimeRewardStatus>>() {
                                        @Override
                                        public void onResult(boolean success, @NonNull ErrMsg msg, PageResponse<PlayTimeRewardStatus> data) {
                                            if (success) {
                                                if (data != null && data.getData() != null) {
                                                    GameWebViewActivity.this.playTimeReward = data.getData();
                                                    updateRedBagProgress();
                                                }
                                            }
                                        }
                                    });

                                    refreshCounter = 0;
                                }
                            }
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * bannerLoading stops overlapping loads; a success or a failure callback clears it. The SDK
     * config is loaded asynchronously, and its game listener renders the ad into bannerContainer.
     */
    private void loadBannerAd2() {
        if (bannerLoading) return;
        bannerLoading = true;

        final Activity activity = getActivity();

        SdkConfigLoader.load(GameWebViewActivity.this, new SdkConfigCallback() {
            @Override
            public void onLoaded(SdkConfig bean) {
                // The activity may be destroyed before the config arrives; the callback then does
                // nothing.
                if (ActivityUtil.isDestroyed(activity)) return;

                bean.getGameListener().loadBannerAd(bannerContainer, new BannerAdHandler(activity,
                        new LoadBannerAdCallback() {
                            @Override
                            public void onSuccess(Void result) {
                                bannerLoaded = true;
                                bannerLoading = false;
                            }

                            @Override
                            public void onFail(Context context, String failReason) {
                                bannerLoaded = false;
                                bannerLoading = false;
                            }
                        }));
            }
        });
    }

    // 点击领取时长
    private void claimPlayTimeReward() {
        // A claim is sent only when the current seconds exactly equal the per-reward seconds;
        // otherwise a toast asks the user to wait. After a successful claim and the config load,
        // the host listener is told the coins and items, and the reward is shown. The shake loop
        // is then stopped, the ready background hidden, the ring reset to 0, and the returned
        // status stored.
        if (playTimeReward == null) return;

        if (playTimeReward.getCurrentPlaySeconds() == playTimeReward.getPerPlayRewardSeconds()) {
            GameRequest.receivePlayTimeReward(launchInfo.getGameInfo().getGameId(), new ResultCallback<PageResponse<PlayTimeRewardStatus>>() {
                @Override
                public void onResult(boolean success, @NonNull ErrMsg msg, PageResponse<PlayTimeRewardStatus> data) {
                    if (success) {
                        if (data != null) {
                            final PlayTimeRewardStatus pt = data.getData();
                            if (pt != null) {
                                if (presenter != null) {
                                    final Activity activity = getActivity();
                                    if (ActivityUtil.isDestroyed(activity)) return;

                                    SdkConfigLoader.load(activity, new SdkConfigCallback() {
                                        @Override
                                        public void onLoaded(SdkConfig bean) {
                                            if (ActivityUtil.isDestroyed(activity)) return;

                                            bean.getGameListener().onPlayTimeReward(new GameHandler(activity),
                                                    new PlayTimeRewardInfo()
                                                            .setRewardCoins(pt.getRewardCoins())
                                                            .setRewardItemWithCount(pt.getRewardItemWithCount()));

                                            ToastUtils.showLong("恭喜获得：" + pt.getRewardItemWithCount());

                                            shakeAnimation.cancel();
                                            redbagBg.setVisibility(View.GONE);
                                            playTimeRewardProgress.setProgress(0);
                                            // Setting shakeAnimation to null ends the shake loop:
                                            // the pending shakeRunnable finds it null and does not
                                            // repost.
                                            shakeAnimation = null;
                                            playTimeReward = pt;
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            });
        } else {
            ToastUtils.showLong("未到达领取时长，请稍等！");
        }
    }

    /**
     * 退出
     */
    @Override
    public void onBackPressed() {
        // The back key goes through the same confirmation rules as the close button, but asks for
        // a second press instead of finishing at once.
        exitWithConfirm(false);
    }

    // 延迟隐藏启动图
    private CountDownTimer splashTimer = null;

    /**
     * True while a banner load is in progress; loadBannerAd2 returns early while it is set.
     */
    private boolean bannerLoading = false;

    private void showSplash() {
        imgSplash.setVisibility(View.VISIBLE);
        // The splash stays up for at most 4 s, and the ticks do nothing. hideSplash can hide it
        // earlier and also cancels this timer.
        splashTimer = new CountDownTimer(4000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                hideSplash("timeout");
            }
        };
        splashTimer.start();
    }

    @Override
    protected void onDestroy() {
        // WebView timers are global to the process. Resuming them here undoes a pauseTimers from
        // onPause so that other WebViews are not left paused.
        webView.resumeTimers();

        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (splashTimer != null) {
            splashTimer.cancel();
            splashTimer = null;
        }
        // Cancelling prevents the idle timer from firing after destruction.
        cancelIdleTimer();

        GameWebViewPresenter.release();
        // Removes every pending post, including the shake loop and the delayed launching reset.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            // The WebView is detached from its parent before it is torn down and destroyed.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }

            gameWebviewContainer.removeAllViews();

            // Loading about:blank first stops the page's scripts and media before destroy.
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.clearMatches();
            webView.removeAllViews();
            webView.removeAllViewsInLayout();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;

            shakeRunnable = null;
        }

        // Only a positive open-game id is reported to the server as closed.
        OpenGameInfo positionInfo = presenter.getOpenGameInfo();
        if (positionInfo.getOpenGameId() > 0) {
            GameRequest.closeGame(positionInfo);
        }

        // 清理 Banner 资源
        bannerContainer.setVisibility(View.GONE);
        bannerContainer.removeAllViews();

        super.onDestroy();

        // Cleared once more after teardown, so a new launch is allowed once this activity is gone.
        launching = false;
    }

    /**
     * Last raw pointer position seen by the red-bag touch listener. Drag deltas and the tap test
     * use it.
     */
    private int lastX, lastY;

    /**
     * Every touch on the window passes through here before reaching child views, including the
     * game WebView, so any touch marks the user active. An UP starts a 5 s countdown that clears
     * userActive, and any later DOWN or MOVE cancels it. The action is not masked, so
     * secondary-pointer events match no case. Every event is still passed on through super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                userActive = true;
                cancelIdleTimer();
                break;
            case MotionEvent.ACTION_MOVE:
                userActive = true;
                cancelIdleTimer();
                break;
            case MotionEvent.ACTION_UP:
                cancelIdleTimer();
                touchIdleTimer = new CountDownTimer(5000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        userActive = false;
                    }
                };
                touchIdleTimer.start();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private CountDownTimer touchIdleTimer;

    private void cancelIdleTimer() {
        if (touchIdleTimer != null) {
            touchIdleTimer.cancel();
            touchIdleTimer = null;
        }
    }

    @OnClick({R.id.refreshBt, R.id.closeBt})
    public void onViewClicked(View view) {
        // The ids are compared with the game module's R class, while the binding annotations use
        // the app module's R.
        int id = view.getId();
        if (id == com.dalnonor.game.R.id.refreshBt) {
            // 刷新游戏
            confirmRefresh(new Runnable() {
                @Override
                public void run() {
                    reloadGame();
                }
            });
        } else if (id == com.dalnonor.game.R.id.closeBt) {
            // 关闭游戏
            exitWithConfirm(true);
        }
    }

    /**
     * The default position x=0.5, y=0 means bottom centre in landscape and bottom in portrait. The
     * container stays hidden until showBanner runs after a successful load.
     */
    private void showDefaultBanner() {
        // 默认显示位置：底部
        BannerPosition bannerGive = new BannerPosition()
                .setX("0.5")
                .setY("0");
        bannerContainer.setVisibility(View.GONE);
        applyBannerLayout(bannerGive);
        loadBannerAd2();
    }

    /**
     * Progress is scaled to 0–60. For example, 45 of 90 s gives 0.5 × 60 = 30. When the seconds
     * reach the threshold, the ring shows a full 60, the ready background appears, the animation
     * is reloaded if needed, and the shake loop starts.
     */
    private void updateRedBagProgress() {
        if (playTimeReward != null && presenter != null) {
            int curSeconds = playTimeReward.getCurrentPlaySeconds();
            int rewardSeconds = playTimeReward.getPerPlayRewardSeconds();
            if (curSeconds == rewardSeconds) {
                playTimeRewardProgress.setProgress(60);
                redbagBg.setVisibility(View.VISIBLE);
                if (shakeAnimation == null) {
                    loadShakeAnimation();
                }

                if (shakeRunnable != null) {
                    shakeRunnable.run();
                }
            } else {
                playTimeRewardProgress.setProgress((int) ((curSeconds * 1.0 / rewardSeconds) * 60));
            }
        }
    }

    private void loadShakeAnimation() {
        shakeAnimation = AnimationUtils.loadAnimation(this, com.dalnonor.game.R.anim.shake);
    }

    /**
     * Each run starts the shake and, in finally, reposts itself 5 s later while shakeAnimation is
     * set. The repost happens even if startAnimation throws.
     */
    private Runnable shakeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (shakeAnimation != null) {
                    relaRedBag.startAnimation(shakeAnimation);
                }
            } finally {
                if (shakeAnimation != null) {
                    handler.postDelayed(shakeRunnable, 5000);
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return com.dalnonor.game.R.layout.activity_game_web_view;
    }

    @Override
    public GameWebViewPresenter createPresenter() {
        // Passes the current launchInfo reference to the presenter.
        return new GameWebViewPresenter(launchInfo, this);
    }

    /**
     * Hides the container until a new load succeeds and showBanner makes it visible.
     */
    @Override
    public void reloadBanner() {
        bannerContainer.setVisibility(View.GONE);
        loadBannerAd2();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "ClickableViewAccessibility"})
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void initView(Bundle savedInstanceState) {
        ActivityUtils.setup(this);

        LoadingDialogUtil.dismiss();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of WebView content is enabled only in debug builds on API 19 and
            // above.
            if (ActivityUtil.isDebug()) {
                android.webkit.WebView.setWebContentsDebuggingEnabled(true);
            }
        }

        StatusBarUtils.setMode(this, StatusBarMode.TRANSPARENT);

        //初始化WebView
        webView = new WebView(this.getApplicationContext());
        // A hardware layer renders the WebView off-screen through the GPU.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 将WebView放入FrameLayout布局中
        gameWebviewContainer.addView(webView, 0);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The key must match the one written by startGameActivity.
                boolean hasInfo = bundle.containsKey("startGameInfoJson");
                if (hasInfo) {
                    String json = bundle.getString("startGameInfoJson");
                    launchInfo = JsonUtils.fromJson(json, StartGameInfo.class);
                }
                // If the info is missing or the JSON does not parse, an error dialog is shown and
                // OK finishes the activity. The return skips the rest of the setup.
                if (!hasInfo || launchInfo == null) {
                    new AlertDialog.Builder(this)
                            .setTitle("错误")
                            .setMessage("初始化游戏信息错误")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).show();
                    return;
                }
            }
        }

        webView.setBackgroundColor(Color.BLACK);

        // Game mode 1 switches to the landscape splash image and locks the screen to either
        // landscape direction, following the sensor.
        if (launchInfo.getGameInfo().getGameMode() == 1) {
            imgSplash.setImageResource(com.dalnonor.game.R.drawable.splash_heng);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        webViewClient = new GameWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // JavaScript alerts become toasts. Console errors are sent to the presenter together with
        // the game's URL path, line number and source id.
        webView.setWebChromeClient(new WebChromeClient() {
            //处理alert弹出框
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                ToastUtils.showLong(message);
                // Returning true means this client handles the dialog itself; confirm() lets the
                // page's alert call return.
                result.confirm();
                return true;
            }

            //console信息
            @Override
            public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
                if (consoleMessage != null) {
                    LogUtils.e("游戏，控制台打印：" + consoleMessage.message()
                            + ", 行号：" + consoleMessage.lineNumber());

                    if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                        getGamePath(new Consumer<String>() {
                            @Override
                            public void accept(String path) {
                                presenter.reportError(path,
                                        consoleMessage.message() + String.format(", (%s:%s)", consoleMessage.lineNumber(),
                                                consoleMessage.sourceId()));
                            }
                        });
                    }
                }
                // Returning true marks every console message as handled.
                return true;
            }
        });

        // 设置属性
        WebSettings webSetting = webView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setAppCachePath(getCacheDir().getAbsolutePath());
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Exposes two native bridges to page scripts, under the names "bmh_core" and
        // "androidNative".
        webView.addJavascriptInterface(new BmhCoreInterface(this), "bmh_core");
        webView.addJavascriptInterface(new AndroidNativeInterface(this), "androidNative");

        // The banner load starts before the splash is shown, so the ad can be ready by the time
        // the splash hides.
        showDefaultBanner();

        showSplash();
    }

    /**
     * A second press less than 2000 ms after the last recorded press runs the default back action;
     * any other press records the time and shows the title. For example, presses at t=0 and t=1500
     * exit; presses at t=0 and t=2500 show the toast again.
     */
    private void handleDoubleBackExit(String title) {
        if ((System.currentTimeMillis() - lastBackPressTime) < 2000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showLong(title);
        }
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    public static void launchGame(final FragmentActivity activity, final GameIdParams request) {
        // launching is the only guard against starting two launch chains at once; it is set before
        // the async check starts.
        if (launching) {
            ToastUtils.showLong("游戏启动中，请稍候...");
            return;
        }
        launching = true;

        GameWebViewPresenter.checkLaunch(request.getGameId(), new LaunchRealNameCallback(activity, request));
    }

    /**
     * oid is 0 on the third-party path and the opened session id on the platform path.
     */
    static void startGameActivity(Activity activity, GameIdParams request, long oid) {
        final Intent intent = new Intent(activity, GameWebViewActivity.class);
        final Bundle bundle = new Bundle();
        // json 字符串传递数据
        StartGameInfo launchInfo = new StartGameInfo()
                .setGameInfo(request)
                .setOpenGameId(oid);
        bundle.putString("startGameInfoJson", JsonUtils.toJson(launchInfo));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * First link of the launch chain. It handles the launch check and then branches to platform
     * login or directly to the activity for third-party games.
     */
    static final class LaunchRealNameCallback
            implements GameWebViewPresenter.LaunchCheckCallback {

        final FragmentActivity activity;
        final GameIdParams request;

        LaunchRealNameCallback(FragmentActivity activity, GameIdParams request) {
            this.activity = activity;
            this.request = request;
        }

        @Override
        public void onChecked(@NonNull final LaunchCheckResult result) {
            // On failure it dismisses the loading dialog and shows the reason. Tapping OK opens
            // the real-name dialog only when the result code matches the not-real-named code,
            // ignoring case.
            if (!result.isSuccess()) {
                LoadingDialogUtil.dismiss();
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage(result.getReason())
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (LaunchCheckResult.CODE_NOT_REAL_NAMED.equalsIgnoreCase(result.getCode())) {
                                    RealNameDialog.getInstance().show(activity.getSupportFragmentManager(), "REAL_NAME_DIALOG");
                                }
                            }
                        }).show();
                launching = false;
            } else {
                // Platform games go through login and data loading. Third-party games start at
                // once, but only if the logged-in user supports online games.
                if (!request.isThirdParty()) {
                    LoginManager.login(activity, new LoginSuccessCallback(this));
                } else {
                    if (!LoginManager.getLoginUser(activity).isSuitSupportOnlineGames()) {
                        launching = false;
                        ToastUtils.showShort("暂时无法玩此游戏(2201)");
                        return;
                    }
                    startGameActivity(activity, request, 0);
                }
            }
        }

        @Override
        public void onFail(ErrMsg errMsg) {
            launching = false;
            LoadingDialogUtil.dismiss();
            ToastUtils.showShort(errMsg.getMessage());
        }
    }

    /**
     * After login, installs the game kernel first if this user needs it and it is missing;
     * otherwise loads the game directly.
     */
    static class LoginSuccessCallback extends SimpleCallback<PlatformLoginUser> {

        final LaunchRealNameCallback launchCallback;

        LoginSuccessCallback(LaunchRealNameCallback launchCallback) {
            this.launchCallback = launchCallback;
        }

        @Override
        public void onSuccess(PlatformLoginUser data) {
            // 判断是否安装插件
            if (GameKernel.isRequired(data) && !GameKernel.isInstalled(launchCallback.activity)) {
                ToastUtils.showShort("正在为您安装独立游戏内核，请稍候...");
                LoadingDialogUtil.show(launchCallback.activity);
                GameKernel.install(launchCallback.activity, new PluginInstallCallback(this));
                return;
            }

            // 以下，直接加载游戏
            loadGameAndStart(launchCallback.activity, launchCallback.request);
        }
    }

    /**
     * On install the chain continues with loadGameAndStart. On failure it clears launching and
     * dismisses the loading dialog.
     */
    static class PluginInstallCallback extends GameKernel.InstallCallback {

        final LoginSuccessCallback loginCallback;

        PluginInstallCallback(LoginSuccessCallback loginCallback) {
            this.loginCallback = loginCallback;
        }

        @Override
        public void onInstalled(String version) {
            loadGameAndStart(loginCallback.launchCallback.activity, loginCallback.launchCallback.request);
        }

        @Override
        protected void onFailed(Activity activity) {
            launching = false;
            LoadingDialogUtil.dismiss();
        }
    }

    /**
     * Loads the user's saved data for this game, then continues in GameDataCallback.
     */
    static void loadGameAndStart(final Activity activity, final GameIdParams request) {
        final long gameId = request.getGameId();
        // 游戏数据
        GameWebViewPresenter.loadGameData(gameId, new GameDataCallback(gameId, activity, request));
    }

    /**
     * With the user data loaded, opens a game session and hands the data to PluginLoadCallback. On
     * failure it clears launching and reports the error.
     */
    static final class GameDataCallback implements GameWebViewPresenter.GameDataListener {

        final long gameId;
        final Activity activity;
        final GameIdParams request;

        GameDataCallback(long gameId, Activity activity, GameIdParams request) {
            this.gameId = gameId;
            this.activity = activity;
            this.request = request;
        }

        @Override
        public void onLoaded(UserGameData data) {
            OpenGameManager.getInstance().openGame(gameId, new PluginLoadCallback(this, data));
        }

        @Override
        public void onFail(ErrMsg errMsg) {
            launching = false;
            ToastUtils.showShort("获取用户游戏数据失败：" + errMsg.getMessage());
            LoadingDialogUtil.dismiss();
        }
    }

    /**
     * The saved game data is stored before the activity starts, so it is in place when the game
     * loads. The new session id travels in the intent.
     */
    static class PluginLoadCallback implements OpenGameManager.OpenGameCallback {
        final GameDataCallback dataCallback;
        final UserGameData gameData;

        PluginLoadCallback(GameDataCallback dataCallback, UserGameData gameData) {
            this.dataCallback = dataCallback;
            this.gameData = gameData;
        }

        @Override
        public void onOpened(long openGameId) {
            GameWebViewPresenter.saveGameData(gameData.getGameData());

            startGameActivity(dataCallback.activity, dataCallback.request, openGameId);
        }

        @Override
        public void onError(ErrMsg errMsg) {
            launching = false;
            ToastUtils.showShort("游戏启动失败：" + errMsg.getMessage());
            LoadingDialogUtil.dismiss();
        }
    }

    /**
     * Through the presenter, it clears the started flag and the round before reloading both the
     * banner and the page.
     */
    public void reloadGame() {
        presenter.setGameStarted(false);
        presenter.resetRound();

        reloadBanner();
        webView.reload();
    }

    public void hideSplash(String from) {
        String msg = "hideSplashView, from: " + from;

        if (imgSplash != null) {
            imgSplash.setVisibility(View.GONE);
        }
        if (splashTimer != null) {
            splashTimer.cancel();
            splashTimer = null;
        }
    }

    /**
     * Like getGameUrl2, this reads launchInfo, which initView fills from the intent.
     */
    public long getGameId2() {
        return launchInfo.getGameInfo().getGameId();
    }

    /**
     * Trimmed so that an address made only of whitespace reads as empty in initData.
     */
    public String getGameUrl2() {
        return launchInfo.getGameInfo().getGameUrl().trim();
    }

    @Nullable
    public GameWebViewPresenter getPresenter() {
        return presenter;
    }

    public StartGameInfo getLaunchInfo() {
        return launchInfo;
    }

    /**
     * backMusic is true for the close button, which finishes at once, and false for the back key,
     * which needs a second press. If the game has started and exit confirmation is not turned off,
     * an unsubmitted score brings up a yes/no dialog first. In the other cases the toast text
     * differs.
     */
    public void exitWithConfirm(boolean backMusic) {
        if (ActivityUtil.isDestroyed((Context) this)) return;

        if (presenter.isGameStarted()
                && !launchInfo.getGameInfo().isNoExitConfirm()) {
            if (presenter.hasUnsubmittedScore()) {
                // 提示
                new AlertDialog.Builder(this)
                        .setTitle("成绩没有提交")
                        .setMessage("您的本轮游戏成绩尚未提交，是否退出？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Calls the base back action directly; calling this class's
                                // onBackPressed would re-enter exitWithConfirm.
                                GameWebViewActivity.super.onBackPressed();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .setCancelable(false)
                        .show();
            } else {
                if (backMusic) {
                    finish();
                } else {
                    handleDoubleBackExit("再按一次退出");
                }
            }
        } else {
            if (backMusic) {
                finish();
            } else {
                handleDoubleBackExit("       再按一次退出，\n记得提交成绩后再退出哦！");
            }
        }
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // pauseTimers affects every WebView in the process; onResume and onDestroy undo it.
        webView.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();

        webView.resumeTimers();
    }

    /**
     * Forwards to the page whether an ad is available and whether it can be clicked.
     */
    @Override
    public void onCheckAdSuccess(String jsMethod, @NonNull CheckAdSuccessResult data) {
        if (ActivityUtil.isDestroyed(getActivity())) return;

        dispatchToH5(jsMethod, data.isHasAd(), data.isCanClick());
    }

    @Override
    public void onPlayAdResult(String typeName, int result, String reason) {
        if (ActivityUtil.isDestroyed(getActivity())) return;

        dispatchToH5(typeName, result, reason);

        LogUtils.d("游戏播放：" + typeName, result, reason);
    }

    @Override
    public void showBanner(String jsMethod, BannerPosition giveBanner) {
        // The page receives 1 when the banner is shown at the requested position. It receives -1
        // when none is loaded yet; a load is started, and the page may ask again.
        if (bannerLoaded) {
            bannerContainer.setVisibility(View.VISIBLE); // 确保已经显示

            applyBannerLayout(giveBanner);

            dispatchToH5(jsMethod, 1, null);
        } else {
            loadBannerAd2(); // 尝试加载此位置Banner

            dispatchToH5(jsMethod, -1, null);
        }
    }

    /**
     * In landscape the banner height is the screen height in dp divided by 5.5. A centred banner
     * gets side margins of half the screen height, and a corner banner gets a full screen height
     * of margin on the side away from its corner. For example, a 360dp-high screen gives a banner
     * about 65dp high, 180dp margins when centred and 360dp for a corner. Only five x|y pairs set
     * a gravity; any other pair, such as 1|1, keeps the default. In portrait the height is a fixed
     * 80dp and only y is used.
     */
    private void applyBannerLayout(BannerPosition giveBanner) {
        int version = Build.VERSION.SDK_INT;

        final String x = giveBanner.getX(); // 0，1 左右
        final String y = giveBanner.getY(); // 0，1 上下

        int bMargin; // banner 边距
        int vMargin;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        if (DensityUtils.isLandscape()) {
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtils.dp2px(DensityUtils.getScreenHeightDp() / 5.5F);
            bMargin = DensityUtils.dp2px(DensityUtils.getScreenHeightDp() / 2f);
            vMargin = DensityUtils.dp2px(DensityUtils.getScreenHeightDp() / 1f);

            switch (x + "|" + y) {
                case "0|0":
                    // 底左
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
                    // Start and end margins exist only from API 17; older versions fall back to
                    // left and right margins.
                    if (version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        layoutParams.setMarginEnd(vMargin);
                    } else {
                        layoutParams.rightMargin = vMargin;
                    }
                    break;
                case "0|1":
                    // 顶左
                    layoutParams.gravity = Gravity.TOP | Gravity.START;
                    if (version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        layoutParams.setMarginEnd(vMargin);
                    } else {
                        layoutParams.rightMargin = vMargin;
                    }
                    break;
                case "1|0":
                    // 底右
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
                    if (version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        layoutParams.setMarginStart(vMargin);
                    } else {
                        layoutParams.leftMargin = vMargin;
                    }
                    break;
                case "0.5|0":
                    // 底中
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
                    if (version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        layoutParams.setMarginStart(bMargin);
                        layoutParams.setMarginEnd(bMargin);
                    } else {
                        layoutParams.leftMargin = bMargin;
                        layoutParams.rightMargin = bMargin;
                    }
                    break;
                case "0.5|1":
                    // 顶中
                    layoutParams.gravity = Gravity.TOP | Gravity.CENTER;
                    if (version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        layoutParams.setMarginStart(bMargin);
                        layoutParams.setMarginEnd(bMargin);
                    } else {
                        layoutParams.leftMargin = bMargin;
                        layoutParams.rightMargin = bMargin;
                    }
                    break;
            }
        } else {
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtils.dp2px(80F); // 固定高度 80dp

            if ("0".equals(y)) {
                layoutParams.gravity = Gravity.BOTTOM;
            } else if ("0.5".equals(y)) {
                layoutParams.gravity = Gravity.CENTER;
            } else if ("1".equals(y)) {
                layoutParams.gravity = Gravity.TOP;
            }
        }
        bannerContainer.setLayoutParams(layoutParams);
    }

    /**
     * Runs the presenter's work on this activity's handler, so onDestroy cancels anything still
     * pending.
     */
    @Override
    public void runDelayed(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }

    @Override
    public void onPlayTimeRewardUpdated(boolean success, @NonNull ErrMsg errMsg, @NonNull PlayTimeRewardStatus data) {
        // On failure it only shows the error; the previous status stays.
        if (!success) {
            ToastUtils.showLong(errMsg.getMessage());
            return;
        }

        this.playTimeReward = data;

        // The red bag is set up while the reward is enabled and today's claims are below the daily
        // maximum; otherwise it is hidden and the shake loop stopped.
        if (data.isEnabled() && data.getTodayReceiveTimes() < data.getMaxTimesPerDay()) {
            initRedBag();
            updateRedBagProgress();
        } else {
            relaRedBag.setVisibility(View.GONE);
            if (shakeAnimation != null) {
                shakeAnimation.cancel();
                shakeAnimation = null;
            }
        }
    }

    @Override
    public void onScoreSubmitted(String jsCallback, final ScoreSubmitResult result) {
        final Activity activity = getActivity();
        if (ActivityUtil.isDestroyed(activity)) return;

        // The result always goes to the page. Only when a reward was earned, and after the SDK
        // config loads, does the host listener hear of the finished task, followed by the default
        // reward dialog.
        if (result.isGotReward()) {
            final Runnable dialogRunnable = new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(GameWebViewActivity.this)
                            .setTitle("提示")
                            .setMessage(result.getRewardMessage())
                            .setPositiveButton("确定", null)
                            .setCancelable(false)
                            .show();
                }
            };

            SdkConfigLoader.load(activity, new SdkConfigCallback() {
                @Override
                public void onLoaded(SdkConfig bean) {
                    if (ActivityUtil.isDestroyed(activity)) return;

                    FinishShangJinTaskResult finishShangJinTaskResult = new FinishShangJinTaskResult()
                            .setGameId(launchInfo.getGameInfo().getGameId())
                            .setGameName(launchInfo.getGameInfo().getGameName())
                            .setRewardIds(result.getRewardIds())
                            .setScore(result.getSubmitScore())
                            .setReward(result.getReward());

                    ShangJinGameHandler shangJinGameHandler = new ShangJinGameHandler(activity);
                    BasicGameListener gameListener = bean.getGameListener();
                    // Only an EarningGameListener is told about the finished task; other listener
                    // types skip it.
                    if (gameListener instanceof EarningGameListener) {
                        ((EarningGameListener) gameListener).onFinishShangJinTask(shangJinGameHandler, finishShangJinTaskResult);
                    }

                    // 没有设置自定义提示信息，使用默认提示
                    if (!shangJinGameHandler.isNotShowDefaultDialog()) {
                        // The default dialog is skipped when the host's handler asks not to show
                        // it.
                        dialogRunnable.run();
                    }
                }
            });
        }

        dispatchToH5(jsCallback, new H5TaskResult(result));
    }

    @Override
    public void onTaskProgress(String jsCallback, long restSeconds, long taskId) {
        if (ActivityUtil.isDestroyed(getActivity())) return;

        // Sends the page the remaining seconds and the task id, wrapped in an H5TaskResult.
        dispatchToH5(jsCallback, new H5TaskResult(restSeconds, taskId));
    }

    @Override
    @Deprecated
    public void sendToH5(String jsCallback, String result) {
        if (ActivityUtil.isDestroyed(getActivity())) return;

        dispatchToH5(jsCallback, result);
    }

    @Override
    public void onGameStarted(boolean success, String jsMethod, String result, long taskId) {
        // If the start fails, a toast warns that this round's score cannot be submitted, and
        // nothing is sent to the page.
        if (ActivityUtil.isDestroyed(getActivity())) return;

        if (!success) {
            ToastUtils.showShort("开局失败，本轮游戏成绩将无法提交：" + jsMethod);
            return;
        }

        // The result string is passed as the method name with no parameters, which produces a call
        // like ("result", []).
        dispatchToH5(result);
    }

    @Override
    public void onGameCustomInfo(String jsMethod, GameCustomInfo gameCustomInfo) {
        if (ActivityUtil.isDestroyed(getActivity())) return;

        dispatchToH5(jsMethod, gameCustomInfo);
    }

    @Override
    public void getGamePath(final Consumer<String> consumer) {
        if (ActivityUtil.isDestroyed(getActivity())) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url = getGameUrl2();
                if (FormatUtils.isEmpty((CharSequence) url)) { // 优先使用构造的地址
                    url = webView.getUrl(); // webView 返回的地址
                }

                if (FormatUtils.isEmpty((CharSequence) url)) {
                    url = webView.getOriginalUrl();
                }

                try {
                    URL temp = new URL(url);
                    String path = temp.getPath();
                    consumer.accept(path); // 路径
                } catch (MalformedURLException e) {
                }
            }
        });
    }

    /**
     * Posts a call to the page's bmh.dispatchMessageFromNative. Its first argument is the method
     * name as a JSON string and its second is the parameters as a JSON array. For example,
     * ("onAd", true, false) becomes javascript:bmh.dispatchMessageFromNative("onAd",
     * [true,false]). A null method name becomes the string "null". Posting runs the load on the
     * WebView's thread.
     */
    private void dispatchToH5(final String jsMethod, final Object... params) {
        try {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    String js = String.format("%s, %s", JsonUtils.toJson(String.valueOf(jsMethod)), GsonUtils.toJson(params));
                    LogUtils.d("游戏，传输给H5游戏参数：" + js);
                    webView.loadUrl("javascript:bmh.dispatchMessageFromNative(" + js + ")");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void confirmRefresh(final Runnable refreshRunnable) {
        if (ActivityUtil.isDestroyed(getActivity())) return;

        // Only a started game with an unsubmitted score asks for confirmation before refreshing;
        // otherwise the refresh runs at once.
        if (presenter.isGameStarted()
                && presenter.hasUnsubmittedScore()) {
            // 提示
            new AlertDialog.Builder(GameWebViewActivity.this)
                    .setTitle("成绩没有提交")
                    .setMessage("您的本轮游戏成绩尚未提交，是否刷新？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            refreshRunnable.run();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .setCancelable(false)
                    .show();
        } else {
            refreshRunnable.run();
        }
    }

    public void showRankingDialog() {
        if (presenter == null) return;

        List<RankUser> list = presenter.getRankings();
        GameWebViewInGameRankingDialog dialog = GameWebViewInGameRankingDialog.getInstance();
        // The dialog is a shared instance, so it is shown only when not already added. The
        // rankings are set just before it is shown.
        if (!dialog.isAdded()) {
            dialog.setRankings(list);
            dialog.showDialog(getSupportFragmentManager(), "showRankDialog");
        }
    }
}
