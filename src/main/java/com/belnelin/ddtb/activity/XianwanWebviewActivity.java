/*
 * Shows a WebView page whose address comes from the launching intent, and lets that page drive
 * native actions through a JavaScript bridge registered as "android". The bridge can check whether
 * a package is installed, download and install an APK, launch apps, open jumps, show toasts and
 * change the status bar. onCreate has to run its steps in order: register the status-bar receiver,
 * bind the views (initData), read the extras (initData2), then configure the title, status bar and
 * WebView (initData4) from them, and only then load the page. Download progress from
 * FileDownloader callbacks goes back into the page as posted setProgress calls, and install checks
 * answer through CheckInstall_Return. Each bridge call first checks the page URL recorded in
 * onPageStarted against the opening URL.
 */
package com.belnelin.ddtb.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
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
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.landario.common_dealer.utils.CacheDirUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.NetworkUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;

public class XianwanWebviewActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;
    private TitleView titleView;
    /**
     * Address taken from the intent extra. loadUrl loads it once, and isOwnPage compares every
     * later page against it.
     */
    private String url;
    // the page the WebView shows, set when it starts loading
    private volatile String pageUrl;

    /**
     * Spinner shown from onPageStarted to onPageFinished. It is separate from progressBar, which
     * shows the load percentage.
     */
    private ProgressBar pageLoadingBar;

    private String title;

    /**
     * Read from the key_data extra and false when absent. When true, the title bar is hidden and
     * the status bar is laid over the content.
     */
    private boolean hideTitle;

    private int itemId;
    /**
     * Starts as the intent extra and is overwritten by each CheckInstall call. Download progress
     * sent to the page is tagged with whatever value it holds when the callback fires.
     */
    private String packageId;

    private boolean showKefu;

    /**
     * Cache H5 directory plus the download URL's last path segment, set on each downloadFile call.
     */
    public String downloadPath;
    /**
     * Stays 0 until a download starts. Each downloadFile replaces it, so pauseDownload only
     * reaches the most recent task.
     */
    public int downloadTaskId = 0;
    BaseDownloadTask downloadTask;

    /**
     * Colour string from the intent. When TextHelper.isNotEmptyOrZero accepts it, it becomes the
     * status bar colour and the title bar is hidden.
     */
    private String statusBarColor;

    /**
     * Set from the page through gotoStatusBar and read only by updateStatusBar.
     */
    private boolean statusBarDark;

    /**
     * Pauses whatever task id is stored. onDestroy calls it so a running download stops when the
     * screen goes away.
     */
    public void pauseDownload() {
        CallerLogUtils.logError("文件下载暂停===", "pause_single task:" + downloadTaskId);
        FileDownloader.getImpl().pause(downloadTaskId);
    }

    /**
     * gotoStatusBar runs on a bridge thread, so it changes statusBarDark and then broadcasts this
     * action. The receiver then reapplies the bar through updateStatusBar on the main thread.
     */
    private BroadcastReceiver statusBarReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.belnelin.ddtb.action_commen_web")) {
                updateStatusBar();
            }
        }
    };

    /**
     * Picks one of five bar setups. statusBarDark gives a white bar with dark font. Otherwise a
     * hidden title gives a full-screen light font, a usable statusBarColor gives that colour with
     * light font, and anything else gives a white bar with dark font.
     */
    public void updateStatusBar() {
        if (statusBarDark) {
            if (hideTitle) {
                ImmersionBar.with(this).reset().navigationBarColor(R.color.white).statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
            } else {
                ImmersionBar.with(activity).reset().statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
            }
        } else {
            if (hideTitle) {
                ImmersionBar.with(this).reset().navigationBarColor(R.color.white).statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).fullScreen(true).init();
            } else {
                if (TextHelper.isNotEmptyOrZero(statusBarColor)) {
                    ImmersionBar.with(activity).reset().statusBarColor(statusBarColor, 1.0F).navigationBarColor(R.color.white).statusBarDarkFont(false).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.white).fullScreen(true).init();
                } else {
                    ImmersionBar.with(activity).reset().statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
                }
            }
        }
    }

    /**
     * The file name is everything after the last slash, so ".../pkg/game.apk" gives "game.apk". A
     * query string stays attached to the name, and a URL with no slash is used whole because
     * lastIndexOf returns -1.
     */
    public void downloadFile(String fileUrl) {
        int fileLastIndexChar = fileUrl.lastIndexOf("/");
        String fileName = fileUrl.substring(fileLastIndexChar + 1);
        String filePathName = CacheDirUtils.getH5Dir(activity);
        downloadPath = filePathName + fileName;
        downloadTask = FileDownloader.getImpl().create(fileUrl)
                .setPath(downloadPath, true)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Pending only logs. The ratio here is for the log and drives nothing.
                        double percent = soFarBytes * 1.0 / totalBytes;
                        CallerLogUtils.logError("文件下载pending", "pending taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + percent);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // For example, 512 of 2048 bytes gives 0.25, and the page receives
                        // setProgress('<packageId>',25).
                        double percent = soFarBytes * 1.0 / totalBytes;
                        String downProgress = "javascript:setProgress('" + packageId + "'," + ((int) (percent * 100)) + ")";
                        CallerLogUtils.logError("打印下载进度===", "downProgress====" + downProgress);
                        // An unknown total length sends nothing to the page. The call is posted
                        // because WebView methods must run on its UI thread.
                        if (totalBytes > 0) {
                            webView.post(new Runnable() {
                                @Override
                                public void run() {
                                    runJsFromProgress(downProgress);
                                }
                            });
                        }
                        CallerLogUtils.logError("文件下载progress", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + percent + ",speed:" + task.getSpeed());
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        CallerLogUtils.logError("文件下载paused", "paused taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + soFarBytes * 1.0 / totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Shows the download failure message to the user. No retry is made.
                        InputToastHelper.showFilteredToast(e.getMessage());
                        CallerLogUtils.logError("文件下载error", "error taskId:" + task.getId() + ",e:" + e.getLocalizedMessage());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        CallerLogUtils.logError("文件下载warn", "warn taskId:" + task.getId());
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        CallerLogUtils.logError("文件下载completed", "completed taskId:" + task.getId() + ",isReuse:" + task.isReusedOldFile());
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        CallerLogUtils.logError("文件下载blockComplete", "blockComplete taskId:" + task.getId() + ",filePath:" + task.getPath() + ",fileName:" + task.getFilename() + ",speed:" + task.getSpeed() + ",isReuse:" + task.isReusedOldFile());
                        // Without a target path there is neither a final progress call nor an
                        // install attempt.
                        if (TextUtils.isEmpty(task.getTargetFilePath())) {
                            return;
                        }
                        // Forces the page to 100 before handing the finished file to
                        // TaskDataManager for installation.
                        String downProgress = "javascript:setProgress('" + packageId + "'," + 100 + ")";
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                runJsFromBlock(downProgress);
                            }
                        });
                        TaskDataManager.getInstance().installApk(activity, task.getTargetFilePath());
                    }

                    // Both helpers run a javascript: URL in the page. They are called only from
                    // Runnables posted to the WebView.
                    private void runJsFromBlock(String js) {
                        webView.loadUrl(js);
                    }

                    private void runJsFromProgress(String js) {
                        webView.loadUrl(js);
                    }

                });

        // start() returns the task id that pauseDownload later uses.
        downloadTaskId = downloadTask.start();
        CallerLogUtils.logError("文件下载任务ID==", "" + downloadTaskId);
    }

    /**
     * The system back key steps through WebView history first and leaves the screen only when none
     * is left.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.belnelin.ddtb.action_commen_web");
        // Not exported, so only broadcasts from this app, such as the one from gotoStatusBar,
        // reach the receiver.
        ContextCompat.registerReceiver(this, statusBarReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        initData();
        initData2();
        initData4();
        loadUrl();
    }

    /**
     * Stops the download before the WebView is torn down. It then clears its cache, form data,
     * history and SSL choices before destroying it.
     */
    @Override
    protected void onDestroy() {
        pauseDownload();
        webView.clearCache(true);
        webView.clearFormData();//清除自动完成填充的表单数据
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.destroy();
        super.onDestroy();
        if (statusBarReceiver != null) {
            unregisterReceiver(statusBarReceiver);
        }
    }

    /**
     * Binds the views. It must run before initData4, which configures them.
     */
    private void initData() {
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        titleView = (TitleView) findViewById(R.id.v_title);
        webView = (WebView) findViewById(R.id.wv_data);
        pageLoadingBar = (ProgressBar) findViewById(R.id.ppv_data);
    }

    /**
     * Missing string extras leave these fields null, and missing booleans leave them false.
     */
    private void initData2() {
        hideTitle = getIntent().getBooleanExtra("com.belnelin.ddtb.key_data", false);
        itemId = getIntent().getIntExtra("com.belnelin.ddtb.key_id", 0);
        packageId = getIntent().getStringExtra("com.belnelin.ddtb.key_package_id");
        url = getIntent().getStringExtra("com.belnelin.ddtb.key_url");
        title = getIntent().getStringExtra("com.belnelin.ddtb.key_title");
        showKefu = getIntent().getBooleanExtra("com.belnelin.ddtb.key_kefu", false);
        statusBarColor = getIntent().getStringExtra("com.belnelin.ddtb.key_status_bar_color");
    }

    /**
     * Sets the title-bar listeners and text, then the initial status bar. It also configures the
     * WebView, its bridge and both clients.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData4() {
        titleView.setBackListener(view -> onBackClicked(view));
        if (!TextUtils.isEmpty(title)) {
            titleView.setTitle(title);
        } else {
            titleView.setTitle("");
        }
        titleView.setChaOnClick(view -> onCloseClicked(view));
        // Three initial layouts: a hidden title with a full-screen bar, a hidden title with the
        // intent colour, or a visible title with a white bar.
        if(hideTitle) {
            titleView.setVisibility(View.GONE);
            ImmersionBar.with(this).reset().navigationBarColor(R.color.white).statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).fullScreen(true).init();
        } else {
            if (TextHelper.isNotEmptyOrZero(statusBarColor)) {
                titleView.setVisibility(View.GONE);
                ImmersionBar.with(this).reset().statusBarColor(statusBarColor, 1.0F).navigationBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
            } else {
                titleView.setVisibility(View.VISIBLE);
                ImmersionBar.with(this).reset().statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
            }
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // Every public @JavascriptInterface method of JsBridge becomes callable from page script
        // as android.<name>.
        webView.addJavascriptInterface(new JsBridge(activity), "android");
        //大部分网站需要开启
        webView.getSettings().setDomStorageEnabled(true);
        //支持缩放
        webView.getSettings().setSupportZoom(true);
        //文字大小
        webView.getSettings().setTextZoom(100);
        //隐藏缩放控件
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        //布局方式
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // 允许连接混合内容模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                CallerLogUtils.logError("进度条", "=" + newProgress);
                // At 100 the bar is hidden. Any other value shows it at that percentage.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the current page before anything else happens. Bridge methods run on
                // another thread and read it through isOwnPage, which is why the field is
                // volatile.
                pageUrl = url;
                pageLoadingBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoadingBar.setVisibility(View.GONE);
                // The hardware layer is switched on only once a page has finished loading.
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Replaces the failed page with about:blank and clears history so back cannot
                // return to it. As a result, pageUrl becomes about:blank.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    // The toast appears only when there is no network. Other errors just leave the
                    // blank page.
                    InputToastHelper.showFilteredToast("网络连接异常，请检查网络");
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if ((!url.startsWith("http")) && (!url.startsWith("https"))) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e2) {
                    }
                    return true;
                } else {
                    // http and https links are left to the default handling.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        // The customer-service container is always hidden, whatever the key_kefu extra says.
        findViewById(R.id.ll_kefu).setVisibility(View.GONE);
    }

    /**
     * Whether the page shown is of the origin (scheme and host) the screen was opened for: the
     * bridge acts only for such pages.
     */
    private boolean isOwnPage() {
        return TextHelper.isSameOrigin(pageUrl, url);
    }

    /**
     * WebView calls these methods on its own background thread. Work that touches the WebView is
     * posted back to it, and the status bar change goes through a broadcast.
     */
    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void Browser(String url) {
            if (!isOwnPage()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void CheckInstall(String packageId) {
            if (!isOwnPage()) {
                return;
            }
            XianwanWebviewActivity.this.packageId = packageId;
            boolean isInstall = TaskDataManager.getInstance().isPackageInstalled(context, packageId);
            webView.post(new Runnable() {
                @Override
                public void run() {
                    callInstallResult(isInstall);
                }
            });
        }

        @JavascriptInterface
        public void InstallAPP(String url) {
            if (!isOwnPage()) {
                return;
            }
            downloadFile(url);
        }

        @JavascriptInterface
        public void OpenAPP(String packageId) {
            if (!isOwnPage()) {
                return;
            }
            TaskDataManager.getInstance().launchApp(context, packageId);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            if (!isOwnPage()) {
                return;
            }
            JumpManager.getInstance().openCustomerService(activity);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String data) {
            if (!isOwnPage()) {
                return;
            }
            try {
                JumpEntity jumpEntity = JSON.parseObject(data, JumpEntity.class);
                JumpManager.getInstance().handleJumpEntityChecked(activity, jumpEntity, "");
            } catch (Exception e) {

            }
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String data) {
            if (!isOwnPage()) {
                return;
            }
            InputToastHelper.showFilteredToast("" + data);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void goto28() {

        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBar(boolean isBlack) {
            if (!isOwnPage()) {
                return;
            }
            statusBarDark = isBlack;
            sendBroadcast(new Intent("com.belnelin.ddtb.action_commen_web"));
        }

        /**
         * Produces "javascript:CheckInstall_Return(1)" when installed and "(0)" otherwise.
         */
        private void callInstallResult(boolean isInstall) {
            String downProgress = "javascript:CheckInstall_Return(";
            if (isInstall) {
                downProgress += "1)";
            } else {
                downProgress += "0)";
            }
            webView.loadUrl(downProgress);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            if (!isOwnPage()) {
                return;
            }
            finish();
        }
    }

    /**
     * The title bar's back arrow follows the same history-first rule as the system back key.
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * The title bar's close button leaves at once, whatever the WebView history holds.
     */
    private void onCloseClicked(View v) {
        finish();
    }

    /**
     * Loads the intent address a single time. Later pages come only from navigation inside the
     * WebView.
     */
    private void loadUrl() {
        CallerLogUtils.logError("url", url);
        webView.loadUrl(url);
    }
}
