/*
 * Shows a web page inside a WebView, with the address, title, title-bar options and download
 * details all taken from intent extras. onCreate reads every extra before initData4 configures the
 * title bar, WebView settings, clients and JavaScript bridge; loadPage comes last so the first
 * load already goes through those clients. Page scripts reach the activity through HelpJsBridge
 * under the name "android". A download the page triggers is handed to JumpManager and sets
 * downloadStarted, and only then does a later ApkInstallSuccessEvent close the activity.
 */
package com.belnelin.ddtb.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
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

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.NetworkUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityHelpBinding;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.entity.KefuEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.KeFuRequest;
import com.belnelin.ddtb.http.result.KeFuUrlResult;
import com.belnelin.ddtb.manager.JumpManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ApkInstallSuccessEvent;

public class HelpActivity extends BaseActivity {
    public boolean statusBarDark = false;
    public boolean whiteBackButton = false;

    public String url;
    public String title;

    public boolean showKefu;
    public boolean titleVisible;
    public boolean showCloseButton;
    /**
     * Set only by startDownload and read only by toApkInstallSuccessEvent, so an install event
     * closes this page only after this page itself started a download.
     */
    private boolean downloadStarted;
    private ActivityHelpBinding binding;
    public String statusBarColor;
    public int itemId;
    public String packageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Defaults when an extra is absent: itemId 0, close button true, customer strip false,
        // title visible true, white back button false; string extras stay null. These must be read
        // before initData4 runs because it uses them.
        itemId = getIntent().getIntExtra("com.belnelin.ddtb.key_id", 0);
        packageId = getIntent().getStringExtra("com.belnelin.ddtb.key_package_id");
        url = getIntent().getStringExtra("com.belnelin.ddtb.key_url");
        title = getIntent().getStringExtra("com.belnelin.ddtb.key_title");
        showCloseButton = getIntent().getBooleanExtra("com.belnelin.ddtb.key_is_cha", true);
        showKefu = getIntent().getBooleanExtra("com.belnelin.ddtb.key_kefu", false);
        titleVisible = getIntent().getBooleanExtra("com.belnelin.ddtb.key_is_vis_title", true);
        statusBarDark = getIntent().getBooleanExtra("com.belnelin.ddtb.key_status_bar_bool", false);
        statusBarColor = getIntent().getStringExtra("com.belnelin.ddtb.key_status_bar_color");
        whiteBackButton = getIntent().getBooleanExtra("com.belnelin.ddtb.key_is_white_back_btn", false);

        initData4();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData4() {
        super.initData4();

        binding.vTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        // 255 is the top of the 0–255 range that ImmersiveWebViewActivity.getAlphaValue produces,
        // so here the bar style is fixed at the full value from the start.
        binding.vTitle.setBarStyle(255, whiteBackButton);
        binding.vTitle.setBackListener(this::onBackClick);
        // A title rejected by TextHelper.isNotEmptyOrZero is replaced by an empty string rather
        // than passed through.
        binding.vTitle.setTitle(TextHelper.isNotEmptyOrZero(title) ? title : "");
        //点击处理
        if (showCloseButton) {
            // When the extra is false, no close listener is attached at all.
            binding.vTitle.setChaOnClick(this::onCloseClick);
        }

        //在线客服
        binding.llKefu.setVisibility(showKefu ? View.VISIBLE : View.GONE);
        // The listener is attached even when llKefu is GONE; it only fires once the strip is
        // visible.
        binding.llQq.setOnClickListener(this::onKefuClick);

        //web视图
        binding.wvData.getSettings().setJavaScriptEnabled(true);
        // Page scripts call the bridge as window.android, and WebView runs these calls on its own
        // JavaScript thread rather than the main thread.
        binding.wvData.addJavascriptInterface(new HelpJsBridge(activity), "android");
        binding.wvData.getSettings().setDomStorageEnabled(true);
        // 支持缩放，默认为true。
        binding.wvData.getSettings().setSupportZoom(true);
        // Text zoom is fixed at 100 percent, and the next two settings allow pinch zoom while
        // hiding the on-screen zoom buttons.
        binding.wvData.getSettings().setTextZoom(100);//字体大小
        // 设置是否隐藏缩放控件，若可支持缩放（setSupportZoom(true)），默认为true。
        binding.wvData.getSettings().setBuiltInZoomControls(true);
        binding.wvData.getSettings().setDisplayZoomControls(false);
        binding.wvData.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.wvData.getSettings().setLoadWithOverviewMode(true);
        binding.wvData.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.wvData.getSettings().setUseWideViewPort(true);
        binding.wvData.getSettings().setDatabaseEnabled(true);
        // 允许加载网络图片
        binding.wvData.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode only exists from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // HTTP和HTTPS混合内容采用兼容模式
            binding.wvData.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.wvData.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                CallerLogUtils.logError("进度条", "=" + newProgress);
                // At 100 the bar is hidden and the early return skips setProgress. Any lower value
                // shows it again, so the next navigation brings it back, for example 35 shows it
                // at 35.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    return;
                }
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
            }
        });
        binding.wvData.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failing sub-resources such as images or scripts are ignored; only a main-frame
                // failure replaces the page.
                if (!request.isForMainFrame()) {
                    return;
                }
                dismissLoadingDialog();
                view.stopLoading();
                view.clearView();
                // The failed page is swapped for about:blank and the history cleared, so back
                // navigation does not lead into the failed page.
                view.loadUrl("about:blank");
                view.clearHistory();
                // The toast appears only when there is no connection; with a working network the
                // blank page is left with no message.
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    InputToastHelper.showFilteredToast("网络连接异常，请检查网络");
                    return;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start shows the loading dialog; it is dismissed either in
                // onPageFinished or by a main-frame error.
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoadingDialog();
                binding.wvData.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //webView加载https资源时发现ssl证书问题，如过期，自签名，以及域名不一致
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                //拦截非http协议
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    CallerLogUtils.logError("exp1", url);
                    return super.shouldInterceptRequest(view, "");
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-http links such as "tel:123" are handed to the system as ACTION_VIEW. True
                // is returned even when starting the activity fails, so the WebView never tries to
                // load the scheme itself.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    return true;
                }
                // http and https navigation falls through to the default client and stays inside
                // this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Every download the page triggers goes to startDownload; only the URL is used, together
        // with packageId and itemId from the extras.
        binding.wvData.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> startDownload(url, userAgent, contentDisposition, mimetype, contentLength));
        //加载页面
        loadPage();
    }

    /**
     * The title-bar back button shares onBackPressed, so it steps back through web history before
     * leaving.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Closing finishes at once, skipping any remaining web history.
     */
    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Each click sends a fresh KeFuRequest. On a successful result with a non-empty contactQQ_new,
     * the value is URL-decoded and opened with ACTION_VIEW; a missing handler is only logged, and
     * failed or empty results open nothing.
     */
    private void onKefuClick(View view) {
        HttpUtils.sendByPlatform(new KeFuRequest(), new ApiResponseHandler(activity, KeFuUrlResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                KeFuUrlResult urlResult = (KeFuUrlResult) result;
                if (urlResult != null && urlResult.success) {
                    KefuEntity data = urlResult.data;
                    if (data != null && TextHelper.isNotEmptyOrZero(data.contactQQ_new)) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TextHelper.urlDecode(urlResult.data.contactQQ_new))));
                        } catch (ActivityNotFoundException e) {
                            CallerLogUtils.logError("exp2", e.toString());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press, both for web-history steps and for the press that
        // finally closes the activity.
        setResult(RESULT_OK);
        if (binding.wvData.canGoBack()) {
            binding.wvData.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cache (disk included), form data, history and SSL choices are cleared before destroy(),
        // since the WebView cannot be used after it.
        binding.wvData.clearCache(true);
        binding.wvData.clearFormData();
        binding.wvData.clearHistory();
        binding.wvData.clearSslPreferences();
        binding.wvData.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The WebView is paused and resumed together with the activity.
        binding.wvData.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.wvData.onResume();
    }

    /**
     * 安装成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toApkInstallSuccessEvent(ApkInstallSuccessEvent event) {
        if (downloadStarted) {
            finish();
        }
    }

    private void startDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Downloads that arrive while the activity is finishing are ignored and leave
        // downloadStarted unchanged.
        if (activity == null || activity.isFinishing()) return;
        downloadStarted = true;
        JumpManager.getInstance().openDialogH5Download(activity, url, packageId, itemId);
    }

    //加载页面
    private void loadPage() {
        CallerLogUtils.logError("webView加载地址==", url);
        binding.wvData.loadUrl(url);
    }

    @Override
    protected void initImmersionBar() {
        // A status bar color from the extras is used when TextHelper.isNotEmptyOrZero accepts it,
        // otherwise the white resource; both branches use dark status bar text.
        if (TextHelper.isNotEmptyOrZero(statusBarColor)) {
            ImmersionBar.with(this).reset().statusBarColor(statusBarColor, 1.0f).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            ImmersionBar.with(this).reset().statusBarColor(R.color.white, 1.0f).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).init();
        }
    }

    /**
     * An inner, non-static class so that its methods can act through the enclosing activity's
     * activity field and finish().
     */
    public class HelpJsBridge {
        Context context;

        HelpJsBridge(Context context) {
            this.context = context;
        }

        //跳转数据
        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void toJumpData(String msg) {
            // toJumpData forwards the raw JSON string, whereas jumpTo parses it into a JumpEntity
            // first.
            JumpManager.getInstance().handleJumpJson(activity, msg, "");
        }

        //关闭页面
        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void onBack() {
            finish();
        }

        //通用跳转
        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void jumpTo(String msg) {
            try {
                // Malformed JSON throws here and the catch drops it, so the page gets no response.
                JumpEntity jumpData = JSON.parseObject(msg, JumpEntity.class);
                JumpManager.getInstance().handleJumpEntityChecked(activity, jumpData, "");
            } catch (Exception exception) {
            }
        }

        //提示
        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void toToastShow(String msg) {
            // Concatenating with "" turns a null message into the text "null" before it is shown.
            InputToastHelper.showFilteredToast("" + msg);
        }

        //跳转客服
        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void gotoKefu() {
            JumpManager.getInstance().openCustomerService(activity);
        }
    }

}
