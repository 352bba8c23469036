/*
 * Shows one page in a WebView with JavaScript and DOM storage turned on and a WebBridge exposed to
 * the page as android. pageUrl and pageTitle read the url and title extras that to() sets;
 * ContactActivity and RankCurrentActivity override them with fixed pages. Links with the start
 * page's scheme and host load in place, and any other link is handed to an outside app. Back steps
 * through the page history before closing the screen.
 */
package com.yj.zbsdk.module

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.web.bridge.WebBridge
import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.view.MyImageView

/** The SDK's web pages, with WebBridge as their "android" object for calls into the SDK. */
open class WebViewActivity : BaseActivity() {

    open fun pageUrl(): String = intent.getStringExtra("url") ?: ""

    open fun pageTitle(): String = intent.getStringExtra("title") ?: ""

    override fun onBindLayout(): Int = R.layout.zb_activity_web_view

    override fun enableToolbar(): Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = pageTitle()
        val webView = findViewById<WebView>(R.id.mWebView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url ?: return false
                val home = Uri.parse(pageUrl())
                // Both the scheme and the host must match the start page, so a link to the same
                // host over another scheme counts as outside.
                if (url.scheme == home.scheme && url.host == home.host) return false
                // If no app can open the link, it is dropped, and returning true keeps the view on
                // the current page.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, url))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
        // The interface applies only to pages loaded after this call, so it must stay ahead of the
        // loadUrl in initData.
        webView.addJavascriptInterface(WebBridge(this, webView), "android")
    }

    override fun initData() {
        findViewById<WebView>(R.id.mWebView).loadUrl(pageUrl())
    }

    override fun initListener() {
        findViewById<MyImageView>(R.id.btn_back).setOnClickListener { finish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val webView = findViewById<WebView>(R.id.mWebView)
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun to(context: Context, title: String, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url))
        }
    }
}

/** The SDK's customer service page. */
class ContactActivity : WebViewActivity() {
    override fun pageUrl() = com.yj.zbsdk.core.net.ApiConfig.contactPageUrl()
    override fun pageTitle() = "联系客服"
}

/** The SDK's ranking of this period's earners. */
class RankCurrentActivity : WebViewActivity() {
    override fun pageUrl() = com.yj.zbsdk.core.net.ApiConfig.rankPageUrl()
    override fun pageTitle() = "收益排行"
}
