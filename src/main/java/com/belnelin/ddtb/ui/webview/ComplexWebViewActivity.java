/*
 * Hosts a single WebView page whose URL and optional HTML title arrive as the Intent extras "url"
 * and "title". Once initView has bound the views, initData configures the WebView settings and
 * installs two clients. The WebViewClient keeps http and https navigation inside the view,
 * replaying the last captured Referer header, and hands every other scheme to an external app
 * through ACTION_VIEW. The WebChromeClient drives the progress bar. The hardware back key walks
 * the WebView history before it leaves the screen.
 */
package com.belnelin.ddtb.ui.webview;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.base.BaseMvpActivity;
import com.landario.common_dealer.utils.LogUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.binding.ComplexWebViewBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplexWebViewActivity extends BaseMvpActivity<ComplexWebViewBinding, WebViewContract.Presenter> implements WebViewContract.WebViewMvpView {
    private ImageView backButton;
    private TextView titleView;
    private ProgressBar progressBar;
    private WebView webView;
    /**
     * Last Referer value seen on an intercepted request. shouldInterceptRequest overwrites it for
     * every later request that carries one, and shouldOverrideUrlLoading reads it. It stays null
     * until the first such request.
     */
    private String referer;

    @Override
    public void showToastMsg(String msg) {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showDismissView() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_complex_web_view);
        // Sets a white status bar with dark icons and fits the layout to the system windows, so
        // the page starts below the status bar.
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).
                flymeOSStatusBarFontColor(R.color.black).init();
    }

    @Override
    protected void initPermission() {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new ComplexWebViewPresenter();
        // Attaches this activity as the presenter's view right after the presenter is created, so
        // the presenter can call back into it.
        mPresenter.attachView(this);

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initListener() {
        // backButton is assigned in initView, so initView must have run before this; otherwise
        // this line throws a NullPointerException.
        backButton.setOnClickListener(v -> onBackClick(v));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        LogUtils.e("url++++", url);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            // The title is parsed as HTML, so markup and entities such as &amp; are rendered
            // rather than shown literally. An empty or missing title keeps the layout's own text.
            titleView.setText(Html.fromHtml(title));
        }
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        //允许js代码
        webSettings.setJavaScriptEnabled(true);
        //允许SessionStorage/LocalStorage存储
        webSettings.setDomStorageEnabled(true);
        //允许缩放
        webSettings.setSupportZoom(true);
        // Text zoom is fixed at 100 percent. Built-in zoom is on but the display controls are off,
        // so the user can pinch-zoom without on-screen zoom buttons.
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //设置排版引擎
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持js弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //当加载的网页需要重新调整内容尺寸时
        webSettings.setLoadWithOverviewMode(true);
        //设置WebView使用宽视图
        webSettings.setUseWideViewPort(true);

        // 启用webview数据缓存机制
        webSettings.setAppCacheEnabled(true);
        // 启用webview数据储存
        webSettings.setDatabaseEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so a page whose HTTPS certificate fails
                // validation is not shown.
                handler.cancel();
            }

            @Nullable
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                // Watches every resource request only to capture its Referer header. Returning the
                // super result leaves the request to the WebView's normal loading.
                Map<String, String> headersMap = request.getRequestHeaders();

                if (headersMap.containsKey("Referer")) {
                    referer = headersMap.get("Referer");
                }

                return super.shouldInterceptRequest(view, request);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links reload in this same WebView, and returning true stops the
                // WebView from also loading the URL itself. Once any request has carried Referer
                // R, later http clicks are loaded with the header key "referer" set to R, even
                // when they come from a different page.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        hashMap.put("referer", referer);
                    }
                    view.loadUrl(url, hashMap);
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    // Each custom scheme is opened through ACTION_VIEW in whatever app claims it.
                    // When no app does, startActivity throws and a dialog asks the user to install
                    // the app. The dialog is skipped when the activity is already finishing.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        if (mActivity.isFinishing()) {
                            return true;
                        }
                        new AlertDialog.Builder(ComplexWebViewActivity.this)
                                .setMessage("未检测到微信客户端，请安装后重试。")
                                .setNegativeButton("取消", null)
                                .show();
                    }
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        ComplexWebViewActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        if (mActivity.isFinishing()) {
                            return true;
                        }
                        new AlertDialog.Builder(ComplexWebViewActivity.this)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setNegativeButton("取消", null)
                                .show();
                    }
                    return true;
                } else if (url.startsWith("pinduoduo://")) {
                    try {
                        Intent switchActivity = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(switchActivity);
                    } catch (Exception e) {
                        if (mActivity.isFinishing()) {
                            return true;
                        }
                        new AlertDialog.Builder(ComplexWebViewActivity.this)
                                .setMessage("未检测到拼多多客户端，请安装后重试。")
                                .setNegativeButton("取消", (dialog, which) -> onPinduoduoCancel(dialog, which))
                                .show();
                    }
                    return true;
                } else if (url.startsWith("tmall://")) {
                    try {
                        Intent switchActivity = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(switchActivity);
                    } catch (Exception e) {
                        if (mActivity.isFinishing()) {
                            return true;
                        }
                        new AlertDialog.Builder(ComplexWebViewActivity.this)
                                .setMessage("未检测到天猫客户端，请安装后重试。")
                                .setNegativeButton("取消", (dialog, which) -> onTmallCancel(dialog, which))
                                .show();
                    }
                    return true;
                }
                // Any remaining scheme is also offered to external apps, but a failure here is
                // only logged. Since every branch returns true, the WebView never navigates to a
                // non-http URL on its own.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    LogUtils.e("url++++", url);
                }
                return true;
            }

            private void onTmallCancel(DialogInterface dialog, int which) {
                finish();
            }

            private void onPinduoduoCancel(DialogInterface dialog, int which) {
                finish();
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden only at 100. Any lower value shows it again with the current
                // progress, so each new load brings the bar back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });


    }

    @Override
    public void initView() {
        // The back button and title ids come from com.iBookStar.R, while the progress bar and
        // WebView ids come from this app's R.
        backButton = findViewById(com.iBookStar.R.id.iv_back);
        titleView = findViewById(com.iBookStar.R.id.tv_title);
        progressBar = findViewById(R.id.pb_complex);
        webView = findViewById(R.id.wv_complex);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
//回退键  和  页面存在上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // Back pops the WebView history while it has entries. For example, after three pages,
            // two presses return to the first page, and the third press reaches super.onKeyDown,
            // which leaves the screen by default.
            webView.goBack();
            return true; // 已处理
        }
        return super.onKeyDown(keyCode, event);
    }

}
