/*
 * Help dialog for a CPL game task whose text and buttons depend on whether the game is already
 * registered. The constructor stores that flag and createContent inflates the dialog's own binding
 * field. bindData requests a banner and fills either the registered or the unregistered copy. All
 * three buttons end in dismissWithAction.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogTaskCplGameInfoBinding;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.util.RichTextUtils;

import callback.DialogCallback;

public class TaskCplGameInfoDialog extends BaseDialog<DialogTaskCplGameInfoBinding> {

    /**
     * True shows help for stale trial info with a customer-service row. False shows
     * install-and-register help with the acknowledge button instead.
     */
    boolean isGameRegistered;

    /**
     * Separate from contentBinding. Every method here uses this field, which createContent fills.
     */
    private DialogTaskCplGameInfoBinding binding;

    public TaskCplGameInfoDialog(Activity activity, boolean isGameRegistered, DialogCallback listener) {
        super(activity, listener);
        this.isGameRegistered = isGameRegistered;
    }

    @Override
    public void createContent() {
        this.binding = DialogTaskCplGameInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lay) {
        lay.width = ScreenUtils.dp(context, 280);
    }

    @Override
    public void bindListeners() {
        binding.okText.setOnClickListener(this::onRefreshClick);

        binding.knowText.setOnClickListener(this::onRetryClick);

        binding.kefuText.setOnClickListener(this::onDownloadClick);
    }

    @Override
    public void bindData() {
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(binding.csjBanner, "YOUR_CSJ_AD_ID", 280, 0);

        if (isGameRegistered) {
            binding.titleText.setText("试玩信息没更新？");
            // The registered text goes through RichTextUtils because it carries an inline HTML
            // span for colour. The unregistered text is plain.
            RichTextUtils.loadRichText(context, binding.contentText, "请先确保游戏里的id与试玩信息里的一致，<span style=\"color:#FF752F!important;\">试玩范围</span>也正确，然后退出游戏重新登陆，再返回本页刷新试试～");

            binding.kefuLayout.setVisibility(View.VISIBLE);
            binding.knowText.setVisibility(View.GONE);
        } else {
            binding.titleText.setText("安装注册后仍显示尚未注册？");
            binding.contentText.setText("安装时必须同意游戏的权限获取，且是第一次下载本游戏才行哦～");

            binding.kefuLayout.setVisibility(View.GONE);
            binding.knowText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both non-service buttons behave the same way: they notify the listener and dismiss without
     * opening another page.
     */
    private void onRefreshClick(View v) {
        dismissWithAction(false);
    }

    private void onRetryClick(View v) {
        dismissWithAction(false);
    }

    private void onDownloadClick(View v) {
        dismissWithAction(true);
    }

    // 关闭弹窗，需要时再打开客服页
    public void dismissWithAction(boolean isKefu) {
        // onClose fires before dismiss. The customer-service page opens only after that, and it
        // needs context to be an Activity for the cast to succeed.
        if(listener != null) {
            listener.onClose();
        }
        dismiss();

        if(isKefu) {
            JumpManager.getInstance().openCustomerService((Activity) context);
        }
    }

}
