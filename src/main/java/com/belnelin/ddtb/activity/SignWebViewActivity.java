/*
 * Shows a web page named by intent extras in a WebView and counts how often the page loads a
 * resource whose decoded URL contains one of the '|'-separated key patterns from TaskDataManager,
 * shown against a target in a banner. onCreate reads the extras, builds the views and WebView
 * clients through initData4, picks the target by type, fetches the key URL config and loads the
 * page. onLoadResource updates the counts, texts and a bouncing animation; the bottom button
 * reloads for another round, finishes, or requests a reward. A JavaScript bridge and a three-page
 * guide complete the screen.
 */
package com.belnelin.ddtb.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.NetworkUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetSignWebMoneyRequest;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import callback.Callback;
import guide.NewbieGuide;
import guidelistener.OnGuideChangedListener;
import guidelistener.OnLayoutInflatedListener;
import guidelistener.OnPageChangedListener;

/**
 * 签到外部链接，h5页面
 */

public class SignWebViewActivity extends BaseActivity {

    private TitleView titleView;
    private WebView webView;
    /**
     * For type 2 this value also becomes targetCount in onCreate, and it is passed with packageId
     * to the download dialog.
     */
    public int taskId;
    private String packageId;
    /**
     * Kept after onCreate so the bottom button can reload the same page to start another round.
     */
    private String url;
    private String title;
    private String statusBarColor;
    private boolean fullScreen;
    /**
     * Only checked for non-empty before matching; the patterns themselves are read from
     * TaskDataManager.getTurntableKeyUrl().
     */
    private String turntableUrl;
    private int type = 0;//0 签到  1 今日任务
    /**
     * Counts pattern hits for this activity instance only; it starts at 0 and is never persisted,
     * so types 0 and 2 restart their count on each launch.
     */
    private int completedCount = 0;//完成次数
    /**
     * Stays 3 for type 0; type 2 replaces it with taskId, and type 1 with the
     * "todayTask_lotteryTime" config once that callback delivers it.
     */
    private int targetCount = 3;//目标完成次数
    private ProgressBar pageProgressBar;
    private TextView statusText;
    private TextView signButton;
    private TextView numText;
    private LinearLayout animLayout;
    /**
     * One shared bounce animator; every stop path cancels it and sets it to null so startAnim
     * builds a fresh one next time.
     */
    private ObjectAnimator animator;
    private ProgressBar progressBar;
    /**
     * Guards the automatic guide so it shows at most once per activity, because progress can reach
     * 100 many times (reloads, navigations).
     */
    private boolean guideShown;
    private TextView guideButton;
    /**
     * Written only by the JavaScript bridge's gotoStatusBar.
     */
    private boolean statusBarEnabled;





    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Only types 1 and 2 close the activity here; type 0 ignores the close control.
     */
    private void onCloseClick(View view) {
        if (type == 1) {
            finish();
        } else if (type == 0) {

        } else if (type == 2) {
            finish();
        }
    }

    /**
     * Asks the server for the reward after a type 2 round is complete. A parsed success records
     * the "signCommenChoujinagRewardDialog" flag and an event, a parsed failure toasts the server
     * message, and every parsed result finishes the activity. A transport failure only runs the
     * base handler, so the user stays on the page; onFinish dismisses the loading dialog in both
     * cases.
     */
    private void requestSignReward() {
        showLoadingDialog();
        HttpUtils.sendByPlatform(new RGetSignWebMoneyRequest(), new ApiResponseHandler<BaseResult>(activity, BaseResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult result) {
                if (result != null && result.isSuccess()) {
                    AnalyticsHelper.onEvent(SignWebViewActivity.this.activity, "um_sign_reward_ewai_success");
                    SpUtils.getInstance().putBoolean("signCommenChoujinagRewardDialog", true);
                } else if (result != null) {
                    InputToastHelper.showFilteredToast(result.msg);
                }
                SignWebViewActivity.this.finish();
            }
        });


    }

    private void loadSignPage() {
        CallerLogUtils.logError("url", url);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The result is set before either branch, so the caller gets RESULT_OK whether back steps
        // through web history or leaves the activity.
        setResult(RESULT_OK);
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_webview);
        // The extras must be read before initData4, because it uses title, fullScreen and
        // statusBarColor to set up the title bar and status bar.
        fullScreen = getIntent().getBooleanExtra("com.belnelin.ddtb.key_data", false);
        taskId = getIntent().getIntExtra("com.belnelin.ddtb.key_id", 0);
        type = getIntent().getIntExtra("com.belnelin.ddtb.key_type", 0);
        packageId = getIntent().getStringExtra("com.belnelin.ddtb.key_package_id");
        url = getIntent().getStringExtra("com.belnelin.ddtb.key_url");
        title = getIntent().getStringExtra("com.belnelin.ddtb.key_title");
        statusBarColor = getIntent().getStringExtra("com.belnelin.ddtb.key_status_bar_color");


        // Views must exist before the type 2 branch below writes to statusText, signButton and
        // numText.
        initData4();
        // Type 2 example: taskId 5 gives targetCount 5 and the banner starts at "0/5".
        if (type == 2) {
            targetCount = taskId;
            statusText.setText("马上就能完成抽奖了，点击再抽一次");
            signButton.setText("再抽一次");
            numText.setText("0" + "/" + targetCount);
        } else if (type == 0) {
            targetCount = 3;
        } else if (type == 1) {
            // Until this callback sets it, type 1 keeps the default target of 3; the config value
            // is parsed with Integer.valueOf.
            TaskDataManager.getInstance().fetchAccountConfig(activity, "todayTask_lotteryTime", new Callback() {
                @Override
                public void onResult(String ret) {
                    targetCount = Integer.valueOf(ret);
                }

                @Override
                public void callback() {

                }
            });
        }
        // Fills turntableUrl; onLoadResource counts nothing while this value is empty or zero.
        TaskDataManager.getInstance().fetchAccountConfig(activity, "turntableKeyUrl", new Callback() {
            @Override
            public void onResult(String ret) {
                turntableUrl = ret;
            }

            @Override
            public void callback() {

            }
        });

        // Loading comes last, after the target and key URL fetches are started.
        loadSignPage();
    }

    @Override
    protected void onDestroy() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // The WebView is cleared and destroyed before super.onDestroy; the animator is cancelled
        // first so it no longer drives a view of a closing screen.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.destroy();
        // Tells listeners of this action that the daily task count may have changed.
        if (type == 1) {
            sendBroadcast(new Intent("com.belnelin.ddtb.action_to_today_task_num"));
        }
        super.onDestroy();
    }

    /**
     * Bounces the view 10 dp down and back every 600 ms, reversing forever. The animator is only
     * built when null, so repeated hits restart the same one; it stays bound to the view of its
     * first call.
     */
    public void startAnim(View view) {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(view, "translationY", 0f, ScreenUtils.dp2px(activity, 10));
        }
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(600);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    @Override
    public void initData4() {
        guideButton = (TextView) findViewById(R.id.tv_gong);
        TaskDataManager.getInstance().setUnderlineText(guideButton);
        guideButton.setOnClickListener(this);
        statusText = (TextView) findViewById(R.id.tv_status);
        animLayout = (LinearLayout) findViewById(R.id.ll_anim);
        // The bounce layout stays hidden until the first pattern hit.
        animLayout.setVisibility(View.GONE);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);


        titleView = (TitleView) findViewById(R.id.v_title);
        webView = (WebView) findViewById(R.id.wv_data);
        pageProgressBar = (ProgressBar) findViewById(R.id.ppv_data);
        titleView.setBackListener(this::onBackClick);
        if (!TextUtils.isEmpty(title)) {
            titleView.setTitle(title);
        } else {
            titleView.setTitle("帮助");
        }

        titleView.setChaOnClick(this::onCloseClick);


        // Three layouts: fullScreen hides the title with light status bar text; a non-empty,
        // non-zero statusBarColor hides the title and tints the status bar with it; otherwise the
        // title shows over a white status bar.
        if (fullScreen) {
            titleView.setVisibility(View.GONE);
            ImmersionBar.with(this).reset().statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.white).init();
        } else {
            if (TextHelper.isNotEmptyOrZero(statusBarColor)) {
                titleView.setVisibility(View.GONE);
                ImmersionBar.with(this).reset().statusBarColor(statusBarColor, 1).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).navigationBarColor(R.color.white).init();
            } else {
                titleView.setVisibility(View.VISIBLE);
                ImmersionBar.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).navigationBarColor(R.color.white).init();
            }

        }
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach JavascriptBridge under the name "android", which needs JavaScript
        // enabled on the line above.
        webView.addJavascriptInterface(new JavascriptBridge(activity), "android");
        webView.getSettings().setDomStorageEnabled(true);
        //设置是否支持缩放
        webView.getSettings().setSupportZoom(true);
        //设置文字缩放比例%
        webView.getSettings().setTextZoom(100);
        //设置支持缩放
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        //设置适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        //允许JS自动打开窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //设置扩大比例的缩放
        webView.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webView.getSettings().setDatabaseEnabled(true);


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                CallerLogUtils.logError("进度条", "=" + newProgress);
                // At 100 the page progress bar hides and any bounce stops. The guide then opens
                // automatically only if "sp_webview_guide" is still false, type is 1 or 2, and
                // guideShown is false.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    if (animator != null) {
                        animator.cancel();
                        animator = null;
                    }
                    if (!SpUtils.getInstance().getBoolean("sp_webview_guide", false) && type != 0) {
                        if (type == 1) {
                            if (!guideShown) {// 引导完成不再显示
                                guideShown = true;
                                // Passing true makes the guide write "sp_webview_guide" when
                                // removed, so it never opens automatically again.
                                showNewbieGuide(true);
                            }
                        } else if (type == 2) {
                            if (!guideShown) {// 引导完成不再显示
                                guideShown = true;
                                showNewbieGuide(true);
                            }
                        }
                    }
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                try {
                    // Decoding lets patterns match URLs whose query parts are percent-encoded; on
                    // failure the raw URL is used.
                    url = URLDecoder.decode(url, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                CallerLogUtils.logError("url11111", url);
                // For type 1 the banner is refreshed from the stored daily count on every
                // resource, before any new hit is added below.
                if (type == 1) {
                    int taksNum = SpUtils.getInstance().getInt("sp_today_task_num", 0);
                    if (taksNum >= targetCount) {
                        statusText.setText("恭喜您完成抽奖，点击下方按钮领取");
                        signButton.setText("完成抽奖");
                    } else {
                        statusText.setText("马上就能完成抽奖了，点击再抽一次");
                        signButton.setText("再抽一次");
                    }
                    numText.setText(taksNum + "/" + targetCount);
                }
                if (TextHelper.isNotEmptyOrZero(turntableUrl)) {
                    // 加载的资源命中转盘关键链接时记一次完成
                    String[] arr = TaskDataManager.getInstance().getTurntableKeyUrl().split("\\|");
                    if (arr.length > 0) {
                        for (int i = 0; i < arr.length; i++) {
                            if (url.contains(arr[i])) {
                                completedCount++;
                                if (type == 1) {
                                    // Daily counter: a new date stored in "sp_today_task_time"
                                    // resets the count to 1, while the same date adds one.
                                    // Example: stored yesterday, a hit gives 1; two more hits
                                    // today give 3, which with target 3 shows "3/3" and the finish
                                    // text.
                                    String time = SpUtils.getInstance().getString("sp_today_task_time");
                                    String currentTime = DateUtils.formatDateYmd(System.currentTimeMillis());
                                    if (!currentTime.equals(time)) {
                                        SpUtils.getInstance().putString("sp_today_task_time", currentTime);
                                        SpUtils.getInstance().putInt("sp_today_task_num", 1);
                                    } else {
                                        SpUtils.getInstance().putInt("sp_today_task_num", SpUtils.getInstance().getInt("sp_today_task_num", 0) + 1);
                                    }
                                    int taksNum = SpUtils.getInstance().getInt("sp_today_task_num", 0);
                                    // The stored count is at least 1 after the write above, so in
                                    // practice this branch starts the bounce.
                                    if (taksNum > 0) {
                                        animLayout.setVisibility(View.VISIBLE);
                                        startAnim(animLayout);
                                    } else {
                                        animLayout.setVisibility(View.GONE);
                                        if (animator != null) {
                                            animator.cancel();
                                            animator = null;
                                        }
                                    }
                                    if (taksNum >= targetCount) {
                                        statusText.setText("恭喜您完成抽奖，点击下方按钮领取");
                                        signButton.setText("完成抽奖");
                                    } else {
                                        statusText.setText("马上就能完成抽奖了，点击再抽一次");
                                        signButton.setText("再抽一次");
                                    }
                                    numText.setText(taksNum + "/" + targetCount);
                                } else if (type == 0) {
                                    if (completedCount > 0) {
                                        animLayout.setVisibility(View.VISIBLE);
                                        startAnim(animLayout);
                                    } else {
                                        animLayout.setVisibility(View.GONE);
                                        if (animator != null) {
                                            animator.cancel();
                                            animator = null;
                                        }
                                    }

                                    // Type 0 compares against a fixed 3, not targetCount, and its
                                    // label always ends in "/3".
                                    if (completedCount >= 3) {
                                        statusText.setText("恭喜您完成抽奖，点击下方按钮签到");
                                        signButton.setText("点击签到");
                                    } else {
                                        statusText.setText("马上就能完成签到了，点击再抽一次");
                                        signButton.setText("再抽一次");
                                    }
                                    numText.setText(completedCount + "/3");
                                } else if (type == 2) {
                                    if (completedCount > 0) {
                                        animLayout.setVisibility(View.VISIBLE);
                                        startAnim(animLayout);
                                    } else {
                                        animLayout.setVisibility(View.GONE);
                                        if (animator != null) {
                                            animator.cancel();
                                            animator = null;
                                        }
                                    }
                                    // Example: target 5 and the third hit shows "3/5" with the
                                    // play-again text; the fifth shows "5/5" and the finish text.
                                    if (completedCount >= targetCount) {
                                        statusText.setText("恭喜您完成抽奖，点击下方按钮领取");
                                        signButton.setText("完成抽奖");
                                    } else {
                                        statusText.setText("马上就能完成抽奖了，点击再抽一次");
                                        signButton.setText("再抽一次");
                                    }
                                    numText.setText(completedCount + "/" + targetCount);
                                }

                            }
                        }
                    }
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pageProgressBar.setVisibility(View.GONE);
                // Hardware layering is switched on only after the page has finished loading.
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The failed page is replaced by about:blank and history is cleared, so back does
                // not return to the failed load.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();

                // The toast only appears when the device has no network; other load errors fail
                // without a message.
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    InputToastHelper.showFilteredToast("网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the request that had the certificate error.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Requests whose URL does not start with "http" are handed to the default handler
                // with an empty URL instead of their own.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    CallerLogUtils.logError("exp1", url);
                    return super.shouldInterceptRequest(view, "");
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                CallerLogUtils.logError("加载的url", url);
                // Links with other schemes are opened as ACTION_VIEW intents in a new task; if no
                // app can take them the exception is dropped. Returning true keeps the WebView
                // from loading them itself in both cases.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception c) {
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Downloads started by the page go to the H5 download dialog with this screen's packageId
        // and taskId.
        webView.setDownloadListener(this::onDownload);
        numText = (TextView) findViewById(R.id.tv_num);
        signButton = (TextView) findViewById(R.id.tv_sign);
        signButton.setOnClickListener(this);
        TaskDataManager.getInstance().setRobotoTypeface(activity, numText);
        // Type 2 already wrote "0/target" in onCreate after this runs, replacing this default
        // label.
        numText.setText(completedCount + "/3");
    }

    private void onDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        JumpManager.getInstance().openDialogH5Download(activity, url, packageId, taskId);
    }

    /**
     * Methods marked with JavascriptInterface are what the page can call on the "android" object.
     */
    public class JavascriptBridge {
        Context context;

        JavascriptBridge(Context c) {
            context = c;
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBar(boolean enabled) {
            statusBarEnabled = enabled;
            // Only a broadcast is sent; this screen does not restyle its own status bar from this
            // value.
            sendBroadcast(new Intent("com.belnelin.ddtb.action_sign_web"));
        }


        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String jumpData) {
            try {
                // The page passes a JSON string in JumpEntity's shape; parse and jump errors are
                // dropped, so bad input does nothing.
                JumpEntity jumpEntity = JSON.parseObject(jumpData, JumpEntity.class);
                JumpManager.getInstance().handleJumpEntityChecked(activity, jumpEntity, "");
            } catch (Exception ignored) {

            }
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            JumpManager.getInstance().openCustomerService(activity);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String str) {
            // Prefixing "" turns a null from the page into the text "null" instead of passing null
            // on.
            InputToastHelper.showFilteredToast("" + str);
        }

    }

    /**
     * Shows three guide pages under the label "signWebViewPage"; alwaysShow(true) lets the button
     * call replay it. Only when hideNextTime is true does removal set "sp_webview_guide", which
     * blocks the automatic display in onProgressChanged.
     */
    public void showNewbieGuide(boolean hideNextTime) {
        NewbieGuide.with(activity).setLabel("signWebViewPage").setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller guide) {
                CallerLogUtils.logError(className, "NewbieGuide onShowed: ");
            }

            @Override
            public void onRemoved(Controller guide) {
                CallerLogUtils.logError(className, "NewbieGuide  onRemoved: ");
                if (hideNextTime)
                    SpUtils.getInstance().putBoolean("sp_webview_guide", true);
            }
        }).setOnPageChangedListener(new OnPageChangedListener() {
            @Override
            public void onPageChanged(int controllerPosition) {

            }
        }).alwaysShow(true).addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_webview_one).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, Controller controller) {
            }
        })).addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_webview_two).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, Controller controller) {
            }
        })).addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_webview_three).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, Controller controller) {
                ImageView img1 = (ImageView) view.findViewById(R.id.img1);
                ImageView img2 = (ImageView) view.findViewById(R.id.img2);
                // The last page shows img2 for types 1 and 2 and img1 for type 0.
                if (type == 1 || type == 2) {
                    img1.setVisibility(View.GONE);
                    img2.setVisibility(View.VISIBLE);
                } else {
                    img2.setVisibility(View.GONE);
                    img1.setVisibility(View.VISIBLE);
                }
            }
        })).show();

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_gong:
                // Manual replay passes false, so it never changes whether the automatic guide
                // appears.
                showNewbieGuide(false);
                break;
            case R.id.tv_sign:
                // Type 1 finishes once the stored daily count reaches the target; otherwise it
                // hides the bounce and reloads the page for another round.
                if (type == 1) {
                    if (SpUtils.getInstance().getInt("sp_today_task_num", 0) >= targetCount) {
                        finish();
                    } else {
                        animLayout.setVisibility(View.GONE);
                        if (animator != null) {
                            animator.cancel();
                            animator = null;
                        }
                        webView.loadUrl(url);
                    }
                } else if (type == 0) {

                } else if (type == 2) {
                    // Type 2 requests the reward once completedCount reaches the target; otherwise
                    // it reloads the same way. Type 0 has no action on this button.
                    if (completedCount >= targetCount) {
                        requestSignReward();
                    } else {
                        animLayout.setVisibility(View.GONE);
                        if (animator != null) {
                            animator.cancel();
                            animator = null;
                        }
                        webView.loadUrl(url);
                    }
                }
                break;
        }
    }
}
