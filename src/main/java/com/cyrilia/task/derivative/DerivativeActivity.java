/*
 * Runs a task screen where the user installs and tries out another app, then withdraws a cash
 * reward once enough try-out time has been counted. The entity, pay type and extra info come from
 * the intent, and `updateButtons` switches the layout between the try-out state and the withdraw
 * state. In the try-out state it also creates the `DerivativeDownloadHelper` that drives the
 * download button. `onForegroundPackage` adds try-out seconds to a per-cash-id preference and
 * reports completion to the server. Success marks the entity done, refreshes the buttons and
 * clears the handler messages, after which the cash button posts the withdrawal request.
 */
package com.cyrilia.task.derivative;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.analytics.AnalyticsManager;
import com.belnelin.ddtb.databinding.XuanfuJishiLayoutBinding;
import com.cyrilia.task.binding.DerivativeActivityBinding;
import com.belnelin.ddtb.dialog.TextConfirmDialog;
import com.belnelin.ddtb.http.request.RGetDerivativeCashRequest;
import com.belnelin.ddtb.http.request.RGetDerivativeTimeRequest;
import com.belnelin.ddtb.http.result.DerivativeCashResult;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.landario.common_dealer.http.BaseResult;
import callback.DialogCallback;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.cyrilia.task.api.TaskManager;
import com.landario.common_dealer.utils.ScreenUtils;
import com.cyrilia.task.utils.StringUtils;
import com.cyrilia.task.utils.UserManager;
import com.cyrilia.task.welfare.entity.DerivativeEntity;
import com.landario.common_dealer.utils.ToastUtil;

/**
 * 导量任务
 */
public class DerivativeActivity extends BaseTaskActivity {
    /**
     * View binding inflated in `onCreate`; every view lookup in this class goes through it.
     */
    private DerivativeActivityBinding binding;

    /**
     * Task data read from the intent; when it is null, no listeners, text or helper are set up at
     * all.
     */
    private DerivativeEntity entity;
    private TextConfirmDialog dialog;
    /**
     * 2 selects the first pay label in `updateButtons` and the analytics report; any other value
     * selects the second.
     */
    public int payType = 2;// 支付方式
    public String extraInfo = "";
    /**
     * Set only after the server accepts the try-out time, and from then on `onForegroundPackage`
     * does nothing.
     */
    public boolean taskDone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DerivativeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AnalyticsHelper.onEvent(currentActivity, "um_derivative_show");
        // The extras must be read before `onInitListener`, which uses `entity` and `payType`.
        this.entity = (DerivativeEntity) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data");
        // The default of 2 applies when the extra is absent.
        this.payType = getIntent().getIntExtra("com.belnelin.ddtb.key_data2", 2);
        this.extraInfo = getIntent().getStringExtra("com.belnelin.ddtb.key_data3");
        onInitListener();

        // 定时器时间间隔
        if (StringUtils.isNotEmpty(TaskManager.getInstance().getConfigValue("cpaInteSecond"))) {
            // Overrides the base try-out interval with a server config value; a non-numeric value
            // makes `Integer.parseInt` throw `NumberFormatException` here.
            refreshIntervalSec = Integer.parseInt(TaskManager.getInstance().getConfigValue("cpaInteSecond"));
        }
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // 任务信息
        if (entity != null) {
            // Runs before the title and prize are bound, so a not-done task already has its
            // download helper by the time the click listeners are attached.
            updateButtons();
            binding.tvTitle.setText(entity.title);
            binding.tvPrize.setText(entity.cashAmount);
            if (StringUtils.isNotEmpty(entity.logo)) {
                binding.logo.setImageURI(Uri.parse(entity.logo));
            }
            layoutViews();
            bindClickListeners();

        }
    }

    private void onPrimaryClick(View view) {
        if (entity != null) {
            // Status 2 means the task is finished, so this button just closes the page; otherwise
            // it opens the confirm dialog whose confirm starts the download helper's action.
            if (entity.status == 2) {
                finish();
            }else {
                AnalyticsHelper.onEvent(currentActivity, "um_derivative_click");
                showCashDialog(entity.subTitle);
            }
        }
    }

    private void onRuleClick(View view) {
        openUsageAccessSettings(currentActivity);
    }

    private void onHelpClick(View view) {
        openOverlaySettings(currentActivity);
    }

    /**
     * 导量提现
     */
    private void requestCashWithdraw(View view) {
        if (entity != null) {
            showLoading(currentActivity);
            // `dismissLoading` is in `onFinish` so the spinner closes whether the request succeeds
            // or fails.
            HttpClient.post(new RGetDerivativeCashRequest(entity.taskId, entity.cashId, payType), new ResultCallback(currentActivity, DerivativeCashResult.class) {
                @Override
                public void onError() {
                    super.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dismissLoading();
                }

                @Override
                public void onResult(BaseResult baseResult) {
                    super.onResult(baseResult);
                    if (baseResult != null) {
                        if (baseResult.success) {
                            // 关闭页面
                            DerivativeActivity.this.finish();
                            AnalyticsManager.getInstance().report("导量提现成功", payType == 2 ? "微信" : "支付宝", extraInfo);
                        } else {
                            ToastUtil.showCenterToastLong(currentActivity, baseResult.msg);
                            // Besides showing the server message, result code 10027 also closes
                            // the page.
                            if (baseResult.code == 10027) {
                                DerivativeActivity.this.finish();
                            }
                        }
                    }
                }
            });
        }
    }

    public void layoutViews() {
        // Both heights come from the screen height minus fixed dp margins, so the sizes follow the
        // device.
        imageHeight = screenHeightPx - ScreenUtils.dp2px(currentActivity, 198);
        contentHeight = screenHeightPx - ScreenUtils.dp2px(currentActivity, 50);
        XuanfuJishiLayoutBinding contentBinding = binding.includePer;
        firstDialogView = contentBinding.container;
        imageText = contentBinding.imgText;
        firstRelativeLayout = contentBinding.reOne;
        secondRelativeLayout = contentBinding.reTwo;
        oneTextView = contentBinding.tvOne;
        twoTextView = contentBinding.tvTwo;
        // Integer division keeps the ratio. For example, imageHeight 1790 gives 1790 * 21 / 179 =
        // 210, and contentHeight 1300 gives 1300 * 200 / 325 = 800.
        ScreenUtils.setViewSize(currentActivity, imageText, imageHeight, imageHeight * 21 / 179);
        ScreenUtils.setViewSize(currentActivity, firstRelativeLayout, contentHeight, contentHeight * 200 / 325);
        ScreenUtils.setViewSize(currentActivity, secondRelativeLayout, contentHeight, contentHeight * 200 / 325);
    }

    public void bindClickListeners() {
        binding.closeImage.setOnClickListener(view -> onPrimaryClick(view));
        binding.includePer.tvOne.setOnClickListener(view -> onRuleClick(view));
        binding.includePer.tvTwo.setOnClickListener(view -> onHelpClick(view));
        binding.tvCash.setOnClickListener(view -> requestCashWithdraw(view));
    }

    /**
     * 根据当前前台应用的包名统计试玩时间
     */
    public void onForegroundPackage(String packageName) {
        if (!taskDone) {// 任务未完成
            if (entity != null) {
                // The target package or the system package "android" counts as correct. The first
                // such sighting sets `isResumed` and shows one hint, so the toast is not repeated
                // on every tick.
                if (packageName.equals(entity.packageName) || packageName.equals("android")) {// 检测到正确
                    if (!isResumed) {
                        isResumed = true;
                        ToastUtil.shortShow(currentActivity, "请按要求试玩~");
                    }
                } else if (packageName.equals("com.belnelin.cdy")) {
                    // 自身
                } else if (isResumed) {// 检测到错误
                    isResumed = false;
                    ToastUtil.shortShow(currentActivity, "时间还没到，再试玩一会儿吧~");
                }
            }

            if (entity != null && StringUtils.isNotEmpty(packageName) && StringUtils.isNotEmpty(entity.packageName)) {
                if (!taskDone) {
                    if (packageName.equals(entity.packageName) || packageName.equals("android")) {
                        // 是应用
                        int time = UserManager.getInstance().getInt(currentActivity, "sp_derivative_time" + entity.cashId, 0);
                        // For example, with taskTime 60 and an interval of 10, six matching calls
                        // store 10 through 60, and the seventh call posts the request. The request
                        // is posted again on each later matching call until one succeeds, because
                        // the counter is reset only on success.
                        if (time >= entity.taskTime) {
                            HttpClient.post(new RGetDerivativeTimeRequest(entity.taskId, entity.logo, entity.title), new ResultCallback(appContext, BaseResult.class) {
                                @Override
                                public void onError() {
                                    ToastUtil.shortShow(appContext, "操作失败.");
                                }

                                @Override
                                public void onFinish() {

                                }

                                @Override
                                public void onResult(BaseResult baseResult) {
                                    if (baseResult != null) {
                                        if (baseResult.isSuccess()) {
                                            // 用户完成任务
                                            entity.status = 2;
                                            taskDone = true;
                                            updateButtons();//更新按钮
                                            // Removing these handler messages stops the base
                                            // class's pending timers once the task is done.
                                            handler.removeMessages(10003);
                                            handler.removeMessages(10001);
                                            handler.removeMessages(10002);
                                            // Resetting the stored time lets a later run of the
                                            // same cash id start counting from zero.
                                            UserManager.getInstance().putInt(currentActivity, "sp_derivative_time" + entity.cashId, 0);
                                        }
                                    }
                                }
                            });
                        } else {
                            // Each matching call adds one interval, not measured time, so the
                            // count is only as accurate as the rate of calls.
                            time += refreshIntervalSec;
                            UserManager.getInstance().putInt(currentActivity, "sp_derivative_time" + entity.cashId, time);
                        }

                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (taskDerivative != null) {
            taskDerivative.pauseDownload();
        }
        AnalyticsManager.getInstance().report("导量", "页面关闭", extraInfo);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the callback so the overlay-permission handling runs once per
        // request.
        if (isCashRequested) {
            isCashRequested = false;
            onOverlayPermissionResult();
        }

        if (taskDerivative != null) {
            // Re-checks install and download state after returning, for example from the system
            // installer or the launched app.
            taskDerivative.refreshButton();
        }
    }

    private void updateButtons() {
        if (entity.status == 2) {// 已任务完成，可提现
            binding.tvTag.setText("立即提现");
            binding.tvCash.setVisibility(View.VISIBLE);
            binding.tvOpen.setVisibility(View.GONE);
            binding.llDes.setVisibility(View.VISIBLE);
            binding.tvDes.setVisibility(View.GONE);
            // Same mapping as the analytics report: 2 gives the first label, any other value gives
            // the second.
            if (payType == 2) {
                binding.tvPay.setText("微信");
            } else {
                binding.tvPay.setText("支付宝");
            }
        } else {
            binding.tvOpen.setVisibility(View.VISIBLE);
            binding.tvCash.setVisibility(View.GONE);
            binding.tvDes.setVisibility(View.VISIBLE);
            binding.llDes.setVisibility(View.GONE);
            binding.tvTag.setText("提现");
            binding.tvDes.setText("【" + entity.subTitle + "】");
            // A new helper replaces the previous one on every call in this branch, and it takes
            // over click handling of `tvOpen`.
            taskDerivative = new DerivativeDownloadHelper(currentActivity, entity, binding.tvOpen);
        }
    }

    private void showCashDialog(String tip) {
        // The dialog is reused while it exists, so a new tip only takes effect after the old
        // dialog was dismissed and nulled.
        if (dialog == null)
            dialog = new TextConfirmDialog(currentActivity, tip, new DialogCallback() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    taskDerivative.onActionClick();
                }
            });
        // `isFinishing` is checked because showing a dialog on a finishing activity fails.
        if (!currentActivity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        dialog.setOnDismissListener(dialog -> onDialogDismissed(dialog));
    }

    private void onDialogDismissed(DialogInterface dialog) {
        // Dropping the reference makes the next `showCashDialog` build a fresh dialog.
        this.dialog = null;
    }
}
