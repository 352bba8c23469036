/*
 * Shows a bottom dialog with the WeChat id and QR image taken from TaskDataManager. The user can
 * copy the id or open WeChat. initData binds the views before loadWeixinInfo writes to them, so
 * the order in onCreate matters.
 */
package com.belnelin.ddtb.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseDialogActivity;
import com.belnelin.ddtb.manager.TaskDataManager;

public class DialogWeixinKefuActivity extends BaseDialogActivity {
    private TextView weixinText;
    private SimpleDraweeView qrImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_weixin_kefu);
        getWindow().setGravity(Gravity.BOTTOM);
        initData();
        loadWeixinInfo();
    }

    @Override
    protected void initData() {
        weixinText = (TextView) findViewById(R.id.tv_text);
        TaskDataManager.getInstance().setBoldText(weixinText);
        qrImage = (SimpleDraweeView) findViewById(R.id.iv_wei);
        findViewById(R.id.iv_del).setOnClickListener(this);
        findViewById(R.id.tv_open).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
    }

    private void openWeixin() {
        // Checks for the app first, then launches its launcher activity through an explicit
        // component; the catch covers the case where the check passes but that activity cannot be
        // started.
        if (TaskDataManager.getInstance().isWeChatInstalled(context)) {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // NEW_TASK starts WeChat in its own task rather than on top of this dialog.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                InputToastHelper.showFilteredToast( "检查到您手机没有安装微信，请安装后使用该功能");
            }
        } else {
            InputToastHelper.showFilteredToast("请先安装微信");
        }
    }

    private void loadWeixinInfo() {
        // Uses the same "weixinId" config key that the copy button puts on the clipboard, so the
        // text shown and the text copied always match.
        weixinText.setText(TaskDataManager.getInstance().getConfigValue("weixinId"));
        FrescoImageLoader.loadImage(qrImage, Uri.parse(TaskDataManager.getInstance().getWxPublicUrl()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_del) {
            finish();
        } else if (v.getId() == R.id.tv_copy) {
            ScreenUtils.copyToClipboard(TaskDataManager.getInstance().getConfigValue("weixinId"), context);
            InputToastHelper.showFilteredToast("已复制到剪贴板");
        } else if (v.getId() == R.id.tv_open) {
            openWeixin();
        }
    }
}
