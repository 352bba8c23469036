/*
 * Keeps one lazily built instance of each of many dialogs tied to a single Activity, shows them on
 * request, and runs the sign-in reward flow. Each show method builds its dialog only when the
 * field is null. It shows the dialog only if the activity is not finishing and the dialog is not
 * already up. Most show methods also install a dismiss listener that clears the field, so the next
 * call builds a fresh dialog with new arguments. Sign-reward requests go through HttpUtils; on
 * success the host activity is refreshed, today's top task is fetched through TaskDataManager, and
 * the money dialog is shown, while dismissAll closes every dialog held here.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.activity.CommenSignActivity;
import com.belnelin.ddtb.activity.TaskSignActivity;
import com.belnelin.ddtb.activity.TaskSignFiveActivity;
import com.belnelin.ddtb.activity.account.dialog.IdAuthTipDialog;
import com.belnelin.ddtb.activity.account.dialog.CashTipDialog;
import com.belnelin.ddtb.activity.account.dialog.NoAuthTipDialog;
import com.belnelin.ddtb.activity.account.dialog.NoSignCashDialog;
import com.belnelin.ddtb.dialog.TaskUploadDialog;
import com.belnelin.ddtb.dialog.InstallGuideDialog;
import com.belnelin.ddtb.dialog.RegisterRewardDialog;
import com.belnelin.ddtb.dialog.SignDialog;
import com.belnelin.ddtb.dialog.InstallUnknownSourceDialog;
import com.belnelin.ddtb.dialog.TaskRewardDialog;
import com.belnelin.ddtb.dialog.TaskBackInterceptDialog;
import com.belnelin.ddtb.dialog.SignCountDialog;
import com.belnelin.ddtb.dialog.CplFinishDialog;
import com.belnelin.ddtb.dialog.TaskCplGameInfoDialog;
import com.belnelin.ddtb.dialog.BindSpecialPhoneDialog;
import com.belnelin.ddtb.dialog.InstallTipDialog;
import com.belnelin.ddtb.dialog.HarmonyOsDialog;
import com.belnelin.ddtb.dialog.TaskStepDialog;
import com.belnelin.ddtb.dialog.OaidTagDialog;
import com.belnelin.ddtb.entity.AnswerDialogEntity;
import com.belnelin.ddtb.entity.NeedShowAgreementEntity;
import com.belnelin.ddtb.entity.SignHongbaoEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskTopTodayEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TaxEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.http.request.RGetSignMoneyRequest;
import com.belnelin.ddtb.http.request.RGetSignTicketsRequest;
import com.belnelin.ddtb.http.result.SignHongbaoResult;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.listener.ActionCallback;
import callback.DialogCallback;
import callback.ObjectResultCallback;

import java.util.List;

public class SignDialogManager {

    /**
     * Passed to the money dialog by showMoneyDialogWithReward. It is reset to true there on each
     * call and set false when today's top task has an unclaimed reward of nonzero type.
     */
    boolean closeable = true;

    /**
     * Host used to build the dialogs, to check isFinishing before showing, and as the target of
     * the refresh calls after a sign request succeeds; showRewardDialog and showTipDialog use
     * their own Activity argument instead.
     */
    public Activity activity;

    /**
     * A non-null dialog field means the dialog was built and its dismiss listener has not cleared
     * it yet. The tax, bind, agreement, message, account and withdraw dialogs get no dismiss
     * listener, so they stay cached for the life of the manager and receive new data through
     * setters on each showing.
     */
    public RegisterRewardDialog taskDialog;

    public SignDialog moneyDialog;
    TaskUploadDialog ticketDialog;
    public SignCountDialog signDialog;
    public TaskRewardDialog answerDialog;
    public HarmonyOsDialog rewardDialog;
    public InstallUnknownSourceDialog ruleDialog;
    public InstallTipDialog tipDialog;
    public InstallGuideDialog taskDetailDialog;
    private TaskBackInterceptDialog uploadDialog;

    private NoAuthTipDialog bindDialog;
    private TaskStepDialog textDialog;
    private CplFinishDialog ticketListDialog;
    private CashTipDialog taxDialog;
    private NoSignCashDialog agreementDialog;
    private OaidTagDialog messageDialog;
    private IdAuthTipDialog accountDialog;
    private BindSpecialPhoneDialog withdrawDialog;
    private TaskCplGameInfoDialog confirmDialog;

    public SignDialogManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * The dialog is built once and reused. Callback, tax and income are set only when it is about
     * to be shown, so a call made while it is already visible or while the activity is finishing
     * changes nothing.
     */
    public void showTaxDialog(TaxEntity tax, float income, DialogCallback callback) {
        if (taxDialog == null) {
            taxDialog = new CashTipDialog(activity);
        }
        // Showing a dialog on a finishing activity can fail for lack of a valid window, so the
        // show is skipped then.
        if (!activity.isFinishing() && !taxDialog.isShowing()) {
            taxDialog.setListener(callback);
            taxDialog.setTaxEntity(tax);
            taxDialog.setAmount(income);
            taxDialog.show();
        }
    }

    /**
     * Dismiss listener target; clearing the field makes the next showTicketDialog build a new
     * dialog that holds the new listener.
     */
    private void onTicketDialogDismiss(DialogInterface dialog) {
        ticketDialog = null;
    }

    /**
     * The dialog's cancel maps to listener.onShow and its confirm to listener.onConfirm. Either
     * one then closes every dialog this manager holds through dismissAll. The listener is captured
     * only when the dialog is built, so a second call while the dialog is still cached keeps the
     * first listener.
     */
    public void showTicketDialog(ActionCallback listener) {
        if (ticketDialog == null) {
            ticketDialog = new TaskUploadDialog(activity, new DialogCallback() {
                @Override
                public void onCancel() {
                    if (listener != null)
                        listener.onShow();
                    dismissAll();
                }

                @Override
                public void onConfirm() {
                    if (listener != null)
                        listener.onConfirm();
                    dismissAll();
                }
            });
        }
        if (!activity.isFinishing() && !ticketDialog.isShowing()) {
            ticketDialog.show();
        }
        // The dismiss listener is set on every call, even when show was skipped, so a cached
        // dialog always clears its field when it is finally dismissed.
        ticketDialog.setOnDismissListener(dialog -> onTicketDialogDismiss(dialog));
    }

    private void onAnswerDialogDismiss(DialogInterface dialog) {
        answerDialog = null;
    }

    /**
     * All arguments are fixed at construction. If the dialog is still cached from an earlier call,
     * the new amounts, step and config lists and type are ignored until it has been dismissed.
     * Cancel and confirm forward as in showTicketDialog and then call dismissAll.
     */
    public void showAnswerDialog(float witdhAmount, float withdrawed, List<TaskUploadStepEntity> upStep, List<AnswerDialogEntity> cftList, int type, ActionCallback listener) {
        if (answerDialog == null) {
            answerDialog = new TaskRewardDialog(activity, witdhAmount, withdrawed, upStep, cftList, type, new DialogCallback() {
                @Override
                public void onCancel() {
                    if (listener != null)
                        listener.onShow();
                    dismissAll();
                }

                @Override
                public void onConfirm() {
                    if (listener != null)
                        listener.onConfirm();
                    dismissAll();
                }
            });
        }
        if (!activity.isFinishing() && !answerDialog.isShowing()) {
            answerDialog.show();
        }
        answerDialog.setOnDismissListener(dialog -> onAnswerDialogDismiss(dialog));
    }


    private void onUploadDialogDismiss(DialogInterface dialog) {
        uploadDialog = null;
    }

    /**
     * Unlike the ticket and answer dialogs, its callbacks only forward to the listener (cancel to
     * onShow) and do not call dismissAll.
     */
    public void showUploadDialog(String desc, String cash, TaskEntity taskEntity, ActionCallback listener) {
        if (uploadDialog == null) {
            uploadDialog = new TaskBackInterceptDialog(activity, desc, cash, taskEntity, new DialogCallback() {
                @Override
                public void onCancel() {
                    if (listener != null) listener.onShow();
                }

                @Override
                public void onConfirm() {
                    if (listener != null) listener.onConfirm();
                }
            });
        }
        if (!activity.isFinishing() && !uploadDialog.isShowing()) {
            uploadDialog.show();
        }

        uploadDialog.setOnDismissListener(dialog -> onUploadDialogDismiss(dialog));
    }

    private void onConfirmDialogDismiss(DialogInterface dialog) {
        confirmDialog = null;
    }

    /**
     * Only cancel reaches the caller, and it calls callback directly, so callback must be non-null
     * whenever the dialog can be cancelled; confirm does nothing here.
     */
    public void showConfirmDialog(boolean isInstalled, DialogCallback callback) {
        if (confirmDialog == null) {
            confirmDialog = new TaskCplGameInfoDialog(activity, isInstalled, new DialogCallback() {
                @Override
                public void onCancel() {
                    callback.onCancel();
                }

                @Override
                public void onConfirm() {
                }
            });
        }
        if (!activity.isFinishing() && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        confirmDialog.setOnDismissListener(dialog -> onConfirmDialogDismiss(dialog));
    }

    private void onTextDialogDismiss(DialogInterface dialog) {
        textDialog = null;
    }

    /**
     * Only confirm is forwarded, and only when callback is not null; cancel does nothing. desc is
     * fixed when the dialog is built.
     */
    public void showTextDialog(String desc, DialogCallback callback) {
        if (textDialog == null) {
            textDialog = new TaskStepDialog(activity, desc, new DialogCallback() {
                @Override
                public void onConfirm() {
                    if (callback != null)
                        callback.onConfirm();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        if (!activity.isFinishing() && !textDialog.isShowing()) {
            textDialog.show();
        }
        textDialog.setOnDismissListener(dialog -> onTextDialogDismiss(dialog));
    }

    private void onTicketListDialogDismiss(DialogInterface dialog) {
        ticketListDialog = null;
    }

    /**
     * The caller's callback goes straight to the dialog without a wrapper, so this manager adds no
     * dismissAll or null handling around it.
     */
    public void showTicketListDialog(float witdhAmount, float withdrawed, List<TicketEntity> hasClick, List<TicketEntity> cplList, DialogCallback callback) {
        if (ticketListDialog == null) {
            ticketListDialog = new CplFinishDialog(activity, witdhAmount, withdrawed, hasClick, cplList, callback);
        }
        if (!activity.isFinishing() && !ticketListDialog.isShowing()) {
            ticketListDialog.show();
        }
        ticketListDialog.setOnDismissListener(dialog -> onTicketListDialogDismiss(dialog));
    }

    /**
     * The dialog is built with a null callback. The real one is installed by setListener just
     * before each showing and replaces the previous one. With no dismiss listener, the same
     * instance is reused across showings.
     */
    public void showWithdrawDialog(DialogCallback callback) {
        if (withdrawDialog == null) {
            withdrawDialog = new BindSpecialPhoneDialog(activity, null);
        }
        if (!activity.isFinishing() && !withdrawDialog.isShowing()) {
            withdrawDialog.setListener(callback);
            withdrawDialog.show();
        }
    }

    /**
     * Uses the activity parameter, not the field, both to build the dialog and for the finishing
     * check. Confirm calls listener directly, so listener must not be null; cancel does nothing.
     */
    public void showRewardDialog(Activity activity, ActionCallback listener) {
        if (rewardDialog == null) {
            rewardDialog = new HarmonyOsDialog(activity, new DialogCallback() {
                @Override
                public void onConfirm() {
                    listener.onConfirm();
                }

                @Override
                public void onCancel() {
                }
            });
        }
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        rewardDialog.setOnDismissListener(dialog -> onRewardDialogDismiss(dialog));
    }

    private void onRewardDialogDismiss(DialogInterface dialog) {
        rewardDialog = null;
    }

    /**
     * Same reuse pattern as showWithdrawDialog: one instance for the life of the manager, with the
     * callback replaced before each showing.
     */
    public void showAccountDialog(DialogCallback callback) {
        if (accountDialog == null) {
            accountDialog = new IdAuthTipDialog(activity, null);
        }
        if (!activity.isFinishing() && !accountDialog.isShowing()) {
            accountDialog.setListener(callback);
            accountDialog.show();
        }
    }

    private void onTaskDetailDialogDismiss(DialogInterface dialog) {
        taskDetailDialog = null;
    }

    /**
     * Cancel forwards to listener.onShow and confirm to listener.onConfirm, skipping a null
     * listener. taskEntity is fixed at construction until the dialog is dismissed.
     */
    public void showTaskDetailDialog(TaskEntity taskEntity, ActionCallback listener) {
        if (taskDetailDialog == null) {
            taskDetailDialog = new InstallGuideDialog(activity, taskEntity, new DialogCallback() {
                @Override
                public void onCancel() {
                    if (listener != null) listener.onShow();
                }

                @Override
                public void onConfirm() {
                    if (listener != null) listener.onConfirm();
                }
            });
        }
        if (!activity.isFinishing() && !taskDetailDialog.isShowing()) {
            taskDetailDialog.show();
        }
        taskDetailDialog.setOnDismissListener(dialog -> onTaskDetailDialogDismiss(dialog));
    }

    private void onRuleDialogDismiss(DialogInterface dialog) {
        ruleDialog = null;
    }

    /**
     * Cancel forwards to listener.onShow and confirm to listener.onConfirm; a null listener is
     * skipped.
     */
    public void showRuleDialog(ActionCallback listener) {
        if (ruleDialog == null) {
            ruleDialog = new InstallUnknownSourceDialog(activity, new DialogCallback() {
                @Override
                public void onCancel() {
                    if (listener != null) listener.onShow();
                }

                @Override
                public void onConfirm() {
                    if (listener != null) listener.onConfirm();
                }
            });
        }
        if (!activity.isFinishing() && !ruleDialog.isShowing()) {
            ruleDialog.show();
        }
        ruleDialog.setOnDismissListener(dialog -> onRuleDialogDismiss(dialog));
    }

    /**
     * The callback is set only when the dialog is actually shown. While the dialog is visible,
     * later calls leave the earlier callback in place.
     */
    public void showBindDialog(DialogCallback callback) {
        if (bindDialog == null) {
            bindDialog = new NoAuthTipDialog(activity);
        }
        if (!activity.isFinishing() && !bindDialog.isShowing()) {
            bindDialog.setListener(callback);
            bindDialog.show();
        }
    }

    /**
     * The agreement data and today's cash are pushed in through setters on each showing, so the
     * reused instance always shows the latest values.
     */
    public void showAgreementDialog(NeedShowAgreementEntity needShowAgreementEntity, String todayCash, DialogCallback callback) {
        if (agreementDialog == null) {
            agreementDialog = new NoSignCashDialog(activity);
        }
        if (!activity.isFinishing() && !agreementDialog.isShowing()) {
            agreementDialog.setListener(callback);
            agreementDialog.setAgreement(needShowAgreementEntity);
            agreementDialog.setButtonText(todayCash);
            agreementDialog.show();
        }
    }

    /**
     * The message text and callback are set on each showing of the single reused instance, so the
     * newest message replaces the last one.
     */
    public void showMessageDialog(String msg, DialogCallback callback) {
        if (messageDialog == null) {
            messageDialog = new OaidTagDialog(activity, null);
        }
        if (!activity.isFinishing() && !messageDialog.isShowing()) {
            messageDialog.setListener(callback);
            messageDialog.setTipText(msg);
            messageDialog.show();
        }
    }

    private void onTipDialogDismiss(DialogInterface dialog) {
        tipDialog = null;
    }

    /**
     * Like showRewardDialog, this uses the passed activity. callback goes directly to the dialog
     * and is fixed when the dialog is built.
     */
    public void showTipDialog(Activity activity, DialogCallback callback) {
        if (tipDialog == null) {
            tipDialog = new InstallTipDialog(activity, callback);
        }
        if (!activity.isFinishing() && !tipDialog.isShowing()) {
            tipDialog.show();
        }
        tipDialog.setOnDismissListener(dialog -> onTipDialogDismiss(dialog));
    }

    private void onTaskDialogDismiss(DialogInterface dialog) {
        taskDialog = null;
    }

    /**
     * Cancel forwards to listener.onShow and confirm to listener.onConfirm, skipping a null
     * listener; taskEntity stays fixed while the dialog is cached.
     */
    public void showTaskDialog(TaskEntity taskEntity, ActionCallback listener) {
        if (taskDialog == null) {
            taskDialog = new RegisterRewardDialog(activity, taskEntity, new DialogCallback() {
                @Override
                public void onCancel() {
                    if (listener != null) listener.onShow();
                }

                @Override
                public void onConfirm() {
                    if (listener != null) listener.onConfirm();
                }
            });
        }
        if (!activity.isFinishing() && !taskDialog.isShowing()) {
            taskDialog.show();
        }
        taskDialog.setOnDismissListener(dialog -> onTaskDialogDismiss(dialog));
    }

    private void onSignDialogDismiss(DialogInterface dialog) {
        signDialog = null;
    }

    /**
     * showS is the value from the most recent showMoneyDialog call, because each call replaces the
     * dismiss listener. When it is true, closing the money dialog also finishes the host activity.
     */
    private void onMoneyDialogDismiss(boolean showS, DialogInterface dialog) {
        moneyDialog = null;
        if (showS) {
            activity.finish();
        }
    }

    /**
     * Fetches today's top task first and shows the money dialog only in the callback, so the
     * dialog appears after that request returns.
     */
    public void fetchRewardThenShowMoney(SignHongbaoEntity popBean, int type, List<String> activitys, boolean showS) {
        TaskDataManager.getInstance().getTopTodayTask(activity, dataBean -> showMoneyDialogWithReward(popBean, type, activitys, showS, dataBean));
    }

    /**
     * Example: a dataBean with getReward false and type 2 makes the dialog non-closable. A null
     * dataBean, getReward true, or type 0 keeps the dialog closable. popBean must not be null,
     * since its money is read.
     */
    private void showMoneyDialogWithReward(SignHongbaoEntity popBean, int type, List<String> activitys, boolean showS, TaskTopTodayEntity dataBean) {
        closeable = true;
        if (dataBean != null && !dataBean.getReward && dataBean.type != 0) {
            closeable = false;
        }
        showMoneyDialog(popBean.money, type, activitys, closeable, showS);
    }

    /**
     * The closeable parameter shadows the field. If a money dialog is already cached, the new
     * money, type, list and closeable are ignored, but the dismiss listener is still replaced with
     * one that uses the new showS.
     */
    public void showMoneyDialog(float money, int type, List<String> activitys, boolean closeable, boolean showS) {
        if (moneyDialog == null) {
            moneyDialog = new SignDialog(activity, money, type, activitys, closeable, null);
        }
        if (!activity.isFinishing() && !moneyDialog.isShowing()) {
            moneyDialog.show();
        }
        moneyDialog.setOnDismissListener(dialog -> onMoneyDialogDismiss(showS, dialog));
    }

    /**
     * When activitys is not null it must not be empty, because get(0) runs before the try block.
     * Example: {"switch":"2","times":"3"} gives from 2 with the list and total 3, while switch "1"
     * with times "3" gives from 1, no list and total 3. A missing switch or a times value that
     * does not parse as an int throws inside the try. That falls back to from 1 and total 1, the
     * same as a null list or a first entry that fails the isNotEmptyOrZero check.
     */
    public void showSignDialogFromConfig(SignHongbaoEntity popBean, int type, int count, List<String> activitys, ObjectResultCallback callback) {
        // The first entry is a JSON config holding "switch" and "times"
        if (activitys != null && TextHelper.isNotEmptyOrZero(activitys.get(0))) {
            try {
                JSONObject jsonObject = JSON.parseObject(activitys.get(0));
                String aSwitch = jsonObject.getString("switch");
                String times = jsonObject.getString("times");
                int total = Integer.parseInt(times);

                // Switch "2" selects the web-view path, which needs the list so showSignDialog can
                // read the url from the same JSON.
                if (aSwitch.equals("2")) {
                    showSignDialog(2, activitys, popBean, count, total, type, callback);
                } else {
                    showSignDialog(1, null, popBean, count, total, type, callback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showSignDialog(1, null, popBean, count, 1, type, callback);
            }
        } else {
            showSignDialog(1, null, popBean, count, 1, type, callback);
        }
    }

    /**
     * s decides which confirm action is wired in. With a list, confirm opens the sign web view
     * with total and url, but only when total is positive and url passes isNotEmptyOrZero. Without
     * a list, confirm reports back through callback with null. Because the dialog is reused while
     * cached, a call made before the previous dialog was dismissed keeps the old confirm action
     * and numbers.
     */
    private void showSignDialog(int from, List<String> s, SignHongbaoEntity info, int count, int total, int type, ObjectResultCallback callback) {
        if (s != null) {
            // The caller only passes the list after this same entry parsed without error, so this
            // second parse yields the object the url is read from.
            com.alibaba.fastjson.JSONObject object = JSON.parseObject(s.get(0));
            String url = object.getString("url");

            if (signDialog == null) {
                signDialog = new SignCountDialog(activity, total, from, count, new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        if (total > 0 && TextHelper.isNotEmptyOrZero(url)) {

                            JumpManager.getInstance().openSignWebView(activity, total, url, 2, info);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

        } else {
            if (signDialog == null) {
                signDialog = new SignCountDialog(activity, total, from, count, new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // callback must not be null on this path, since it is called directly with
                        // a null result.
                        callback.onResult(null);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

        }
        if (!activity.isFinishing() && !signDialog.isShowing()) {
            signDialog.show();
        }
        // Dismissal clears signDialog. This lets requestSignTickets' dismiss make room for a fresh
        // sign dialog with new numbers.
        signDialog.setOnDismissListener(dialog -> onSignDialogDismiss(dialog));
    }

    /**
     * Dismissing a showing dialog runs its dismiss listener where one was set, so those cached
     * fields become null, while the last six dialogs are dismissed only if showing and stay
     * cached. Dismissing the money dialog this way finishes the activity if its latest showS was
     * true.
     */
    public void dismissAll() {
        if (signDialog != null) {
            signDialog.dismiss();
        }

        if (moneyDialog != null) {
            moneyDialog.dismiss();
        }

        if (ticketDialog != null) {
            ticketDialog.dismiss();
        }

        if (answerDialog != null) {
            answerDialog.dismiss();
        }

        if (ruleDialog != null) {
            ruleDialog.dismiss();
        }

        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }

        if (tipDialog != null) {
            tipDialog.dismiss();
        }

        if (taskDetailDialog != null) {
            taskDetailDialog.dismiss();
        }

        if (taskDialog != null) {
            taskDialog.dismiss();
        }
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
        if (textDialog != null) {
            textDialog.dismiss();
        }
        if (ticketListDialog != null) {
            ticketListDialog.dismiss();
        }

        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

        if (bindDialog != null && bindDialog.isShowing()) {
            bindDialog.dismiss();
        }

        if (agreementDialog != null && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }

        if (taxDialog != null && taxDialog.isShowing()) {
            taxDialog.dismiss();
        }
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }

        if (accountDialog != null && accountDialog.isShowing()) {
            accountDialog.dismiss();
        }
        if (withdrawDialog != null && withdrawDialog.isShowing()) {
            withdrawDialog.dismiss();
        }

    }

    /**
     * entity.id identifies the reward to claim. A null result does nothing, and a failed one shows
     * result.msg as a toast. On success the host is refreshed according to its concrete type
     * before the money dialog flow starts, and for CommenSignActivity the video watch count is
     * also reset to 0.
     */
    public void requestSignMoney(SignHongbaoEntity entity, int signRules, boolean showS) {
        HttpUtils.sendByPlatform(new RGetSignMoneyRequest(entity.id), new ApiResponseHandler(activity, SignHongbaoResult.class) {
            @Override
            public void onParsed(BaseResult baseResult) {
                final SignHongbaoResult result = (SignHongbaoResult) baseResult;
                if (result != null) {
                    if (result.isSuccess()) {
                        CallerLogUtils.logError("sign签到弹框准备弹出", "签到弹框准备弹出");
                        if (activity instanceof CommenSignActivity) {
                            ((CommenSignActivity) activity).onRefresh();
                            ((CommenSignActivity) activity).videoWatchCount = 0;
                        } else if (activity instanceof TaskSignActivity) {
                            ((TaskSignActivity) activity).onRefresh();
                        } else if (activity instanceof TaskSignFiveActivity) {
                            ((TaskSignFiveActivity) activity).onRefresh();
                        }
                        // Passes null activitys so the money dialog gets no list, and forwards
                        // showS so that dismissing it can finish the activity.
                        fetchRewardThenShowMoney(entity, signRules, null, showS);
                    } else {
                        InputToastHelper.showFilteredToast(result.msg);
                    }
                }
            }
        });
    }

    /**
     * Same flow as requestSignMoney but for tickets. It first dismisses any open sign dialog,
     * which clears signDialog through its listener. It always passes showS false, so the activity
     * stays open after the money dialog closes.
     */
    public void requestSignTickets(SignHongbaoEntity entity, int signRules) {
        HttpUtils.sendByPlatform(new RGetSignTicketsRequest(entity.id), new ApiResponseHandler(activity, SignHongbaoResult.class) {
            @Override
            public void onParsed(BaseResult baseResult) {
                final SignHongbaoResult result = (SignHongbaoResult) baseResult;
                if (result != null) {
                    if (result.isSuccess()) {
                        Dialog dialog = signDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CallerLogUtils.logError("sign签到弹框准备弹出", "签到弹框准备弹出");
                        if (activity instanceof CommenSignActivity) {
                            ((CommenSignActivity) activity).onRefresh();
                            ((CommenSignActivity) activity).videoWatchCount = 0;
                        } else if (activity instanceof TaskSignActivity) {
                            ((TaskSignActivity) activity).onRefresh();
                        } else if (activity instanceof TaskSignFiveActivity) {
                            ((TaskSignFiveActivity) activity).onRefresh();
                        }
                        fetchRewardThenShowMoney(entity, signRules, null, false);
                    } else {
                        InputToastHelper.showFilteredToast(result.msg);
                    }
                }
            }
        });
    }
}
