/*
 * Shows a web page whose URL comes in an intent extra, inside a WebView with JavaScript, DOM
 * storage, zoom and a progress bar. Page scripts reach the app through a bridge object named
 * AndroidWebView that can route a jump, send one of several broadcasts, close the screen or show a
 * toast, but only while the current page shares the origin of the starting URL. The WebViewClient
 * records each page start in pageUrl for that check, sends non-http links to other apps and
 * replaces a failed main page with a blank one. The back key walks the web history before leaving,
 * and the WebView follows the activity's pause, resume and destroy.
 */
package com.belnelin.ddtb.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.AnswerWebActivityBinding;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.NetworkUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.widget.TitleView;

/**
 * 答题web页面
 */
public class AnswerWebActivity extends BaseActivity {

    private WebView webView;
    private TitleView titleView2;
    private String url;
    // the page the WebView shows, set when it starts loading
    private volatile String pageUrl;
    private ProgressBar progressBar;
    private boolean unused;
    /**
     * Set for the length of one jumpTo or toShowDialog call, so another such call arriving before
     * it ends is dropped.
     */
    private boolean jumping;
    private AnswerWebActivityBinding binding;


    private void loadUrl() {
        CallerLogUtils.logError("url", "" + url);
        webView.loadUrl(url);
    }

    /**
     * 调用JS的方法
     *
     * @param count
     */
    public void showInfoToJs(int count) {
        // The count is quoted, so the page function receives text: 5 becomes
        // javascript:showInfoFromJava('5').
        webView.loadUrl("javascript:showInfoFromJava('" + count + "')");

    }


    protected void onInitListener() {
        titleView2 = binding.viewTitle;
        titleView2.setTitle("任务攻略");
        titleView2.setBackListener(v -> onBackPressed());
        progressBar = binding.progressBar;
        webView = binding.webview;
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        //JavascriptInterface
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge is reachable from any page the view loads, so each of its methods first
        // checks isOwnPage.
        webView.addJavascriptInterface(new JsBridge(activity), "AndroidWebView");
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                CallerLogUtils.logError("进度条", "=" + newProgress);
                // Progress runs from 0 to 100; the bar shows while loading and hides at
                // completion.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // 开启缩放
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setTextZoom(100);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //硬件加速
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);


            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Kept volatile because bridge methods run on a WebView background thread while
                // this callback runs on the main thread; isOwnPage compares it with url.
                pageUrl = url;

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The default implementation forwards main-frame errors to the four-argument
                // onReceivedError below, which clears the page.
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load, so a page with a certificate error is never shown.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String reqUrl = request.getUrl().toString();
                CallerLogUtils.logError("aaaa", reqUrl);
                // The http prefix also covers https; other schemes are logged under a separate tag
                // before going to the default handler.
                if (reqUrl.startsWith("http") || reqUrl.startsWith("https")) {
                    return super.shouldInterceptRequest(view, request);
                } else {
                    CallerLogUtils.logError("exp1", reqUrl);
                    return super.shouldInterceptRequest(view, "");
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // 如果不是http https 开头的 执行下面操作
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    // Links with other schemes, such as tel:, open in whatever app handles them,
                    // and if none does the exception is ignored. Returning true keeps the WebView
                    // from loading them itself.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    return true;
                } else {
                    // http and https links are logged and loaded in this same view, so they stay
                    // under the bridge's origin check.
                    CallerLogUtils.logError(className, url);
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Stops the failed load, shows about:blank and drops history so back does not
                // return to the broken page; the toast appears only when the device has no
                // network.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();

                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    InputToastHelper.showToast("网络连接异常，请检查网络");
                }
            }
        });
    }

    /**
     * Whether the page shown is of the origin (scheme and host) the screen was opened for: the
     * bridge acts only for such pages.
     */
    private boolean isOwnPage() {
        return TextHelper.isSameOrigin(pageUrl, url);
    }

    public class JsBridge {


        Context context;

        /**
         * 绑定
         *
         * @param context
         */
        JsBridge(Context context) {
            this.context = context;
        }


        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(final String apkInfo) {
            // Requests from pages of another origin are ignored.
            if (!isOwnPage()) {
                return;
            }
            if (!jumping) {
                jumping = true;
                // apkInfo is JSON mapped onto JumpEntity by fastjson; the entity goes to
                // JumpManager with an empty third argument, then a statistics report is sent with
                // the tag daka_web, 2 and the entity's aim.
                JumpEntity entity = JSON.parseObject(apkInfo, JumpEntity.class);
                JumpManager.getInstance().handleJumpEntityChecked(activity, entity, "");
                TaskApiHelper.reportStatis(activity, "daka_web", 2, entity.aim);
                jumping = false;
            }
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toShowDialog(int type) {//type_1跳转分享弹窗 type_2跳转打卡成功弹窗 -1关闭
            if (!isOwnPage()) {
                return;
            }
            if (!jumping) {
                jumping = true;
                // Types 1 and 2 send their broadcasts, -1 closes the screen, and 3 sends the
                // upload broadcast only when the stored is_cpl value is not 1; any other type does
                // nothing.
                if (type == 1) {
                    sendBroadcast(new Intent("com.belnelin.ddtb.action_to_daka_shapr"));
                } else if (type == 2) {
                    sendBroadcast(new Intent("com.belnelin.ddtb.action_to_daka_success"));
                } else if (type == -1) {
                    finish();
                } else if (type == 3) {
                    if (SpUtils.getInstance().getInt("is_cpl", 0) != 1) {
                        sendBroadcast(new Intent("com.belnelin.ddtb.action_to_upload"));
                    }
                }
                jumping = false;
            }
        }

        /**
         * 用来给过客户端的 js调用的
         *
         * @param value
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String value) {
            if (!isOwnPage()) {
                return;
            }
            // Concatenating with an empty string turns a null value into the text null rather than
            // failing.
            InputToastHelper.showToast("" + value);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AnswerWebActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // url must be set before loadUrl, and onInitListener must run before loadUrl because it
        // assigns webView.
        url = getIntent().getStringExtra("key_answer_url");
        onInitListener();
        loadUrl();

    }


    @Override
    protected void onDestroy() {
        // Cache, form data and history are cleared before destroy, because the WebView cannot be
        // used after it.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history first; only when there is none does the key reach the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the WebView's own processing, such as animations, along with the
        // activity.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }
}
