/*
 * Shows a web page in a WebView, styles the title and status bars from Intent extras, and gives
 * the page a JavaScript bridge named "android". Every bridge method does nothing unless the page
 * now shown has the same origin as the start URL. Bridge methods run on the WebView's JavaScript
 * thread, not the UI thread. They return results by posting javascript: URLs such as
 * CheckInstall_Return and setProgress. Status-bar requests go through a broadcast to this
 * activity's own receiver. APK downloads use FileDownloader, report progress to the page, and pass
 * the finished file to TaskDataManager for install. onCreate registers the receiver, reads the
 * extras, runs initData4 to set up the WebView and bridge, and only then loads the page.
 */
package com.belnelin.ddtb.xianwan.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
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

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.CacheDirUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.NetworkUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityHelpBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.KeFuRequest;
import com.belnelin.ddtb.http.result.KeFuUrlResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;

/**
 * 网页详情页
 */
public class XianwanWebViewActivity extends BaseActivity {

    private ActivityHelpBinding binding;
    /**
     * When true, content is laid out full screen under the status bar with no fitsSystemWindows,
     * and the title bar is shown only if titleVisible is set.
     */
    private boolean dataMode;
    /**
     * Start URL from the key_url extra. It is loaded once and is also the origin that isOwnPage
     * compares against.
     */
    private String url;
    // the page the WebView shows, set when it starts loading
    private volatile String pageUrl;
    private String title;
    public int itemId;
    /**
     * Starts as the key_package_id extra and is replaced by each CheckInstall call. Its latest
     * value is the first argument of every setProgress call sent to the page.
     */
    private String packageId;
    private boolean showKefu;
    private boolean titleVisible;
    /**
     * Passed to ImmersionBar and Color.parseColor, so when not empty it must be a color string
     * parseColor accepts, such as "#FF0000". Otherwise parseColor throws IllegalArgumentException.
     */
    private String statusBarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The receiver is not exported, so only broadcasts from this app reach it. gotoStatusBar
        // and gotoStatusBarAlpha send the first action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.belnelin.ddtb.action_commen_web");
        intentFilter.addAction("com.belnelin.ddtb.action_commen_web_android");
        ContextCompat.registerReceiver(this, statusReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Missing extras fall back to false, 0 or null.
        dataMode = getIntent().getBooleanExtra("com.belnelin.ddtb.key_data", false);
        titleVisible = getIntent().getBooleanExtra("com.belnelin.ddtb.key_is_vis_title", false);
        itemId = getIntent().getIntExtra("com.belnelin.ddtb.key_id", 0);
        packageId = getIntent().getStringExtra("com.belnelin.ddtb.key_package_id");
        url = getIntent().getStringExtra("com.belnelin.ddtb.key_url");
        title = getIntent().getStringExtra("com.belnelin.ddtb.key_title");
        showKefu = getIntent().getBooleanExtra("com.belnelin.ddtb.key_kefu", false);
        statusBarColor = getIntent().getStringExtra("com.belnelin.ddtb.key_status_bar_color");
        // initData4 must come before loadPage: the bridge, clients and JavaScript setting have to
        // be in place before the first request.
        initData4();
        loadPage();
    }

    /**
     * Goes through onBackPressed, so the title-bar back button walks WebView history before
     * closing the screen.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Closes the screen even if the WebView still has history.
     */
    private void onCloseClick(View v) {
        finish();
    }

    private void onKefuClick(View v) {
        // Opens contactQQ_new only when the request succeeded and the value is neither empty nor
        // zero. The value is URL-decoded first and opened as a VIEW intent; if no app handles it,
        // nothing happens.
        HttpUtils.sendByPlatform(new KeFuRequest(), new ApiResponseHandler(activity, KeFuUrlResult.class) {
            @Override
            public void onParsed(BaseResult baseResult) {
                super.onParsed(baseResult);
                KeFuUrlResult result = (KeFuUrlResult) baseResult;
                if (result != null && result.success && result.data != null && TextHelper.isNotEmptyOrZero(result.data.contactQQ_new)) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(TextHelper.urlDecode(result.data.contactQQ_new))));
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        });
    }

    /**
     * Called from the receiver on the main thread. Each branch starts with reset() so earlier bar
     * settings do not carry over. With the flag set, icons are dark: transparent in data mode,
     * white bar otherwise. With the flag clear, icons are light in data mode. Outside data mode
     * they are light on statusBarColor if one was given, else dark on white.
     */
    public void applyStatusBar() {
        if (statusBarFlag) {
            if (dataMode) {
                ImmersionBar.with(this).reset().statusBarDarkFont(true, 0.5f)
                        .flymeOSStatusBarFontColor(R.color.black).fullScreen(true).navigationBarColor(R.color.white).init();
            } else {
                ImmersionBar.with(activity).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f)
                        .fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).navigationBarColor(R.color.white).init();
            }
        } else {
            if (dataMode) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false)
                        .flymeOSStatusBarFontColor(R.color.white).fullScreen(true).navigationBarColor(R.color.white).init();
            } else {
                if (TextHelper.isNotEmptyOrZero(statusBarColor))
                    ImmersionBar.with(activity).reset().statusBarColor(statusBarColor, 1.0f).statusBarDarkFont(false)
                            .fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.white).fullScreen(true).navigationBarColor(R.color.white).init();
                else
                    ImmersionBar.with(activity).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f)
                            .fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).navigationBarColor(R.color.white).init();
            }
        }
    }

    /**
     * Same four cases as applyStatusBar. In data mode it also restyles vTitle: setBarStyle(225,
     * false), or the colored variant, when the flag is set, and setBarStyle(0, true) when it is
     * clear.
     */
    public void applyStatusBarAndroid() {
        if (statusBarFlag) {
            if (dataMode) {
                if (TextHelper.isNotEmptyOrZero(statusBarColor))
                    binding.vTitle.setBarStyleWithIconAndColor(225, false, -1, Color.parseColor(statusBarColor));
                else
                    binding.vTitle.setBarStyle(225, false);
                ImmersionBar.with(this).reset().statusBarDarkFont(true, 0.5f)
                        .flymeOSStatusBarFontColor(R.color.black).fullScreen(true).navigationBarColor(R.color.white).init();
            } else {
                ImmersionBar.with(activity).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f)
                        .fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).navigationBarColor(R.color.white).init();
            }
        } else {
            if (dataMode) {
                binding.vTitle.setBarStyle(0, true);
                ImmersionBar.with(this).reset().statusBarDarkFont(false)
                        .flymeOSStatusBarFontColor(R.color.white).fullScreen(true).navigationBarColor(R.color.white).init();
            } else {
                if (TextHelper.isNotEmptyOrZero(statusBarColor))
                    ImmersionBar.with(activity).reset().statusBarColor(statusBarColor, 1.0f).statusBarDarkFont(false)
                            .fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.white).fullScreen(true).navigationBarColor(R.color.white).init();
                else
                    ImmersionBar.with(activity).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f)
                            .fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).navigationBarColor(R.color.white).init();
            }
        }
    }

    /**
     * Written by the bridge just before it sends the broadcast. The receiver then reads it on the
     * main thread.
     */
    private boolean statusBarFlag;
    /**
     * Picks the style method by action. onReceive runs on the main thread, so the ImmersionBar and
     * view calls never run on the bridge thread.
     */
    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.belnelin.ddtb.action_commen_web")) {
                applyStatusBar();
            } else if (intent.getAction().equals("com.belnelin.ddtb.action_commen_web_android")) {
                applyStatusBarAndroid();
            }
        }
    };

    private void loadPage() {
        CallerLogUtils.logError("url", url);
        binding.wvData.loadUrl(url);
    }

    //开始下载
    public int downloadTaskId=0;
    public String downloadPath;
    /**
     * Every call creates a new task and overwrites downloadTask and downloadTaskId, so
     * pauseDownload can only reach the most recent download.
     */
    public void startDownload(String apkUrl){
        downloadPath= CacheDirUtils.getH5Dir(activity) +apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
        final FileDownloadListener listener = new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // When totalBytes is 0 the logged percent is NaN or Infinity; this only affects
                // the log.
                CallerLogUtils.logError("文件下载pending", "pending taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + (soFarBytes * 1.0 / totalBytes));
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Example: 2,500,000 of 10,000,000 bytes gives 0.25 and
                // setProgress('<packageId>',25). The (int) cast truncates, so 0.999 reports 99.
                double percent = soFarBytes * 1.0 / totalBytes;
                String jsProgress = "javascript:setProgress('" + packageId + "'," + (int) (percent * 100) + ")";
                CallerLogUtils.logError("打印下载进度===", "downProgress====" + jsProgress);
                // A non-positive total means the length is unknown, so nothing is sent to the
                // page. post runs the loadUrl on the WebView's UI thread.
                if (totalBytes > 0) {
                    binding.wvData.post(() -> loadJsProgress(jsProgress));
                }
                CallerLogUtils.logError("文件下载progress", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + percent + ",speed:" + task.getSpeed());
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

                // The install starts here rather than in completed, which only logs. It happens
                // only when FileDownloader reports a non-empty target path, and the page is told
                // 100 first.
                CallerLogUtils.logError("文件下载blockComplete", "blockComplete taskId:" + task.getId() + ",filePath:" + task.getPath() + ",fileName:" + task.getFilename() + ",speed:" + task.getSpeed() + ",isReuse:" + task.isReusedOldFile());
                if (!TextUtils.isEmpty(task.getTargetFilePath())) {
                    String jsComplete = "javascript:setProgress('" + packageId + "'," + 100 + ")";
                    binding.wvData.post(() -> loadJsComplete(jsComplete));
                    TaskDataManager.getInstance().installApk(activity, task.getTargetFilePath());
                }
            }

            //下载完成
            @Override
            protected void completed(BaseDownloadTask task) {
                CallerLogUtils.logError("文件下载completed", "completed taskId:" + task.getId() + ",isReuse:" + task.isReusedOldFile());
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                CallerLogUtils.logError("文件下载paused", "paused taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + (soFarBytes * 1.0 / totalBytes));
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Shows the failure message to the user. The page gets no progress or error call.
                InputToastHelper.showFilteredToast(e.getMessage());
                CallerLogUtils.logError("文件下载error", "error taskId:" + task.getId() + ",e:" + e.getLocalizedMessage());
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                CallerLogUtils.logError("文件下载warn", "warn taskId:" + task.getId());
            }

            //下载完成后回调给页面
            private void loadJsComplete(String jsUrlComplete) {
                binding.wvData.loadUrl(jsUrlComplete);

            }

            //下载过程中回调给页面
            private void loadJsProgress(String jsUrlProgress) {
                binding.wvData.loadUrl(jsUrlProgress);
            }
        };
        // With the second setPath argument true, FileDownloader treats downloadPath as a
        // directory, so the installed file is whatever getTargetFilePath reports. The id returned
        // by start() is what pauseDownload uses.
        BaseDownloadTask singleTask = FileDownloader.getImpl().create(apkUrl).setPath(downloadPath, true).setCallbackProgressTimes(300).setMinIntervalUpdateSpeed(400).setListener(listener);
        downloadTask=singleTask;
        downloadTaskId = singleTask.start();
        CallerLogUtils.logError("文件下载任务ID==", downloadTaskId+"");
    }

    /**
     * Most recent task created by startDownload.
     */
    BaseDownloadTask downloadTask;
    //暂停下载
    public void pauseDownload(){
        // onDestroy calls this even if no download was started, when the id is still 0.
        CallerLogUtils.logError("文件下载暂停===", "pause_single task:" + downloadTaskId);
        FileDownloader.getImpl().pause(downloadTaskId);
    }


    @Override
    public void onBackPressed() {
        // Steps back through WebView history first and closes the screen only when there is none
        // left.
        if (binding.wvData.canGoBack()) {
            binding.wvData.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The download is paused first because its callbacks post into wvData, which is destroyed
        // below. destroy() must be the last call on the WebView.
        pauseDownload();
        binding.wvData.clearCache(true);
        binding.wvData.clearFormData();
        binding.wvData.clearHistory();
        binding.wvData.clearSslPreferences();
        binding.wvData.destroy();
        super.onDestroy();
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initData4() {
        // Wires the title-bar buttons, picks the bar style, configures WebView settings and
        // registers the bridge, then installs the chrome and page clients. Data mode without a
        // title hides vTitle. Data mode with a title shows it padded below the status bar. Outside
        // data mode, a given statusBarColor hides the title and tints the bar; otherwise the title
        // shows on a white bar.
        binding.vTitle.setBackListener(this::onBackClick);
        if (!TextUtils.isEmpty(title)) {
            binding.vTitle.setTitle(title);
        } else {
            binding.vTitle.setTitle("");
        }
        binding.vTitle.setChaOnClick(this::onCloseClick);

        if (dataMode) {
            if (!titleVisible) {
                binding.vTitle.setVisibility(View.GONE);
                ImmersionBar.with(this).reset()
                        .flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.white).init();
            } else {
                ImmersionBar.with(this).reset()
                        .flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.white).init();
                binding.vTitle.setVisibility(View.VISIBLE);
                binding.vTitle.applyStatusBarPadding();
                if (TextHelper.isNotEmptyOrZero(statusBarColor))
                    binding.vTitle.setBarStyleWithIconAndColor(0, true, -1, Color.parseColor(statusBarColor));
                else
                    binding.vTitle.setBarStyle(0, true);
            }
        } else {
            if (TextHelper.isNotEmptyOrZero(statusBarColor)) {
                binding.vTitle.setVisibility(View.GONE);
                ImmersionBar.with(this).reset().statusBarColor(statusBarColor, 1.0f).statusBarDarkFont(true, 0.5f)
                        .fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).navigationBarColor(R.color.white).init();
            } else {
                binding.vTitle.setVisibility(View.VISIBLE);
                ImmersionBar.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f)
                        .fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).navigationBarColor(R.color.white).init();
            }
        }
        //打开JavaScript权限
        binding.wvData.getSettings().setJavaScriptEnabled(true);
        //添加一个可供JS调用的对象，此处对象 提供本地代码服务
        binding.wvData.addJavascriptInterface(new JsBridge(activity), "android");
        //打开业务流程中 可能用到的对象存储
        binding.wvData.getSettings().setDomStorageEnabled(true);
        //支持缩放
        binding.wvData.getSettings().setSupportZoom(true);
        //文字缩放比例 100
        binding.wvData.getSettings().setTextZoom(100);
        //使用内置缩放
        binding.wvData.getSettings().setBuiltInZoomControls(true);
        //不显示缩放控件
        binding.wvData.getSettings().setDisplayZoomControls(false);
        //支持内容重新布局
        binding.wvData.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //以概览模式加载页面
        binding.wvData.getSettings().setLoadWithOverviewMode(true);
        //支持通过JS打开新窗口
        binding.wvData.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //支持viewport
        binding.wvData.getSettings().setUseWideViewPort(true);
        //开启 database storage API 功能
        binding.wvData.getSettings().setDatabaseEnabled(true);
        // Mixed-content mode can only be set from API 21. Below that the setting is left at the
        // platform default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.wvData.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // At 100 the bar is hidden; any other value shows it at that value, for example 35.
        binding.wvData.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                CallerLogUtils.logError("进度条", "=" + newProgress);
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    binding.progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });
        binding.wvData.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each start, including redirects and in-page navigations to a new URL, updates
                // the URL that isOwnPage checks. The field is volatile because bridge methods read
                // it from another thread.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Turns on a hardware layer after every finished page load.
                binding.wvData.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            /**
             * 非http链接交给外部应用打开
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") ||url.startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }
            }

            /**
             *资源加载回调 可以请求拦截
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldInterceptRequest(view, url);
                } else {
                    return super.shouldInterceptRequest(view, "");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Replaces the failed page with about:blank and clears history so back does not
                // return to it. The network toast appears only when no connection is available.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if (!NetworkUtils.isNetworkAvailable(activity))
                    InputToastHelper.showFilteredToast("网络连接异常，请检查网络");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时不继续加载
                handler.cancel();
            }
        });
        // The contact area is hidden unless key_kefu was true. The llQq listener is set either
        // way.
        if (!showKefu) {
            findViewById(com.belnelin.ddtb.R.id.ll_kefu).setVisibility(View.GONE);
        }
        binding.llQq.setOnClickListener(this::onKefuClick);
    }

    /**
     * Whether the page shown is of the origin (scheme and host) the screen was opened for: the
     * bridge acts only for such pages.
     */
    private boolean isOwnPage() {
        // Evaluated on the bridge thread on every call, so origin is judged against the latest
        // page that started, not the one that made the call.
        return TextHelper.isSameOrigin(pageUrl, url);
    }

    /**
     * Exposed to the page as "android". Every method first checks isOwnPage and returns without
     * acting if it fails. UI work is posted, broadcast or started as an activity from here,
     * because these calls do not arrive on the main thread.
     */
    public class JsBridge {

        /**
         * The activity passed in from initData4.
         */
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        //查看包名对应的应用是否已安装
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void CheckInstall(String symbol) {
            if (!isOwnPage()) {
                return;
            }
            // The stored symbol becomes the package id carried by later setProgress calls from
            // downloads.
            packageId=symbol;
            boolean packageInstalled = TaskDataManager.getInstance().isPackageInstalled(context, symbol);

            binding.wvData.post(() -> callInstallResult(packageInstalled));

        }
        //把安装结果回调给页面
        private void callInstallResult(boolean install) {
            // For example, installed gives "javascript:CheckInstall_Return(1)"; not installed
            // gives (0).
            String jsUrl = "javascript:CheckInstall_Return(" + (install ? "1)" : "0)");
            binding.wvData.loadUrl(jsUrl);
        }

        //安装APP
        @JavascriptInterface
        public void InstallAPP(String apkUrl) {
            if (!isOwnPage()) {
                return;
            }
            // Starts the download directly from the bridge thread. Progress reaches the page
            // through the listener's posts.
            startDownload(apkUrl);
        }
        //打开app
        @JavascriptInterface
        public void OpenAPP(String packageId) {
            if (!isOwnPage()) {
                return;
            }
            // The parameter hides the packageId field, so the field is left unchanged.
            TaskDataManager.getInstance().launchApp(context,packageId);
        }
        //从浏览器打开url
        @JavascriptInterface
        public void Browser(String url) {
            if (!isOwnPage()) {
                return;
            }
            // Opens the given URL in whatever app handles ACTION_VIEW. If none does, the call is
            // ignored.
            Intent i = new Intent("android.intent.action.VIEW", Uri. parse(url));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
            }


        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String msg) {
            if (!isOwnPage()) {
                return;
            }
            // The "" + prefix turns a null msg into the text "null".
            InputToastHelper.showFilteredToast("" + msg);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            if (!isOwnPage()) {
                return;
            }
            JumpManager.getInstance().openCustomerService(activity);
        }

        //改变状态栏
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBar(boolean needStatusBar) {
            if (!isOwnPage()) {
                return;
            }
            // The flag is set before the broadcast, so the receiver sees the new value when it
            // runs applyStatusBar.
            statusBarFlag = needStatusBar;
            sendBroadcast(new Intent("com.belnelin.ddtb.action_commen_web"));
        }

        //改变状态栏
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBarAlpha(boolean needStatusBar, float p) {
            if (!isOwnPage()) {
                return;
            }
            // Sets the flag and sends the same action as gotoStatusBar, so both requests produce
            // the same styling.
            statusBarFlag = needStatusBar;
            sendBroadcast(new Intent("com.belnelin.ddtb.action_commen_web"));
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String result) {
            if (!isOwnPage()) {
                return;
            }
            try {
                // The page's JSON goes to JumpManager with an empty second argument. Any exception
                // is swallowed, so bad input does nothing.
                JumpManager.getInstance().handleJumpJson(activity, result, "");
            } catch (Exception e) {
            }
        }

        //返回
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            if (!isOwnPage()) {
                return;
            }
            // Closes the screen at once, unlike hardware back, which walks history first.
            finish();
        }

    }
}
