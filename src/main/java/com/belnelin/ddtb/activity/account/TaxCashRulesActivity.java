/*
 * Shows the tax and cash-out rules page in a WebView, with one button for customer service and one
 * that opens the tax calculator. onCreate sets up the title and WebView first, then fetches a
 * configured rules address and loads it. If the config gives no address, the built-in default is
 * loaded. Script on the page can call TaxRulesJsBridge to close the screen, open customer service,
 * follow a jump JSON, show a toast or open the tax policy page. The policy page's address is
 * fetched from config in the same way.
 */
package com.belnelin.ddtb.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityTaxCashRulesBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.account.GetCustomerLinkYzhRequest;
import com.belnelin.ddtb.http.result.account.GetCustomerLinkResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;

import java.util.List;

import app.callback.ConfigListCallback;

public class TaxCashRulesActivity extends BaseActivity {

    private ActivityTaxCashRulesBinding binding;
    /**
     * Default rules address. The first config entry for the rules key replaces it when that entry
     * is non-empty.
     */
    private String rulesUrl = "https://www.host.example/#/taxRules";
    /**
     * Default policy address, used when config returns nothing usable. A fetched value replaces it
     * and is kept for later taps.
     */
    private String policyUrl = "https://fgk.chinatax.gov.cn/zcfgk/c100015/c5241475/content.html";

    /**
     * Asks the server for a customer service link and opens it as a web page. An empty link shows
     * a fixed toast, and a failed request shows the server message.
     */
    private void fetchCustomerService() {
        showLoadingDialog();
        GetCustomerLinkYzhRequest request = new GetCustomerLinkYzhRequest();
        HttpUtils.sendByPlatform(request, new ApiResponseHandler(activity, GetCustomerLinkResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                GetCustomerLinkResult serviceResult = (GetCustomerLinkResult) result;
                if (serviceResult == null) {
                    return;
                }
                if (serviceResult.isSuccess()) {
                    String serviceUrl = serviceResult.getData();
                    if (TextHelper.isNotEmptyOrZero(serviceUrl)) {
                        JumpManager.getInstance().openWebPage(activity, serviceUrl, true);
                    } else {
                        InputToastHelper.showFilteredToast("客服地址不存在");
                    }
                } else {
                    InputToastHelper.showFilteredToast(serviceResult.msg);
                }
            }
        });
    }

    /**
     * Posts fetchPolicyUrl to a Handler on the calling thread's looper instead of running it
     * inside the bridge call.
     */
    private void loadPolicyUrlDelayed() {
        new Handler().post(() -> fetchPolicyUrl());
    }

    private void bindListeners() {
        binding.btnCustomerService.setOnClickListener(v -> onCustomerServiceClicked(v));
        binding.btnOpenRule.setOnClickListener(v -> onOpenRuleClicked(v));
    }

    private void fetchPolicyUrl() {
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"taxPolicyUrl"}, new ConfigListCallback() {
            @Override
            public void onResult(List<String> urlList) {
                // Only a non-empty first entry replaces the default; the policy page opens either
                // way.
                if (urlList != null && !urlList.isEmpty() && TextHelper.isNotEmptyOrZero(urlList.get(0))) {
                    policyUrl = urlList.get(0);
                }
                JumpManager.getInstance().openWebPage(activity, policyUrl, true);
            }
        });
    }

    private void onCustomerServiceClicked(View v) {
        fetchCustomerService();
    }

    private void onOpenRuleClicked(View v) {
        // Opens the tax calculator through JumpManager with an empty string argument.
        JumpManager.getInstance().openTaxCalculatorChecked(activity, "");
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void fetchRuleUrl() {
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"laowutixian_rule"}, new ConfigListCallback() {
            @Override
            public void onResult(List<String> urlList) {
                // The rules page loads only after the config lookup answers, using the fetched
                // address or the default.
                if (urlList != null && !urlList.isEmpty() && TextHelper.isNotEmptyOrZero(urlList.get(0))) {
                    rulesUrl = urlList.get(0);
                }
                loadUrl();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // JavaScript is enabled because the page calls the TaxRulesJsBridge methods registered
        // under the name android.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new TaxRulesJsBridge(activity), "android");
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        // Compatibility mode lets a secure page load some insecure content, as common browsers do.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    private void loadUrl() {
        binding.webView.loadUrl(rulesUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaxCashRulesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData4 runs initWebView, so the settings and bridge exist before fetchRuleUrl loads
        // the page.
        initData4();
        bindListeners();
        fetchRuleUrl();
    }

    @Override
    protected void initData4() {
        super.initData4();
        binding.titleView.setTitle(getString(R.string.str_tax_cash_rule_title));
        binding.titleView.setBackListener(v -> onBackClicked(v));
        initWebView();
    }

    // Methods exposed to the page's JavaScript under the name "android"
    public class TaxRulesJsBridge {
        Context context;

        TaxRulesJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            // Closes the activity when the page asks to go back.
            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            // Opens customer service through JumpManager directly. The native button instead
            // fetches a link from the server first.
            JumpManager.getInstance().openCustomerService(activity);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpDataTo(String ruleJson) {
            // Hands the raw JSON from the page to JumpManager.handleJumpJson with an empty second
            // argument.
            JumpManager.getInstance().handleJumpJson(activity, ruleJson, "");
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void handleTaxLinkClick() {
            // Opens the policy page after looking up its address in config.
            loadPolicyUrlDelayed();
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String message) {
            InputToastHelper.showFilteredToast(message);
        }
    }
}
