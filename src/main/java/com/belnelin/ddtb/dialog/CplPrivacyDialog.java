/*
 * Shows a privacy page in a WebView inside a 280dp-wide dialog that has a close icon. bindData
 * sets up the WebView and loads privacyLink at once, so setPrivacyLink must be called before the
 * dialog binds. CplZiZhiDialog keeps one instance and sets the link again before each show.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.yj.zbsdk.core.utils.LogUtils;
import com.belnelin.ddtb.databinding.DialogCplPrivacyBinding;

import callback.DialogCallback;

public class CplPrivacyDialog extends BaseDialog<DialogCplPrivacyBinding> {

    /**
     * Null until setPrivacyLink is called. It is logged and loaded exactly as given.
     */
    private String privacyLink;

    public CplPrivacyDialog(Activity context, DialogCallback callback) {
        super(context, callback);
    }

    @Override
    public void createContent() {
        contentBinding = DialogCplPrivacyBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The width is converted from dp to pixels so it looks the same at every screen density.
        // Other window fields keep the base values.
        layoutParams.width = ScreenUtils.dp2px(context, 280.0F);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {
        contentBinding.closeIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        // These settings let the page run scripts and use DOM storage. They allow pinch zoom with
        // the on-screen controls hidden, keep text at 100%, and fit wide pages to the dialog
        // through the wide viewport and overview mode.
        contentBinding.privacyWeb.getSettings().setJavaScriptEnabled(true);
        contentBinding.privacyWeb.getSettings().setDomStorageEnabled(true);
        contentBinding.privacyWeb.getSettings().setSupportZoom(true);
        contentBinding.privacyWeb.getSettings().setTextZoom(100);
        contentBinding.privacyWeb.getSettings().setBuiltInZoomControls(true);
        contentBinding.privacyWeb.getSettings().setDisplayZoomControls(false);
        contentBinding.privacyWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        contentBinding.privacyWeb.getSettings().setLoadWithOverviewMode(true);
        contentBinding.privacyWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        contentBinding.privacyWeb.getSettings().setUseWideViewPort(true);
        contentBinding.privacyWeb.getSettings().setAppCacheEnabled(true);
        contentBinding.privacyWeb.getSettings().setDatabaseEnabled(true);
        contentBinding.privacyWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        loadPrivacyPage();
    }

    private void loadPrivacyPage() {
        // The link is logged at error level just before it loads.
        LogUtils.e("==privacyLink==", privacyLink);
        contentBinding.privacyWeb.loadUrl(privacyLink);
    }

    /**
     * Set this before show. loadPrivacyPage reads the field when data is bound.
     */
    public void setPrivacyLink(String privacyLink) {
        this.privacyLink = privacyLink;
    }
}
