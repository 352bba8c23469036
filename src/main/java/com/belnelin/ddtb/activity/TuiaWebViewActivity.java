/*
 * Hosts a remotely configured lottery page in a WebView, counts how often the page loads resources
 * that match configured key patterns, and lets the user claim a reward once that count reaches a
 * target. onCreate builds the view binding, configures the WebView, wires the title bar and
 * buttons, then fetches remote config whose first entry supplies the page URL, the key patterns
 * and the target. onLoadResource raises turntableCount on matches and updates the counter, the
 * bouncing hint and the labels. onDrawClick either reloads the page or, once the target is met,
 * requests the reward, whose dialog closes the activity on confirm. A three-page guide opens
 * automatically after the first full page load unless a stored flag says it was already seen.
 */
package com.belnelin.ddtb.activity;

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

import app.callback.ConfigListCallback;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.landario.common_dealer.entity.TuiaConfigEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.NetworkUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityTuiaWebviewBinding;
import com.belnelin.ddtb.dialog.TuiaRewardDialog;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RTuiaMoneyRequest;
import com.belnelin.ddtb.http.result.TuiaMoneyResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;

import callback.DialogCallback;
import event.DownloadStateHolder;

import java.net.URLDecoder;
import java.util.List;

/**
 * @desc   推啊
 */
public class TuiaWebViewActivity extends BaseActivity {
    private ActivityTuiaWebviewBinding binding;
    /**
     * Stops the automatic guide from opening again in this instance, since progress can reach 100
     * on every page load.
     */
    private boolean guideShown;
    /**
     * turntableCount counts matched key-resource loads; turntableTimes is the target, 4 until the
     * remote config replaces it.
     */
    private int turntableCount,turntableTimes = 4;
    /**
     * turntableUrl is the page to load; turntableKeyUrl holds pipe-separated substrings, and a
     * resource URL counts when it contains any of them.
     */
    private String turntableUrl,turntableKeyUrl;
    /**
     * Kept only while the dialog exists: the dismiss listener sets it back to null so the next
     * call builds a new dialog.
     */
    private TuiaRewardDialog rewardDialog;
    /**
     * Shared bounce animation for the draw hint; every stop path cancels it and sets it to null so
     * that startAnim builds a fresh one.
     */
    private ObjectAnimator animator;
    /**
     * Time of the last counted match. It starts at 0, so the first match is never debounced.
     */
    private long lastLoadTime;

    /**
     * Registered on the page as the "android" object. Methods called from page JavaScript run on a
     * WebView background thread, not the UI thread.
     */
    public class JsInterface {
        Context context;

        JsInterface(Context context){
            this.context = context;
        }

        /**
         * 跳转指定页面
         * @param jumpDataJson  跳转数据
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String jumpDataJson) {
            // Malformed JSON or a failing jump is only logged, so a bad call from the page does
            // nothing visible.
            try{
                JumpEntity jumpData = com.alibaba.fastjson.JSON.parseObject(jumpDataJson,JumpEntity.class);
                JumpManager.getInstance().handleJumpEntityChecked(activity, jumpData,"");
            }catch (Exception e){
                CallerLogUtils.logError("推啊页面数据转换异常",e.getMessage());
            }
        }

        /**
         * 返回按钮模式
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            // Closes the whole activity rather than stepping back in WebView history.
            finish();
        }

        /**
         * toast提示
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String msg) {
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of passing null on.
            InputToastHelper.showFilteredToast(""+msg);
        }

        /**
         * 跳转客服页面
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            JumpManager.getInstance().openCustomerService(activity);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach JsInterface as window.android, for example window.android.onBack().
        binding.webView.addJavascriptInterface(new JsInterface(activity), "android");
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        // A fixed 100 percent text zoom keeps page fonts from following the system font-size
        // setting.
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                CallerLogUtils.logError("进度条","="+newProgress);
                // On a full load this hides the bar and stops the hint bounce, then opens the
                // guide at most once.
                if (newProgress == 100){
                    binding.progressBar.setVisibility(View.GONE);
                    if (null != animator){
                        animator.cancel();
                        animator = null;
                    }
                    // The stored flag is written only when a guide opened from this path is
                    // removed; see showGuide.
                    if (!SpUtils.getInstance().getBoolean("sp_webview_guide",false) && !guideShown){
                        guideShown = true;
                        showGuide(true);
                    }
                }else{
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.vLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.vLoading.setVisibility(View.GONE);
                // The hardware layer is set only after each page finishes loading.
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                try{
                    // Percent-escapes are decoded so that the patterns match readable text. If
                    // decoding fails, the raw URL is matched instead.
                    url = URLDecoder.decode(url, "utf-8");
                }catch (Exception e){
                    e.printStackTrace();
                }
                CallerLogUtils.logError("url11111",url);
                // With no patterns configured, nothing is ever counted.
                if (!TextHelper.isNotEmptyOrZero(turntableKeyUrl)){
                    return;
                }
                // The regex-escaped pipe splits the value literally, so "a|b" gives the patterns
                // "a" and "b".
                String[] keyUrls = turntableKeyUrl.split("\\|");
                if (keyUrls.length > 0){
                    for (String keyUrl: keyUrls) {
                        // Only the first matching pattern is handled, and the method then returns,
                        // so one resource adds at most one to the count.
                        if (url.contains(keyUrl)){
                            long currentTime = System.currentTimeMillis();
                            // ignore repeated hits within 2 seconds
                            if (currentTime - lastLoadTime < 2000){
                                return;
                            }
                            turntableCount++;
                            if (turntableCount > 0) {
                                binding.vDrawHint.setVisibility(View.VISIBLE);
                                startAnim(binding.vDrawHint);
                            } else {
                                binding.vDrawHint.setVisibility(View.GONE);
                                if (null != animator){
                                    animator.cancel();
                                    animator = null;
                                }
                            }
                            // Reaching the target swaps the tip and button texts, and the next
                            // onDrawClick then requests the reward.
                            if (turntableCount >= turntableTimes){
                                binding.tvTip.setText("\u606d\u559c\u60a8\u5b8c\u6210\u62bd\u5956\uff0c\u70b9\u51fb\u4e0b\u65b9\u6309\u94ae\u9886\u53d6");
                                binding.tvDraw.setText("\u5b8c\u6210\u62bd\u5956");
                            }
                            // Shows progress as count over target, for example "2/4".
                            binding.tvCount.setText(turntableCount+"/"+turntableTimes);
                            lastLoadTime = System.currentTimeMillis();
                            return;
                        }
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                CallerLogUtils.logError("加载的url",url);
                // Non-http schemes are handed to the system through ACTION_VIEW. When no app can
                // open one, the exception is swallowed. Returning true keeps the WebView from
                // trying to load it.
                if (!(url.startsWith("http")||url.startsWith("https"))) {
                    try{
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The failed page is replaced with a blank one and history is cleared, so going
                // back cannot return to the error. The toast appears only when the device is
                // offline.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                //判断联网状态
                boolean isNet = NetworkUtils.isNetworkAvailable(activity);
                if (!isNet){
                    InputToastHelper.showFilteredToast("\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Non-http resource requests are logged and passed on to the default handler with
                // an empty URL in place of the original.
                if (!(url.startsWith("http")||url.startsWith("https"))) {
                    CallerLogUtils.logError("exp1",url);
                    return super.shouldInterceptRequest(view, "");
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such pages never display.
                handler.cancel();
            }
        });
    }

    /**
     * 加载网络数据
     */
    private void initData(){
        // The loading dialog stays up until the config callback dismisses it.
        showLoadingDialog();
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"tuia_config"}, new ConfigListCallback() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResult(List<String> dataList) {
                dismissLoadingDialog();
                // The first entry must be non-empty. Otherwise the activity toasts and closes.
                if (null != dataList && dataList.size() > 0 && TextHelper.isNotEmptyOrZero(dataList.get(0))){
                    try {
                        TuiaConfigEntity configEntity = com.alibaba.fastjson.JSON.parseObject(dataList.get(0), TuiaConfigEntity.class);
                        if (null != configEntity) {
                            turntableUrl = configEntity.turntable;
                            turntableKeyUrl = configEntity.turntableKeyUrl;
                            // Replaces the default target of 4 and resets the counter text, for
                            // example to "0/5".
                            turntableTimes = configEntity.turntable_times;
                            binding.tvCount.setText("0/"+turntableTimes);
                            // An empty page URL also toasts and closes. If parsing yields null,
                            // nothing loads and the activity stays open.
                            if (TextHelper.isNotEmptyOrZero(turntableUrl)) {
                                binding.webView.loadUrl(turntableUrl);
                            }else{
                                InputToastHelper.showFilteredToast("\u52a0\u8f7d\u5730\u5740\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u8bd5");
                                dismissLoadingDialog();
                                finish();
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        CallerLogUtils.logError("推啊数据转换异常",e.getMessage());
                        InputToastHelper.showFilteredToast("\u52a0\u8f7d\u5730\u5740\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u8bd5");
                        finish();
                    }
                }else{
                    InputToastHelper.showFilteredToast("\u52a0\u8f7d\u5730\u5740\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u8bd5");
                    dismissLoadingDialog();
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData4() {
        super.initData4();
        // Underlines the guide link. The close button finishes at once, while back goes through
        // onBackPressed so WebView history is used first.
        TaskDataManager.getInstance().setUnderlineText(binding.tvGuide);
        binding.vTitle.setTitle("\u62bd\u5956");
        binding.vTitle.setChaOnClick(this::onCloseClick);
        binding.vTitle.setBackListener(this::onBackClick);
        binding.tvGuide.setOnClickListener(this::onGuideClick);
        binding.tvDraw.setOnClickListener(this::onDrawClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onGuideClick(View view){
        showGuide(false);
    }

    //开始抽奖
    private void onDrawClick(View view){
        if (turntableCount >= turntableTimes){
            requestReward();
            return;
        }
        binding.vDrawHint.setVisibility(View.GONE);
        if (null != animator){
            animator.cancel();
            animator = null;
        }
        binding.webView.loadUrl(turntableUrl);
    }

    /**
     * The loading dialog is dismissed in onFinish. On success the server's reward amount feeds the
     * dialog; on failure the server message is toasted.
     */
    private void requestReward(){
        showLoadingDialog();
        HttpUtils.sendByPlatform(new RTuiaMoneyRequest(),new ApiResponseHandler(activity, TuiaMoneyResult.class) {
            @Override
            public void onParsed(BaseResult baseResult) {
                TuiaMoneyResult result = (TuiaMoneyResult) baseResult;
                if (result != null) {
                    if(result.isSuccess()){
                        TuiaWebViewActivity.this.showRewardDialog(result.data.reward);
                    }else {
                        InputToastHelper.showFilteredToast(result.msg);
                    }
                }
            }
            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * The amount is fixed when the dialog is created, so a call while a dialog already exists
     * reuses the earlier amount. Confirming records success in DownloadStateHolder under a fixed
     * key, then finishes the activity.
     */
    public void showRewardDialog(float reward){
        if (null == rewardDialog){
            rewardDialog = new TuiaRewardDialog(activity, reward, new DialogCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    DownloadStateHolder.getInstance().put("\u63a8\u554a\u4efb\u52a1\u9886\u53d6\u6210\u529f", "success");
                    activity.finish();
                }
            });
        }
        // Showing is skipped while the activity is finishing or the dialog is already visible.
        if (!activity.isFinishing() && !rewardDialog.isShowing()){
            rewardDialog.show();
        }

        rewardDialog.setOnDismissListener(this::onRewardDialogDismissed);
    }

    private void onRewardDialogDismissed(DialogInterface dialog){
        rewardDialog = null;
    }

    /**
     * Creates the animator once, bound to the first view passed in. It moves the view down 10dp
     * and back over 600 ms each way, repeating until cancelled.
     */
    public void startAnim(View view) {
        if (null == animator){
            animator = ObjectAnimator.ofFloat(view, "translationY", 0,ScreenUtils.dp2px(activity,10));
        }
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(600);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    /**
     * The result is always set to OK before going back. WebView history is consumed before the
     * activity itself closes.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The binding must exist before the WebView is set up, and initData runs last because its
     * callback loads the URL into that configured WebView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTuiaWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initWebView();
        initData4();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The animator is stopped and WebView data cleared and destroyed before the superclass
        // teardown.
        if (null != animator){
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
     * Shows three guide pages every time, since alwaysShow bypasses the library's own shown-once
     * check. Only the automatic open (isOpenPage true) saves the flag on removal, so opening from
     * the link leaves it unset.
     */
    public void showGuide(boolean isOpenPage){
        NewbieGuide.with(activity).setLabel("signWebViewPage").setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {
                CallerLogUtils.logError(className,"NewbieGuide onShowed: " );
            }

            @Override
            public void onRemoved(Controller controller) {
                CallerLogUtils.logError(className,"NewbieGuide  onRemoved: " );
                if (isOpenPage) {
                    SpUtils.getInstance().putBoolean("sp_webview_guide", true);
                }
            }
        }).setOnPageChangedListener(TuiaWebViewActivity::onGuidePageChanged).alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_webview_one).setOnLayoutInflatedListener(TuiaWebViewActivity::setupGuideStepOne))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_webview_two).setOnLayoutInflatedListener(TuiaWebViewActivity::setupGuideStepTwo))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_webview_three).setOnLayoutInflatedListener(TuiaWebViewActivity::setupGuideStepThree))
                .show();
    }

    private static void setupGuideStepOne(View rootView, Controller controller){

    }

    private static void setupGuideStepTwo(View rootView, Controller controller){

    }

    /**
     * The third page hides img1 and shows img2.
     */
    private static void setupGuideStepThree(View rootView, Controller controller){
        ImageView imageViewNo = rootView.findViewById(R.id.img1);
        ImageView imageViewYes = rootView.findViewById(R.id.img2);
        imageViewNo.setVisibility(View.GONE);
        imageViewYes.setVisibility(View.VISIBLE);
    }

    private static void onGuidePageChanged(int page){

    }
}
