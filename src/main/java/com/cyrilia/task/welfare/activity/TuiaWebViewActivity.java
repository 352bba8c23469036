/*
 * Shows a web turntable page in a WebView, counts the user's draws by watching which resources the
 * page loads, and lets the user claim a reward once enough draws are made. onCreate sets up the
 * WebView, then the click listeners, then initData. initData fetches the "tuia_config" entry,
 * which holds the page address, the key-URL patterns and the draw limit, and loads the page; if
 * any of that is missing it closes the screen. onLoadResource counts a draw when a loaded URL
 * contains a key pattern, and the bottom button either requests the reward or reloads the page. A
 * JavaScript bridge named "android" lets the page call back into the screen, but only while
 * isOwnPage holds.
 */
package com.cyrilia.task.welfare.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.cyrilia.task.R;
import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.analytics.AnalyticsManager;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.binding.TuiaWebviewActivityBinding;
import com.cyrilia.task.entity.JumpEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.listener.ConfigCallback;
import com.cyrilia.task.listener.DialogListener;
import com.cyrilia.task.utils.DisplayUtil;
import com.cyrilia.task.utils.NetworkUtils2;
import com.cyrilia.task.utils.StringUtils;
import com.cyrilia.task.utils.UserManager;
import com.cyrilia.task.view.dialog.TuiaRewardDialog;
import com.cyrilia.task.welfare.entity.TuiaConfigEntity;
import com.cyrilia.task.welfare.request.RTuiaMoneyRequest;
import com.cyrilia.task.welfare.result.TuiaMoneyResult;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.utils.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class TuiaWebViewActivity extends BaseTaskActivity {
    
    /**
     * Assigned first in onCreate; every view access goes through it, so nothing touching views may
     * run before onCreate.
     */
    private TuiaWebviewActivityBinding binding;
    /**
     * Bounce animation on llAnim, shared by startAnim, the progress handler, onDrawClick and
     * onDestroy; it is set to null after cancel so that startAnim builds a fresh one.
     */
    private ObjectAnimator animator;

    /**
     * In-memory guard, because progress reaches 100 on every page load while the stored flag is
     * written only when the guide closes.
     */
    private boolean guideShown;//是否已显示新人引导
    /**
     * Time of the last counted draw; matching loads within 2000 ms after it are ignored, so the
     * several key resources of one draw count once.
     */
    private long lastClickTime;
    private int clickCount; //点击量
    /**
     * Overwritten by turntable_times once the config loads.
     */
    private int turntableTimes = 4;//默认4次
    /**
     * Page address from config; onDrawClick reloads it and isOwnPage compares origins against it.
     */
    private String turntableUrl;
    /**
     * '|'-separated substrings, for example "x/draw|y/prize" gives two patterns; null or empty
     * disables counting.
     */
    private String turntableKeyUrl;
    // the page the WebView shows, set when it starts loading
    private volatile String pageUrl;
    /**
     * Kept so that one dialog instance is reused; it is cleared on dismiss, so the next
     * showRewardDialog builds a new one.
     */
    private TuiaRewardDialog rewardDialog3;

    /**
     * 请求领取奖励
     */
    private void requestReward() {
        // The spinner is dismissed in onFinish, so both success and failure hide it. On success
        // the server's reward amount opens the dialog, otherwise the server message is toasted; a
        // null result gives no feedback.
        showLoading(currentActivity);
        HttpClient.send(new RTuiaMoneyRequest(), new ResultCallback(currentActivity, TuiaMoneyResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onResponse(BaseResult result) {
                TuiaMoneyResult resultData = (TuiaMoneyResult) result;
                if (resultData != null) {
                    if (resultData.isSuccess()) {
                        showRewardDialog(resultData.data.reward);//领取成功展示弹窗
                    } else {
                        ToastUtil.shortShow(currentActivity, result.msg);
                    }
                }
            }
        });
    }
    
    /**
     * Closes outright, whereas back first walks the web history and sets RESULT_OK.
     */
    private void onCloseClick(View v) {
        finish();
    }

    private void initData() {
        showLoading(appContext);
        // Requests one key, so the callback's list carries that key's value at index 0.
        TaskManager.getInstance().loadConfig(currentActivity, new String[]{"tuia_config"}, new ConfigCallback() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onConfigLoaded(List<String> list) {
                dismissLoading();
                // A null list, an empty list or an empty value all end the screen with the same
                // toast.
                if (list != null && list.size() > 0 && StringUtils.isNotEmpty(list.get(0))) {
                    try {
                        TuiaConfigEntity data = JSON.parseObject(list.get(0), TuiaConfigEntity.class);
                        if (data != null) {
                            turntableUrl = data.turntable;
                            turntableKeyUrl = data.turntableKeyUrl;
                            turntableTimes = data.turntable_times;
                            // Resets the counter text, for example "0/5" when turntable_times is
                            // 5.
                            binding.tvNum.setText("0/" + turntableTimes);
                            if (StringUtils.isNotEmpty(turntableUrl)) {
                                binding.webView.loadUrl(turntableUrl);
                            } else {
                                ToastUtil.shortShow(appContext, "加载地址为空，请重试");
                                dismissLoading();
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e("推啊数据转换异常", e.getMessage());
                        ToastUtil.shortShow(appContext, "加载地址为空，请重试");
                        dismissLoading();
                        finish();
                    }
                } else {
                    ToastUtil.shortShow(appContext, "加载地址为空，请重试");
                    dismissLoading();
                    finish();
                }
            }

            @Override
            public void callback() {
                ToastUtil.shortShow(appContext, "加载地址为空，请重试");
                dismissLoading();
                finish();
            }
        });
    }

    /**
     * Must run before initData loads the URL, so the clients and the bridge are in place for the
     * first page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // 设置WebView属性，能够执行Javascript脚本
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 添加js监听
        binding.webView.addJavascriptInterface(new JavascriptBridge(currentActivity), "android");

        WebSettings settings = binding.webView.getSettings();
        //支持localStorage
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        // Keeps page text at its designed size whatever the system font scale is.
        settings.setTextZoom(100);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);//设置是否支持viewport属性，默认值 false
        settings.setAppCacheEnabled(true);//使用本地缓存
        settings.setDatabaseEnabled(true);

        // WebView可以设置加载进度条
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtils.e("进度条", "=" + newProgress);
                // At 100% it hides the bar and stops the bounce animation, although llAnim stays
                // visible.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (animator != null) {
                        animator.cancel();
                        animator = null;
                    }
                    //第一次使用这个功能时新人引导页自动弹出
                    if (!UserManager.getInstance().getBoolean(currentActivity, "sp_webview_guide", false) && !guideShown) {
                        guideShown = true;
                        showNewbieGuide(true);
                    }
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });
       
        binding.webView.setWebViewClient(new WebViewClient() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                try {
                    // Decoding lets patterns match percent-encoded URLs; if decoding fails, the
                    // raw url is used.
                    url = URLDecoder.decode(url, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                LogUtils.e("url11111", url);
                if (!StringUtils.isNotEmpty(turntableKeyUrl)) {
                    return;
                }
                // The pipe is escaped because the argument is a regex, where "|" means
                // alternation.
                String[] split = turntableKeyUrl.split("\\|");
                if (split.length > 0) {
                    for (String youName : split) {
                        // The first matching pattern handles the URL and returns, so a URL
                        // matching several patterns counts once.
                        if (url.contains(youName)) {
                            // For example, with a draw counted at t=1000, a match at t=2500 is
                            // dropped and one at t=3200 counts. Only counted draws move
                            // lastClickTime.
                            if (System.currentTimeMillis() - lastClickTime < 2000) {//2秒内不处理
                                 return;
                            }
                            clickCount++;
                            if (clickCount > 0) {
                                // Shows llAnim with its looping bounce after a counted draw.
                                binding.llAnim.setVisibility(View.VISIBLE);
                                startAnim(binding.llAnim);
                            } else {
                                binding.llAnim.setVisibility(View.GONE);
                                if (animator != null) {
                                    animator.cancel();
                                    animator = null;
                                }
                            }
                            //点击量大于阈值，抽奖结束
                            if (clickCount >= turntableTimes) {
                                binding.tvStatus.setText("恭喜您完成抽奖，点击下方按钮领取");
                                binding.tvSign.setText("完成抽奖");
                            }
                            binding.tvNum.setText(clickCount + "/" + turntableTimes);
                            lastClickTime = System.currentTimeMillis();
                            return;
                        }
                    }
                }
            }
            
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.dataProgress.setVisibility(View.GONE);
                // Hides the loading view and switches the WebView to a hardware layer once a page
                // is done.
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {//开始加载网页时要做的工作
                // isOwnPage compares against this value. It is volatile because bridge methods run
                // on a WebView background thread, not the UI thread.
                pageUrl = url;
                binding.dataProgress.setVisibility(View.VISIBLE);
            }
            
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //清空之前初始化的视图和数据
                view.stopLoading();
                // Swaps the failed page for about:blank and clears history, so back then leaves
                // the screen; once the blank page starts, pageUrl no longer matches the turntable
                // origin and the bridge stays inert.
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                
                // A toast appears only when offline; other load errors stay silent.
                if (!NetworkUtils2.isConnected(appContext)) {
                    ToastUtil.shortShow(appContext, "网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书无效时不继续加载
            }
            
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("加载的url", url);

                //如果url不是网页跳转地址，加载浏览器去支持
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        // 以下固定写法
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);

                    } catch (Exception e) {
                        // If no app handles the scheme, the exception is swallowed and true is
                        // still returned, so the WebView never tries to load it.
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // http and https navigations stay inside the WebView.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Non-http requests go to the default handler with an empty URL; http and https
                // requests pass through unchanged.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    LogUtils.e("exp1", url);
                    return super.shouldInterceptRequest(view, "");
                } else {
                    return super.shouldInterceptRequest(view, url);
                }
            }
        });
    }
    
    /**
     * 查看新手操作指引
     */
    private void onGuideClick(View v) {
        // Passes false, so a manual replay never writes the stored flag.
        showNewbieGuide(false);
    }
    
    private void onDrawClick(View v) {
        // Once the count reaches the limit the button claims the reward. Before that it hides the
        // hint and reloads the page, and clickCount is kept, for example 2/4 stays 2/4.
        if (clickCount >= turntableTimes) {
            requestReward();
        } else {
            binding.llAnim.setVisibility(View.GONE);
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
            binding.webView.loadUrl(turntableUrl);
        }
    }
    
    /**
     * Whether the page shown is of the origin (scheme and host) of the turntable page the screen
     * loads: the bridge acts only for such pages.
     */
    private boolean isOwnPage() {
        return TextHelper.isSameOrigin(pageUrl, turntableUrl);
    }

    /**
     * Its methods are callable from page JavaScript as android.<name>; each returns early unless
     * isOwnPage, so other origins opened in this WebView cannot trigger them.
     */
    public class JavascriptBridge {
        Context context;
        
        JavascriptBridge(Context context) {
            this.context = context;
        }
        
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            if (!isOwnPage()) {
                return;
            }
            JumpManager.getInstance().openCustomerService(currentActivity);
        }
        
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String jsonData) {
            if (!isOwnPage()) {
                return;
            }
            try {
                // Malformed JSON is logged and ignored.
                JumpEntity mActionEntity = JSON.parseObject(jsonData, JumpEntity.class);
                JumpManager.getInstance().jump(currentActivity, mActionEntity, "");
            } catch (Exception e) {
                LogUtils.e("推啊页面数据转换异常", e.getMessage());
            }
        }
        
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            if (!isOwnPage()) {
                return;
            }
            // Finishes the screen whatever web history exists.
            finish();
        }
        
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String content) {
            if (!isOwnPage()) {
                return;
            }
            // The empty-string prefix makes a null content show as "null".
            ToastUtil.shortShow(currentActivity, "" + content);
        }
    }

    private void onRewardDialogDismiss(DialogInterface v) {
        rewardDialog3 = null;
    }

    @Override
    protected void onInitListener() {
        // Called from onCreate after initWebView; the title's close control and back action go to
        // different handlers.
        super.onInitListener();
        binding.titleView.setTitle("抽奖");
        TaskManager.getInstance().applyUnderline(binding.tvGong);
        // setCha closes outright, while the title listener goes through onBackPressed.
        binding.titleView.setCha(v -> onCloseClick(v));
        binding.titleView.setListener(() -> onBackPressed());
        binding.tvGong.setOnClickListener(v -> onGuideClick(v));
        binding.tvSign.setOnClickListener(v -> onDrawClick(v));
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press, even one that only navigates web history.
        setResult(RESULT_OK);
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: binding first, then initWebView before initData, so the config callback's
        // loadUrl hits a configured WebView.
        binding = TuiaWebviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initWebView();
        onInitListener();
        initData();
    }
    
    @Override
    protected void onDestroy() {
        // Stops the animation first; the WebView is cleared and destroyed before super, and must
        // not be used afterwards.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
    }
    
    /**
     * 开始炫耀动画
     */
    public void startAnim(View view) {
        // Reuses an existing animator, so view matters only when none exists. It moves
        // translationY from 0 to 10dp and back, 600 ms each way, forever.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(view, "translationY", 0, DisplayUtil.dp2px(currentActivity, 10));
        }
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(600);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    /**
     * 显示新手引导页
     */
    public void showNewbieGuide(boolean isFristShow) {
        // alwaysShow(true) shows it on every call; once-only display rests on the sp_webview_guide
        // flag instead. Of its three pages, the third hides img1 and shows img2.
        NewbieGuide.with(currentActivity)
                .setLabel("signWebViewPage")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        LogUtils.e(simpleClassName, "NewbieGuide onShowed: ");
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        LogUtils.e(simpleClassName, "NewbieGuide  onRemoved: ");
                        // The flag is saved only when an auto-shown guide is removed, so leaving
                        // mid-guide shows it again next time.
                        if (isFristShow) {
                            UserManager.getInstance().putBoolean(currentActivity, "sp_webview_guide", true);
                        }
                    }
                })
                .setOnPageChangedListener(step -> {
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_webview_one).setOnLayoutInflatedListener((view, controller) -> {

                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_webview_two).setOnLayoutInflatedListener((view, controller) -> {

                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_webview_three).setOnLayoutInflatedListener((view, controller) -> {
                            ImageView img1 = view.findViewById(R.id.img1);
                            ImageView img2 = view.findViewById(R.id.img2);
                            img1.setVisibility(View.GONE);
                            img2.setVisibility(View.VISIBLE);
                        })
                )
                .show();
    }

    public void showRewardDialog(float reward) {
        // reward is used only when the dialog is created; a later call with an existing dialog
        // keeps the old amount.
        if (rewardDialog3 == null) {
            rewardDialog3 = new TuiaRewardDialog(currentActivity, reward, new DialogListener() {
                @Override
                public void onCancel() {
                }
                @Override
                public void onConfirm() {
                    // Confirming logs the success event and closes the screen.
                    AnalyticsManager.getInstance().onEvent("推啊任务领取成功", "success");
                    currentActivity.finish();
                }
            });
        }
        // The dialog is skipped while the activity is finishing or already showing it.
        if (!currentActivity.isFinishing() && !rewardDialog3.isShowing()) {
            rewardDialog3.show();
        }
        // The dismiss listener clears the field so that the next reward builds a new dialog.
        rewardDialog3.setOnDismissListener(v -> onRewardDialogDismiss(v));
    }
}
