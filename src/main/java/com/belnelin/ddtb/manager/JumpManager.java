/*
 * Turns navigation requests into screen launches, broadcasts, browser intents or SDK starts. The
 * requests are server jump descriptions (JumpEntity, JSON parsed into JumpDataEntity), task
 * entries, or direct page calls. Most public entry points first pass a login gate in TaskApiHelper
 * and then route. Jump descriptions go to dispatchJumpData for outer links (chosen by dataType),
 * to handleJumpAim for in-app aim strings, or to openTaskDetailByAd for "exp_random" tasks. Tasks
 * go through a doing-task check, then dispatchBySource and openTaskDetail, which pick the detail
 * screen from sourceType, dataType and aimType. Shared state is the lazily built singleton and one
 * reusable MessageDialog, which is cleared when it is dismissed.
 */
package com.belnelin.ddtb.manager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.callback.DoningDialogListener;
import app.config.AppConstants;
import com.bytedance.sdk.dp.DPSdk;
import com.fendasz.moku.planet.entity.MokuOptions;
import com.fendasz.moku.planet.exception.MokuException;
import com.fendasz.moku.planet.helper.MokuHelper;
import com.google.gson.Gson;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.dialog.MessageDialog;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.AdInitManager;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.manager.DeviceStateManager;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.yj.zbsdk.SDKManager;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.activity.AboutActivity;
import com.belnelin.ddtb.activity.AnswerPhotoActivity;
import com.belnelin.ddtb.activity.AnswerUrlTaskDetailActivity;
import com.belnelin.ddtb.activity.AnswerWebActivity;
import com.belnelin.ddtb.activity.CSJLittleVideoActivity;
import com.belnelin.ddtb.activity.CardTicketActivity;
import com.belnelin.ddtb.activity.CashActivity;
import com.belnelin.ddtb.activity.CashRecordActivity;
import com.belnelin.ddtb.activity.CommenSignActivity;
import com.belnelin.ddtb.activity.CpaTaskDetailActivity;
import com.belnelin.ddtb.activity.CpaUrlTaskDetailActivity;
import com.belnelin.ddtb.activity.CplExtraRewardActivity;
import com.belnelin.ddtb.activity.CplGameActivity;
import com.belnelin.ddtb.activity.CplTaskDetailActivity;
import com.belnelin.ddtb.activity.DetailCpaAfterActivity;
import com.belnelin.ddtb.activity.DialogH5DownloadActivity;
import com.belnelin.ddtb.activity.DialogNoMoneyActivity;
import com.belnelin.ddtb.activity.DialogShareActivity;
import com.belnelin.ddtb.activity.DiscipleDetailsActivity;
import com.belnelin.ddtb.activity.EveryDayHongBaoActivity;
import com.belnelin.ddtb.activity.GalleryActivity;
import com.belnelin.ddtb.activity.GonglueAcitivty;
import com.belnelin.ddtb.activity.HelpActivity;
import com.belnelin.ddtb.activity.ImmersiveWebViewActivity;
import com.belnelin.ddtb.activity.InvitePageActivity;
import com.belnelin.ddtb.activity.InviteTaskActivity;
import com.belnelin.ddtb.activity.MoreTypeDetailActivity;
import com.belnelin.ddtb.activity.MyHongbaoActivity;
import com.belnelin.ddtb.activity.MyTaskRecordActivity;
import com.belnelin.ddtb.activity.NewTreasureBoxActivity;
import com.belnelin.ddtb.activity.OneCashActivity;
import com.belnelin.ddtb.activity.SignWebViewActivity;
import com.belnelin.ddtb.activity.TaskDialogActivity;
import com.belnelin.ddtb.activity.TaskNotDoneActivity;
import com.belnelin.ddtb.activity.TaskSignActivity;
import com.belnelin.ddtb.activity.TaskSignFiveActivity;
import com.belnelin.ddtb.activity.TodayTaskActivity;
import com.belnelin.ddtb.activity.TuiaWebViewActivity;
import com.belnelin.ddtb.activity.UploadManyStepDetailActivity;
import com.belnelin.ddtb.activity.UploadOneStepDetailActivity;
import com.belnelin.ddtb.activity.WallActivity;
import com.belnelin.ddtb.activity.account.IDAuthActivity;
import com.belnelin.ddtb.activity.account.IDAuthSuccessActivity;
import com.belnelin.ddtb.activity.account.TaxCalculatorActivity;
import com.belnelin.ddtb.activity.account.TaxCashRulesActivity;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.danka.DanKaTaskDetailActivity;
import com.belnelin.ddtb.entity.CommenSignEntity;
import com.belnelin.ddtb.entity.DoningDialogEntity;
import com.belnelin.ddtb.entity.ImgEntity;
import com.belnelin.ddtb.entity.JumpDataEntity;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.entity.NewTreasureBoxIsShowEntity;
import com.belnelin.ddtb.entity.SignHongbaoEntity;
import com.belnelin.ddtb.entity.TaskCplGonglueEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetInfoRequest;
import com.belnelin.ddtb.http.request.account.RIsIdAuthRequest;
import com.belnelin.ddtb.http.result.UserResult;
import com.belnelin.ddtb.http.result.account.IsNeedIdAuthResult;
import com.belnelin.ddtb.listener.DialogPresenter;
import com.belnelin.ddtb.payredenvelope.PayRedEnvelopeActivity;
import com.belnelin.ddtb.payredenvelope.PayRedEnvelopeEntity;
import com.belnelin.ddtb.payredenvelope.PayRedEnvelopeOpenActivity;
import com.belnelin.ddtb.qualification.LicensesPhotoActivity;
import com.belnelin.ddtb.qualification.QualificationActivity;
import com.belnelin.ddtb.qualification.QualificationEntity;
import com.belnelin.ddtb.shanyan.ShanYanCenterActivity;
import com.belnelin.ddtb.ui.login.LoginActivity;
import com.belnelin.ddtb.ui.main.TabsActivity;
import com.belnelin.ddtb.ui.main.mine.billdetail.BillDetailActivity;
import com.belnelin.ddtb.ui.main.mine.bindali.BindAliActivity;
import com.belnelin.ddtb.ui.main.mine.bindphone.BindPhoneActivity;
import com.belnelin.ddtb.ui.main.mine.setup.LogOffActivity;
import com.belnelin.ddtb.ui.main.mine.setup.SetupActivity;
import com.belnelin.ddtb.xianwan.activity.XianWanTaskDetailActivity;
import com.belnelin.ddtb.xianwan.activity.XianwanWebViewActivity;

import java.io.Serializable;
import java.util.List;

import permission.PermissionCallback;
import result.ResultCallback;

/**
 * One shared object serves every screen. Each method receives the Context or Activity to launch
 * from, so the only per-call state kept between calls is the dialog field.
 */
public class JumpManager implements AppConstants {

    /**
     * Marked volatile so the double-checked lock in getInstance publishes a fully constructed
     * object to every thread that reads it after the first creation.
     */
    private static volatile JumpManager instance;

    /**
     * Builds an explicit intent for a target screen. Android only allows startActivity from a
     * non-Activity context (Application, Service) when FLAG_ACTIVITY_NEW_TASK is set, so the flag
     * is added for those callers. From an Activity the launch stays in the caller's task. setFlags
     * replaces all flags, which is harmless here because the intent is brand new.
     */
    private Intent createIntent(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Carries only an action string and no target class. The broadcasts sent with it reach
     * whatever receivers registered for that action.
     */
    private Intent createActionIntent(String action) {
        return new Intent(action);
    }

    /**
     * Chooses the task detail screen from aimType, checked in this order: 13, then 9 to 12, then
     * 5, 6 and 7, and finally a step-count fallback for every other value. For example, aimType 5
     * with toCpaDetailAfter true opens DetailCpaAfterActivity and with it false opens
     * CpaTaskDetailActivity. aimType 3 falls through to the step check below.
     */
    private void openTaskDetail(Activity activity, TaskEntity task) {
        int type = task.aimType;
        if (type == 13) {
            openCpaUrlTaskDetail(activity, task);
            return;
        }
        if (type == 9 || type == 10 || type == 11 || type == 12) {
            openMoreTypeDetail(activity, task);
            return;
        }
        if (type == 5) {
            if (task.toCpaDetailAfter) {
                openDetailCpaAfter(activity, task);
            } else {
                openCpaTaskDetail(activity, task);
            }
            return;
        }
        if (type == 6) {
            openAnswerTaskDetail(activity, task);
            return;
        }
        if (type == 7) {
            openAnswerUrlTaskDetail(activity, task);
            return;
        }
        // A task counts as multi-step when stepNum exceeds 1 or the adSteps list holds more than
        // one entry. For example, stepNum 1 with two adSteps opens the many-step screen, and
        // stepNum 1 with adSteps null opens the one-step screen. The null check keeps a missing
        // list from failing.
        if (task.stepNum > 1 || (task.adSteps != null && task.adSteps.size() > 1)) {
            openUploadManyStepDetail(activity, task);
        } else {
            openUploadOneStepDetail(activity, task);
        }
    }

    /**
     * The login gate receives jumpAim alongside the action to run. dispatchBySource runs only once
     * the gate lets the action through.
     */
    private void openTaskWithCheck(Activity activity, TaskEntity task, String jumpAim) {
        TaskApiHelper.requireLoginAndRun(activity, () -> dispatchBySource(task, activity), jumpAim);
    }

    /**
     * Asks TaskDataManager for a doing-task dialog in mode 2. The detail screen is opened only
     * from onCancel, so it appears only when the listener reports that path.
     */
    private void confirmAndOpenTask(Activity activity, TaskEntity task) {
        TaskDataManager.getInstance().fetchDoingDialog(activity, 2, task, new DoningDialogListener() {
            @Override
            public void onDoningDialog(DoningDialogEntity dialogData) {
            }

            @Override
            public void onCancel() {
                openTaskDetail(activity, task);
            }
        });
    }

    /**
     * Handles two shapes of jump. When jumpData holds content, it is parsed as a JumpDataEntity
     * and that object's own aimType and aim drive the routing. Otherwise the JumpEntity's own
     * fields are used. In both shapes "outer" goes to dispatchJumpData, aim "exp_random" builds a
     * task to open, and any other aim goes to handleJumpAim.
     */
    private void handleJumpEntity(JumpEntity jumpEntity, Activity activity) {
        if (TextHelper.isNotEmptyOrZero(jumpEntity.jumpData)) {
            // The nested JSON supplies its own indexPos and adAimType, which the flat JumpEntity
            // branch below has no equivalent for.
            JumpDataEntity jumpDataEntity = com.alibaba.fastjson.JSON.parseObject(jumpEntity.jumpData, JumpDataEntity.class);
            if (jumpDataEntity.aimType.equals("outer")) {
                dispatchJumpData(activity, jumpDataEntity);
            } else {
                if (jumpDataEntity.aim.equals("exp_random")) {
                    try {
                        // param must hold the numeric ad id. For example, "123" gives adId 123 and
                        // opens that task. A non-numeric param throws NumberFormatException, which
                        // is swallowed so nothing opens. An id of 0 or less is also ignored.
                        int adId = Integer.parseInt(jumpDataEntity.param);
                        if (adId > 0) {
                            // A fresh TaskEntity is filled only with the routing fields that
                            // openTaskDetailByAd and the later dispatch read: source and data
                            // type, steps, download URL, channel and dialog type.
                            TaskEntity task = new TaskEntity();
                            task.adId = adId;
                            task.aimType = jumpDataEntity.adAimType;
                            task.stepNum = jumpDataEntity.stepNum;
                            task.dataType = jumpDataEntity.dataType;
                            task.sourceType = jumpDataEntity.sourceType;
                            task.downUrl = jumpDataEntity.downUrl;
                            task.apiChannel = jumpDataEntity.apiChannel;
                            task.dialogType = jumpDataEntity.dialogType;
                            // An empty jumpAim is passed, so the login gate gets no aim string
                            // from this path.
                            openTaskDetailByAd(activity, task, "");
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    handleJumpAim(jumpDataEntity.indexPos, jumpDataEntity.aim, activity);
                }
            }
        } else {
            // The flat JumpEntity is copied into a new JumpDataEntity holding the aim, packageId
            // and display options (title visibility, status bar, back button, isCha), so
            // dispatchJumpData can treat both shapes alike.
            if (jumpEntity.aimType.equals("outer")) {
                JumpDataEntity jumpDataEntity = new JumpDataEntity();
                jumpDataEntity.aim = jumpEntity.aim;
                jumpDataEntity.isVisTitle = jumpEntity.isVisTitle;
                jumpDataEntity.title = jumpEntity.title;
                jumpDataEntity.statusBarBool = jumpEntity.statusBarBool;
                jumpDataEntity.statusBarColor = jumpEntity.statusBarColor;
                jumpDataEntity.isWhiteBackBtn = jumpEntity.isWhiteBackBtn;
                jumpDataEntity.isCha = jumpEntity.isCha;
                jumpDataEntity.packageId = jumpEntity.packageId;
                dispatchJumpData(activity, jumpDataEntity);
            } else {
                if (jumpEntity.aim.equals("exp_random")) {
                    try {
                        // Same numeric-param rule as the JSON branch. A parse failure or a
                        // non-positive id silently opens nothing.
                        int adId = Integer.parseInt(jumpEntity.param);
                        if (adId > 0) {
                            TaskEntity task = new TaskEntity();
                            task.adId = adId;
                            task.stepNum = jumpEntity.stepNum;
                            task.dataType = jumpEntity.dataType;
                            task.sourceType = jumpEntity.sourceType;
                            task.downUrl = jumpEntity.downUrl;
                            task.apiChannel = jumpEntity.apiChannel;
                            task.dialogType = jumpEntity.dialogType;
                            openTaskDetailByAd(activity, task, "");
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    // A flat JumpEntity carries no index position, so 0 is passed.
                    handleJumpAim(0, jumpEntity.aim, activity);
                }
            }
        }
    }

    /**
     * Routes an already parsed JumpDataEntity, as produced by handleJumpJson. The rules match the
     * JSON branch of handleJumpEntity: outer link, then exp_random task, then in-app aim.
     */
    private void handleJumpData(JumpDataEntity jumpData, Activity activity) {
        if (jumpData.aimType.equals("outer")) {
            dispatchJumpData(activity, jumpData);
            return;
        }

        if (jumpData.aim.equals("exp_random")) {
            try {
                // Non-numeric param is caught and ignored, and an id of 0 or below opens nothing,
                // the same as the other exp_random paths.
                int adId = Integer.parseInt(jumpData.param);
                if (adId > 0) {
                    TaskEntity task = new TaskEntity();
                    task.adId = adId;
                    task.aimType = jumpData.adAimType;
                    task.stepNum = jumpData.stepNum;
                    task.dataType = jumpData.dataType;
                    task.sourceType = jumpData.sourceType;
                    task.downUrl = jumpData.downUrl;
                    task.apiChannel = jumpData.apiChannel;
                    task.dialogType = jumpData.dialogType;
                    openTaskDetailByAd(activity, task, "");
                }
            } catch (Exception ignored) {
            }
            // Returning here keeps an exp_random jump from also being passed to handleJumpAim.
            return;
        }

        handleJumpAim(jumpData.indexPos, jumpData.aim, activity);
    }

    /**
     * Same as handleJumpData except for exp_random, which goes through openTaskWithSource. That
     * path opens the task after a login gate without the doing-task check or the confirmation
     * dialog used by openTaskDetailByAd.
     */
    private void handleJumpDataTask(JumpDataEntity jumpData, Activity activity) {
        if (jumpData.aimType.equals("outer")) {
            dispatchJumpData(activity, jumpData);
            return;
        }

        if (jumpData.aim.equals("exp_random")) {
            try {
                int adId = Integer.parseInt(jumpData.param);
                if (adId > 0) {
                    TaskEntity task = new TaskEntity();
                    task.adId = adId;
                    task.aimType = jumpData.adAimType;
                    task.stepNum = jumpData.stepNum;
                    task.dataType = jumpData.dataType;
                    task.sourceType = jumpData.sourceType;
                    task.downUrl = jumpData.downUrl;
                    task.apiChannel = jumpData.apiChannel;
                    task.dialogType = jumpData.dialogType;
                    // openTaskWithSource receives an empty jumpAim here.
                    openTaskWithSource(activity, task, "");
                }
            } catch (Exception ignored) {
            }
            return;
        }

        handleJumpAim(jumpData.indexPos, jumpData.aim, activity);
    }

    /**
     * Picks the opener by sourceType. 0 means the app's own tasks: dataType 1 goes to the CPL
     * detail, and dataType 2 goes through confirmAndOpenTask before openTaskDetail. 1 records a
     * once-per-day analytics event and then opens the XianWan detail by adId. 10 opens the DanKa
     * detail. Any other sourceType, and sourceType 0 with another dataType, opens nothing.
     */
    private void dispatchBySource(TaskEntity task, Activity activity) {
        int sourceType = task.sourceType;
        if (sourceType == 0) {
            int dataType = task.dataType;
            if (dataType == 1) {
                openCplTaskDetail(activity, task);
            } else if (dataType == 2) {
                confirmAndOpenTask(activity, task);
            }
        } else if (sourceType == 1) {
            AnalyticsHelper.recordEventOncePerDay(activity, "sp_key_xw_zong");
            openXianWanTaskDetail(activity, task.adId);
        } else if (sourceType == 10) {
            openDanKaTaskDetail(activity, task.adId);
        }
    }

    /**
     * Drops the shared dialog reference when the dialog is dismissed, so the next
     * showMessageDialog builds a new dialog bound to the Activity current at that time.
     */
    private void clearDialog(DialogInterface dialogInterface) {
        dialog = null;
    }

    /**
     * Static entry point. The sequence is: a doing-task check (not forced, ad id 0), then a login
     * gate when that dialog closes, then a permission check, and only then the SDK start.
     */
    public static void startSdkWithPermissions(Activity activity) {
        TaskDataManager.getInstance().closeDialogPresenter(activity, false, 0, new DialogPresenter(activity) {
            private void startSdkChecked(Activity act) {
                // The user is read from the application when startSdkChecked runs, and the same
                // object is captured for the permission callback.
                UserEntity user = BaseApplication.getInstance().getUserEntity();
                if (!PermissionsManager.getInstance().hasPermissions(act,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // On grant, target device models first submit device info, and the SDK is then
                    // started with the user id as a string and the cached IMEI.
                    PermissionsManager.getInstance().requestPermissions(act,
                            act.getResources().getString(R.string.youju_permission_notify),
                            new PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    if (DeviceModelChecker.isTargetDevice()) {
                                        DeviceRecordManager manager = new DeviceRecordManager();
                                        manager.submitDeviceInfo(act, true, null);
                                    }

                                    SDKManager.get().startSDk("" + user.userId,
                                            PhoneInfoUtils.getImeiFromCache());
                                }
                            },
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // The permissions are already held, so the SDK starts right away without the
                    // device-info submission.
                    SDKManager.get().startSDk("" + user.userId, PhoneInfoUtils.getImeiFromCache());
                }
            }

            @Override
            public void onDialogClosed() {
                // The empty string is the jumpAim for the login gate.
                TaskApiHelper.requireLoginAndRun(activity, () -> startSdkChecked(activity), "");
            }
        });
    }

    /**
     * Opens the little-video screen at once when the SDK reports a successful start. Otherwise it
     * first runs AdInitManager.initDrama and decides in onLittleVideoResult.
     */
    private void startLittleVideo(Activity activity) {
        if (DPSdk.isStartSuccess()) {
            activity.startActivity(createIntent(activity, CSJLittleVideoActivity.class));
        } else {
            AdInitManager.initDrama(activity, (success, message) -> onLittleVideoResult(activity, success, message));
        }
    }

    /**
     * On a failed init the SDK's message is shown as a toast and no screen opens.
     */
    private void onLittleVideoResult(Activity activity, boolean success, String message) {
        if (success) {
            activity.startActivity(createIntent(activity, CSJLittleVideoActivity.class));
        } else {
            InputToastHelper.showFilteredToast(message);
        }
    }

    /**
     * Refreshes the stored user before the cash screen opens. A successful response with data
     * overwrites the saved UserEntity.
     */
    private void fetchUserInfoThenCash(Activity activity) {
        RGetInfoRequest request = new RGetInfoRequest();
        HttpUtils.sendByPlatform(request, new ApiResponseHandler(activity, UserResult.class) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onParsed(BaseResult result) {
                UserResult userResult = (UserResult) result;
                // The saved user is only replaced when the result is non-null, successful and
                // carries data, so a failed call leaves the previous copy in place.
                if (userResult != null && userResult.isSuccess() && userResult.data != null) {
                    SpUtils.getInstance().saveUserEntity(userResult.data);
                }
            }

            // The cash screen is started from onFinish rather than onParsed, so opening it does
            // not depend on the success branch above.
            @Override
            public void onFinish() {
                Intent intent = createIntent(activity, CashActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * deliverCashWay and comePageTag are handed to IDAuthActivity under its own key constants.
     * checkIdAuthThenBind passes -1 and a bind-alipay tag.
     */
    private void openIdAuth(Context context, int deliverCashWay, String comePageTag) {
        Intent intent = createIntent(context, IDAuthActivity.class);
        intent.putExtra(IDAuthActivity.DELIVER_CASH_WAY_KEY, deliverCashWay);
        intent.putExtra(IDAuthActivity.DELIVER_COME_PAGE_TAG_KEY, comePageTag);
        context.startActivity(intent);
    }

    private void openIdAuthSuccess(Context context) {
        context.startActivity(createIntent(context, IDAuthSuccessActivity.class));
    }

    private void openInviteTask(Activity activity) {
        activity.startActivity(createIntent(activity, InviteTaskActivity.class));
    }

    /**
     * The qualification entity is serialized to a JSON string with Gson, so the receiving screen
     * reads a String extra rather than an object.
     */
    private void openLicensesPhoto(Context context, QualificationEntity data) {
        Intent intent = createIntent(context, LicensesPhotoActivity.class);
        intent.putExtra("ket_licenses_photo_data", new Gson().toJson(data));
        context.startActivity(intent);
    }

    /**
     * Callback for openOneCash. It first dismisses the loading dialog that openOneCash showed.
     * When the server says to show a tip, the message dialog appears, and confirming it opens the
     * new treasure box. A null tip or isShow false goes straight to OneCashActivity.
     */
    private void handleTreasureBoxShow(Activity activity, NewTreasureBoxIsShowEntity tip) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoadingDialog();
        }
        if (tip != null) {
            if (tip.isShow) {
                showMessageDialog(activity, tip.msg);
            } else {
                activity.startActivity(createIntent(activity, OneCashActivity.class));
            }
        } else {
            activity.startActivity(createIntent(activity, OneCashActivity.class));
        }
    }

    private void openQualification(Context context, String data) {
        Intent intent = createIntent(context, QualificationActivity.class);
        intent.putExtra("qualification_data", data);
        context.startActivity(intent);
    }

    private void openPayRedEnvelope(Activity activity) {
        activity.startActivity(createIntent(activity, PayRedEnvelopeActivity.class));
    }

    /**
     * Copies the envelope's price, index, face URL and nickname into separate extras, so the
     * receiving screen does not need the entity class.
     */
    private void openPayRedEnvelopeOpen(Activity activity, PayRedEnvelopeEntity entity) {
        Intent intent = createIntent(activity, PayRedEnvelopeOpenActivity.class);
        intent.putExtra("data_price", entity.price);
        intent.putExtra("data_index", entity.index);
        intent.putExtra("data_face_url", entity.faceUrl);
        intent.putExtra("data_nike_name", entity.nickName);
        activity.startActivity(intent);
    }

    /**
     * The parameters are stored under different keys: result under "code", token under "errorMsg",
     * operator under "typeName". Any reader must use those keys.
     */
    private void openShanYanCenter(Context context, int result, String token, String operator) {
        Intent intent = createIntent(context, ShanYanCenterActivity.class);
        intent.putExtra("code", result);
        intent.putExtra("errorMsg", token);
        intent.putExtra("typeName", operator);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A task's tips field is itself treated as a JSON jump description and routed through
     * handleJumpJson with the caller's jumpAim.
     */
    private void showTaskTips(Activity activity, TaskEntity task, String jumpAim) {
        handleJumpJson(activity, task.tips, jumpAim);
    }

    private void openTaxCalculator(Context context) {
        context.startActivity(createIntent(context, TaxCalculatorActivity.class));
    }

    private void openTaxCashRules(Context context) {
        context.startActivity(createIntent(context, TaxCashRulesActivity.class));
    }

    /**
     * Collects device identifiers and passes them, with the user id and the FileProvider authority
     * packageName + ".fileprovider", to the work-wall call. The authority must match a provider
     * declared for this package.
     */
    private void openWorkWall(Activity activity, UserEntity user) {
        if (DeviceModelChecker.isTargetDevice()) {
            String imeia = PhoneInfoUtils.getImei(activity, 0);
            String imeib = PhoneInfoUtils.getImei(activity, 1);
            String imeic = PhoneInfoUtils.getMeid(activity);
            // Joins two IMEI slots and the MEID with commas. For example, slots "A" and "B" with
            // MEID "C" give "A,B,C".
            String imei = imeia + "," + imeib + "," + imeic;
            com.pceggs.workwall.util.a_2.b(activity,
                    "YOUR_PCDD_PID",
                    "YOUR_PCDD_APP_KEY",
                    "" + user.userId,
                    PhoneInfoUtils.getDeviceId2(activity),
                    imei,
                    activity.getPackageName() + ".fileprovider");
        } else {
            // On other devices the value stored under the sp_android_imei key is read from
            // preferences and passed in both identifier positions.
            String imei = SpUtils.getInstance().getString("com.belnelin.ddtb.sp_android_imei");
            com.pceggs.workwall.util.a_2.b(activity,
                    "YOUR_PCDD_PID",
                    "YOUR_PCDD_APP_KEY",
                    "" + user.userId,
                    imei,
                    imei,
                    activity.getPackageName() + ".fileprovider");
        }
    }

    /**
     * Builds the page config from the user id as a string, page type 0, the white back icon, and
     * the value stored under the sp_android_imei key as msaOAID, then jumps to the ad page.
     */
    private void openXWAd(Activity activity, UserEntity user) {
        XWADPage.jumpToAD(
                new XWADPageConfig.Builder("" + user.userId)
                        .pageType(0)
                        .actionBarBackImageRes(R.mipmap.ic_title_back_white)
                        .msaOAID(SpUtils.getInstance().getString("com.belnelin.ddtb.sp_android_imei"))
                        .build()
        );
    }

    /**
     * Reused across showMessageDialog calls while it is displayed. clearDialog sets it back to
     * null on dismiss.
     */
    private MessageDialog dialog;

    /**
     * The dialog is created lazily with style 17, and its success callback opens the new treasure
     * box. It is shown only while the Activity is alive and the dialog is not already showing. The
     * message is set before show(), which lays the dialog out.
     */
    private void showMessageDialog(Activity activity, String msg) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new MessageDialog(activity, 17, new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    openNewTreasureBox(activity);
                }

                @Override
                public void onFail(int errorCode) {
                }
            });
        }
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.setMessage(msg);
                dialog.show();
            }
        }
        // The dismiss listener is attached on every call, so any dismissal resets the shared
        // field.
        dialog.setOnDismissListener(dialog -> clearDialog(dialog));
    }

    /**
     * Does nothing when no user is stored. The options carry the user id, app credentials and
     * cut-in type 0.
     */
    private void startMokuSdk(Activity activity) {
        UserEntity user = SpUtils.getInstance().getUserEntity();
        if (user != null) {
            try {
                String imei = SpUtils.getInstance().getString("com.belnelin.ddtb.sp_android_imei");
                MokuOptions options = new MokuOptions();
                options.putString("userId", String.valueOf(user.userId));
                options.putString("appId", "YOUR_MOKU_APP_ID");
                options.putString("appSecret", "YOUR_MOKU_APP_SECRET");
                options.putInteger("cutInType", 0);
                // When a non-empty value is stored under the sp_android_imei key it is sent as
                // "oaid". Otherwise the device id is sent as "imei". Either way the SDK is started
                // once.
                if (TextHelper.isNotEmptyOrZero(imei)) {
                    options.putString("oaid", imei);
                    MokuHelper.startSdk(activity, options);
                } else {
                    options.putString("imei", PhoneInfoUtils.getDeviceId2(activity));
                    MokuHelper.startSdk(activity, options);
                }
            } catch (MokuException e) {
                e.printStackTrace();
                CallerLogUtils.logError("蘑菇sdk===", e.getMessage());
            }
        }
    }

    // 1001: launch by package, 1002: open in browser when the app is installed, 1003: browser, 4: xianwan web page
    public void dispatchJumpData(Activity activity, JumpDataEntity jumpData) {
        // Launching by package needs both packageId and aim. The aim is passed as the target
        // inside that package, with 0 as the last argument. If either is missing, a toast is shown
        // and nothing launches.
        if (jumpData.dataType == 1001) {
            if (TextHelper.isNotEmptyOrZero(jumpData.packageId) && TextHelper.isNotEmptyOrZero(jumpData.aim)) {
                TaskDataManager.getInstance().launchWxMiniProgram(activity, jumpData.packageId, jumpData.aim, 0);
            } else {
                InputToastHelper.showFilteredToast("缺少拉起配置");
            }
        } else if (jumpData.dataType == 1002) {
            // Without a packageId nothing is checked or opened, and a missing-config toast is
            // shown instead.
            if (TextHelper.isNotEmptyOrZero(jumpData.packageId)) {
                if (TaskDataManager.getInstance().isPackageInstalled(activity, jumpData.packageId)) {
                    openInBrowser(activity, jumpData.aim);
                } else {
                    // The install prompt uses the entry's title when one is configured, otherwise
                    // a generic app name.
                    if (TextHelper.isNotEmptyOrZero(jumpData.title)) {
                        InputToastHelper.showFilteredToast("请先安装" + jumpData.title);
                    } else {
                        InputToastHelper.showFilteredToast("请先安装应用app");
                    }
                }
            } else {
                InputToastHelper.showFilteredToast("缺少包名配置");
            }
        } else if (jumpData.dataType == 1003) {
            openInBrowser(activity, jumpData.aim);
        } else if (jumpData.dataType == 4) {
            // The sign string is appended as the query. For example, ".../page?" becomes
            // ".../page?" + sign, and ".../page" becomes ".../page?" + sign.
            String url = jumpData.aim;
            if (url.endsWith("?")) {
                url = url + TaskDataManager.getInstance().buildSignString(activity);
            } else {
                url = url + "?" + TaskDataManager.getInstance().buildSignString(activity);
            }
            openXianwanWebView(activity, url, jumpData.isVisTitle, jumpData.title, jumpData.statusBarBool, jumpData.statusBarColor, jumpData.packageId);
        } else {
            // Any other dataType opens an in-app web view. If the caller is already a HelpActivity
            // or ImmersiveWebViewActivity, it is finished first so the new page replaces it rather
            // than stacking on top.
            if (activity instanceof HelpActivity) {
                activity.finish();
            }
            if (activity instanceof ImmersiveWebViewActivity) {
                activity.finish();
            }
            // The aim URL goes through appendParamsToUrl with mode 0 before the web view gets it.
            String url = TaskDataManager.getInstance().appendParamsToUrl(0, jumpData.aim);
            openWebView(activity, url, jumpData.isVisTitle, jumpData.title, jumpData.statusBarBool, jumpData.statusBarColor, jumpData.isWhiteBackBtn, jumpData.isCha);
        }
    }

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both passed the first check from each building an object.
     */
    public static JumpManager getInstance() {
        if (instance == null) {
            synchronized (TaskDataManager.class) {
                if (instance == null) {
                    instance = new JumpManager();
                }
            }
        }
        return instance;
    }

    public void onStepChanged(Context context, int step) {
    }

    /**
     * Maps in-app aim strings to actions. Matching is exact and case-sensitive, and an unknown aim
     * does nothing. Some aims open screens directly. Others send a broadcast with a fixed action
     * string and leave the reaction to the receivers registered for it.
     */
    public void handleJumpAim(int indexPos, String aim, Activity activity) {
        if (aim.equals("invite_more")) {
            checkAndOpenInvite(activity);
        } else if (aim.equals("exp_highreward")) {
            activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_cpl"));
        } else if (aim.equals("cash_yiyuan")) {
            openOneCash(activity);
        } else if (aim.equals("exp_playing")) {
            activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_doing"));
        } else if (aim.equals("luck_turntable")) {
            // The lucky-draw page opens only when TaskDataManager has a non-empty banner URL. It
            // is shown in HelpActivity with a fixed title.
            String url = TaskDataManager.getInstance().getHuDongBanner();
            if (!TextUtils.isEmpty(url)) {
                Intent intent = createIntent(activity, HelpActivity.class);
                intent.putExtra("com.belnelin.ddtb.key_url", url);
                intent.putExtra("com.belnelin.ddtb.key_title", "免费抽奖");
                activity.startActivity(intent);
            }
        } else if (aim.equals("task_newuser") || aim.equals("vip")) {
            // no jump for these aims
        } else if (aim.equals("reward_qingsong")) {
            activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_upload"));
        } else if (aim.equals("xingqiu")) {
            activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_star"));
        } else if (aim.equals("kefu")) {
            // Customer service uses the FAQ URL from TaskDataManager.
            openCustomerService(activity);
        } else if (aim.equals("my_task_record")) {
            openMyTaskRecord(activity);
        } else if (aim.equals("my_account_record")) {
            // true selects the coin view of the bill detail screen.
            openBillDetail(activity, true);
        } else if (aim.equals("card_ticket01")) {
            // card_ticket01 and card_ticket02 select tab 0 and tab 1 of the card ticket screen.
            openCardTicket(activity, 0);
        } else if (aim.equals("card_ticket02")) {
            openCardTicket(activity, 1);
        } else if (aim.equals("invite_disciple")) {
            // invite_disciple and invite_reward open the same screen with type 0 and 1.
            openDiscipleDetails(activity, 0);
        } else if (aim.equals("invite_reward")) {
            openDiscipleDetails(activity, 1);
        } else if (aim.equals("sign_sevenday")) {
            // Both sign aims open the same sign screen.
            openCommenSign(activity);
        } else if (aim.equals("sign")) {
            openCommenSign(activity);
        } else if (aim.equals("home_look_video")) {
            activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_home_look_video"));
        } else if (aim.equals("home_tuijian_dialog")) {
            // This goes through openTaskDialog, so it may become an upload broadcast instead of a
            // dialog on devices where shouldSkipDialog is true.
            openTaskDialog(activity);
        } else if (aim.equals("home_tab_home")) {
            activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main"));
        } else if (aim.equals("cpl_game_activity")) {
            openCplGame(activity);
        } else if (aim.equals("every_day_hongbao")) {
            activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_everyday_hongbao"));
        } else if (aim.equals("my_hong_bao")) {
            openMyHongbao(activity);
        } else if (aim.equals("mogu_sdk")) {
            // Needs a logged-in user. Otherwise startMoguSdk does nothing.
            startMoguSdk(activity);
        } else if (aim.equals("tuia_activity")) {
            openTuiaWebView(activity);
        } else if (aim.equals("csj_novel")) {
            // no jump for this aim
        } else if (aim.equals("csj_little_video")) {
            // Login is required before the little-video screen. An empty jumpAim is passed.
            checkAndOpenLittleVideo(activity, "");
        } else if (aim.equals("youju_bangbangtuan")) {
            // Runs the full doing-task, login and permission chain before the SDK starts.
            startSdkWithPermissions(activity);
        } else if (aim.equals("cash_yiyuan")) {
            openOneCash(activity);
        } else if (aim.equals("pay_red_envelope")) {
            // Login-gated, with no jumpAim passed.
            openPayRedEnvelopeChecked(activity);
        } else if (aim.equals("new_treasure_box")) {
            openNewTreasureBoxPage(activity);
        }
    }

    /**
     * Returns at once when no user is stored. The download report and the once-per-day analytics
     * event are recorded before the permission check, so they happen even if the permission is
     * then denied.
     */
    public void openXWAdWithPermission(Activity activity) {
        UserEntity user = SpUtils.getInstance().getUserEntity();
        if (user == null) {
            return;
        }
        TaskApiHelper.reportTaskDown(0);
        AnalyticsHelper.recordEventOncePerDay(activity, "sp_key_xw_zong");
        // Only READ_PHONE_STATE is needed here. On grant, target device models submit device info
        // before the ad page opens.
        if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
            PermissionsManager.getInstance().requestPermissions(
                    activity,
                    activity.getResources().getString(R.string.task_list_permission_notify),
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (DeviceModelChecker.isTargetDevice()) {
                                DeviceRecordManager manager = new DeviceRecordManager();
                                manager.submitDeviceInfo(activity, true, null);
                            }
                            openXWAd(activity, user);
                        }
                    },
                    Manifest.permission.READ_PHONE_STATE);
        } else {
            openXWAd(activity, user);
        }
    }

    /**
     * Same pattern as openXWAdWithPermission: no stored user means nothing happens, and the
     * download report (code 1) is sent before the permission check. This variant needs phone-state
     * and both storage permissions before the work wall opens.
     */
    public void openShareSdkWithPermission(Activity activity) {
        UserEntity user = SpUtils.getInstance().getUserEntity();
        if (user == null) {
            return;
        }
        TaskApiHelper.reportTaskDown(1);
        if (!PermissionsManager.getInstance().hasPermissions(activity,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionsManager.getInstance().requestPermissions(
                    activity,
                    activity.getResources().getString(R.string.xiangwan_permission_notify),
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Logs mark the grant and the device-info submission for target device
                            // models.
                            CallerLogUtils.logError("享玩sdk 授权成功", "success");
                            if (DeviceModelChecker.isTargetDevice()) {
                                CallerLogUtils.logError("享玩sdk 授权成功", "开始调用接口设置为true");
                                DeviceRecordManager manager = new DeviceRecordManager();
                                manager.submitDeviceInfo(activity, true, null);
                            }
                            openWorkWall(activity, user);
                        }
                    },
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            openWorkWall(activity, user);
        }
    }

    /**
     * Login-gated variant of dispatchBySource without the doing-task check. sourceType 0 with
     * dataType 2 opens openTaskDetail directly, without the confirmation dialog. Only sourceType 0
     * and 1 are handled, and any other value opens nothing.
     */
    public void openTaskWithSource(Activity activity, TaskEntity task, String jumpAim) {
        TaskApiHelper.requireLogin(activity, new TaskApiHelper.LoginCallback() {
            @Override
            public void onLoggedIn() {
                if (task.sourceType == 0) {
                    if (task.dataType == 1) {
                        openCplTaskDetail(activity, task);
                    } else if (task.dataType == 2) {
                        openTaskDetail(activity, task);
                    }
                } else if (task.sourceType == 1) {
                    openXianWanTaskDetail(activity, task.adId);
                }
            }
        });
    }

    /**
     * A null task is ignored. adId -100 marks a tips-only entry: its tips JSON is routed as a
     * jump, and nothing happens when tips is empty. typeId 21 skips the doing-task check. Every
     * other task first runs closeDialogPresenter (forced, with its adId) and opens only after that
     * dialog closes.
     */
    public void openTaskDetailByAd(Activity activity, TaskEntity task, String jumpAim) {
        if (task != null) {
            if (task.adId == -100) {
                if (TextHelper.isNotEmptyOrZero(task.tips)) {
                    TaskApiHelper.requireLoginAndRun(activity, () -> showTaskTips(activity, task, jumpAim), jumpAim);
                }
            } else {
                if (task.typeId == 21) {
                    openTaskWithCheck(activity, task, jumpAim);
                } else {
                    TaskDataManager.getInstance().closeDialogPresenter(activity, true, task.adId, new DialogPresenter(activity) {
                        @Override
                        public void onDialogClosed() {
                            openTaskWithCheck(activity, task, jumpAim);
                        }
                    });
                }
            }
        }
    }

    public void openWall(Activity activity) {
        activity.startActivity(createIntent(activity, WallActivity.class));
    }

    public void openMyPage(Activity activity) {
        // Sends a broadcast only, so whichever receiver is registered for the action decides what
        // happens.
        activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_my"));
    }

    public void openShareDialogForResult(Activity activity, int requestCode) {
        // The caller picks the request code and must handle the share result in its own
        // onActivityResult.
        activity.startActivityForResult(createIntent(activity, DialogShareActivity.class), requestCode);
    }

    /**
     * On devices where DeviceStateManager.shouldSkipDialog is true, an upload broadcast replaces
     * the dialog. Otherwise TaskDialogActivity opens for result with request code 4049, which the
     * calling Activity's onActivityResult has to match.
     */
    public void openTaskDialog(Activity activity) {
        if (DeviceStateManager.shouldSkipDialog(activity)) {
            activity.sendBroadcast(createActionIntent("com.belnelin.ddtb.action_to_upload"));
        } else {
            activity.startActivityForResult(createIntent(activity, TaskDialogActivity.class), 4049);
        }
    }

    /**
     * Same skip rule and request code 4049 as openTaskDialog, adding the dialog type under
     * "key_teak_dialog".
     */
    public void openTaskDialogWithType(Activity activity, int type) {
        if (DeviceStateManager.shouldSkipDialog(activity)) {
            activity.sendBroadcast(createActionIntent("com.belnelin.ddtb.action_to_upload"));
        } else {
            Intent intent = createIntent(activity, TaskDialogActivity.class);
            intent.putExtra("key_teak_dialog", type);
            activity.startActivityForResult(intent, 4049);
        }
    }

    /**
     * Also passes the upload step type, under "key_task_dialog_step_type", alongside the dialog
     * type.
     */
    public void openTaskDialogWithStep(Activity activity, int type, int uploadStepType) {
        if (DeviceStateManager.shouldSkipDialog(activity)) {
            activity.sendBroadcast(createActionIntent("com.belnelin.ddtb.action_to_upload"));
        } else {
            Intent intent = createIntent(activity, TaskDialogActivity.class);
            intent.putExtra("key_teak_dialog", type);
            intent.putExtra("key_task_dialog_step_type", uploadStepType);
            activity.startActivityForResult(intent, 4049);
        }
    }

    /**
     * Passes the sign entity as an extra next to the dialog type. The skip rule and request code
     * 4049 are unchanged.
     */
    public void openTaskDialogWithSign(Activity activity, int type, CommenSignEntity entity) {
        if (DeviceStateManager.shouldSkipDialog(activity)) {
            activity.sendBroadcast(createActionIntent("com.belnelin.ddtb.action_to_upload"));
        } else {
            Intent intent = createIntent(activity, TaskDialogActivity.class);
            intent.putExtra("key_teak_dialog", type);
            intent.putExtra("key_teak_dialog_sign", entity);
            activity.startActivityForResult(intent, 4049);
        }
    }

    public void openCommenSign(Context context) {
        context.startActivity(createIntent(context, CommenSignActivity.class));
    }

    public void openTaskNotDone(Activity activity) {
        activity.startActivity(createIntent(activity, TaskNotDoneActivity.class));
    }

    /**
     * comePageTag serves twice, as the login gate's jumpAim and as the extra handed to
     * IDAuthActivity.
     */
    public void checkAndOpenIdAuth(final Context context, final int deliverCashWay, final String comePageTag) {
        TaskApiHelper.requireLoginAndRun(context, () -> openIdAuth(context, deliverCashWay, comePageTag), comePageTag);
    }

    /**
     * Login-gated opening of the success screen with no extras.
     */
    public void checkAndOpenIdAuthSuccess(Context context, String jumpAim) {
        TaskApiHelper.requireLoginAndRun(context, () -> openIdAuthSuccess(context), jumpAim);
    }

    /**
     * Asks the server, with request argument 1, whether ID auth is still needed. A true data value
     * opens ID auth with way -1 and the bind-alipay tag, and false opens the success screen. A
     * failed result only shows its message, and a null result does nothing.
     */
    public void checkIdAuthThenBind(final Context context) {
        RIsIdAuthRequest request = new RIsIdAuthRequest(1);

        HttpUtils.sendRequest(request, new ApiResponseHandler(context, IsNeedIdAuthResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                // The base handler's onParsed runs before the result is read here.
                super.onParsed(result);
                IsNeedIdAuthResult authResult = (IsNeedIdAuthResult) result;
                if (authResult != null) {
                    if (authResult.isSuccess()) {
                        if (authResult.data) {
                            checkAndOpenIdAuth(context, -1, "key_common_error_bind_alipay");
                        } else {
                            getInstance().checkAndOpenIdAuthSuccess(context, "");
                        }
                    } else {
                        InputToastHelper.showFilteredToast(authResult.msg);
                    }
                }
            }
        });
    }

    public void openInvitePage(Context context) {
        context.startActivity(createIntent(context, InvitePageActivity.class));
    }

    /**
     * The login gate is tagged "to_invite_activity".
     */
    public void checkAndOpenInvite(Activity activity) {
        TaskApiHelper.requireLoginAndRun(activity, () -> openInviteTask(activity), "to_invite_activity");
    }

    public void openCustomerService(Context context) {
        openCustomerServiceUrl(context, TaskDataManager.getInstance().getHelpFqa());
    }

    /**
     * An existing HelpActivity caller is finished first, so only one help page stays on the stack.
     * The page is flagged as customer service, with a visible fixed title.
     */
    public void openCustomerServiceUrl(Context context, String url) {
        if (context instanceof HelpActivity) {
            ((HelpActivity) context).finish();
        }
        Intent intent = createIntent(context, HelpActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_url", url);
        intent.putExtra("com.belnelin.ddtb.key_kefu", true);
        intent.putExtra("com.belnelin.ddtb.key_title", "客服中心");
        intent.putExtra("com.belnelin.ddtb.key_is_vis_title", true);
        context.startActivity(intent);
    }

    /**
     * Prefers teaching video 1 when TaskDataManager has a URL for it. Otherwise it falls back to
     * the customer service FAQ.
     */
    public void openCommonQuestion(Activity activity) {
        if (activity instanceof HelpActivity) {
            activity.finish();
        }
        String helpVideo = TaskDataManager.getInstance().getTeachVideoUrl(1);
        if (TextHelper.isNotEmptyOrZero(helpVideo)) {
            Intent intent = createIntent(activity, HelpActivity.class);
            intent.putExtra("com.belnelin.ddtb.key_url", helpVideo);
            intent.putExtra("com.belnelin.ddtb.key_kefu", true);
            intent.putExtra("com.belnelin.ddtb.key_title", "常见问题");
            intent.putExtra("com.belnelin.ddtb.key_is_vis_title", true);
            activity.startActivity(intent);
        } else {
            openCustomerService(activity);
        }
    }

    /**
     * Opens the URL in HelpActivity with no title extras, replacing the caller when it is already
     * a HelpActivity.
     */
    public void openHelp(Activity activity, String url) {
        if (activity instanceof HelpActivity) {
            activity.finish();
        }
        Intent intent = createIntent(activity, HelpActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_url", url);
        activity.startActivity(intent);
    }

    /**
     * Login-gated. The entity is turned into JSON inside openLicensesPhoto.
     */
    public void checkAndOpenLicenses(Context context, QualificationEntity data, String jumpAim) {
        TaskApiHelper.requireLoginAndRun(context, () -> openLicensesPhoto(context, data), jumpAim);
    }

    /**
     * data is passed through untouched as the "qualification_data" String extra.
     */
    public void checkAndOpenQualification(Context context, String data, String jumpAim) {
        TaskApiHelper.requireLoginAndRun(context, () -> openQualification(context, data), jumpAim);
    }

    /**
     * Delegates with an empty phone string.
     */
    public void openLogin(Context context) {
        openLoginPage(context, "");
    }

    /**
     * Opens LoginActivity with no extras. A new task is used only when the context is not an
     * Activity.
     */
    public void openLoginPage(Context context, String phone) {
        Intent intent = createIntent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void openLogOff(Context context) {
        context.startActivity(createIntent(context, LogOffActivity.class));
    }

    /**
     * copy and isNew are read by TabsActivity under the plain keys "copy" and "isNew".
     */
    public void openTabs(Context context, String copy, boolean isNew) {
        Intent i = createIntent(context, TabsActivity.class);
        i.putExtra("copy", copy);
        i.putExtra("isNew", isNew);
        context.startActivity(i);
    }

    /**
     * Does nothing unless BaseApplication reports a logged-in user. The permissions are requested
     * only when missing, and startMokuSdk runs after a grant or at once when they are already
     * held.
     */
    public void startMoguSdk(Activity activity) {
        if (BaseApplication.isLoggedIn()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                PermissionsManager.getInstance().requestPermissions(
                        activity,
                        activity.getResources().getString(R.string.mogu_permission_notify),
                        new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                if (DeviceModelChecker.isTargetDevice()) {
                                    DeviceRecordManager manager = new DeviceRecordManager();
                                    manager.submitDeviceInfo(activity, true, null);
                                }
                                startMokuSdk(activity);
                            }
                        },
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                startMokuSdk(activity);
            }
        }
    }

    /**
     * Only the ad id is passed, and the detail screen loads everything else from it.
     */
    public void openXianWanTaskDetail(Activity activity, int adId) {
        Intent intent = createIntent(activity, XianWanTaskDetailActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", adId);
        activity.startActivity(intent);
    }

    /**
     * The task detail openers share one layout: adId under key_data and dialogType under
     * key_data2.
     */
    public void openCplTaskDetail(Activity activity, TaskEntity task) {
        Intent intent = createIntent(activity, CplTaskDetailActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", task.adId);
        intent.putExtra("com.belnelin.ddtb.key_data2", task.dialogType);
        activity.startActivity(intent);
    }

    /**
     * The list is cast to Serializable for the extra. A List implementation that is not
     * Serializable would fail this cast at runtime with ClassCastException.
     */
    public void openGallery(Activity activity, List<ImgEntity> list, int position) {
        Intent intent = createIntent(activity, GalleryActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", (Serializable) list);
        intent.putExtra("com.belnelin.ddtb.key_index", position);
        activity.startActivity(intent);
    }

    public void openTuiaWebView(Activity activity) {
        activity.startActivity(createIntent(activity, TuiaWebViewActivity.class));
    }

    /**
     * Static so it can be called without the singleton. A failed launch, such as no app able to
     * handle the URL, is caught and only the URL is logged, with no message shown to the user.
     */
    public static void openInBrowser(final Context context, final String url) {
        try {
            context.startActivity(createBrowserIntent(context, url));
        } catch (Exception e) {
            CallerLogUtils.logError("浏览器异常跳转地址--", url);
        }
    }

    /**
     * NEW_TASK is always set, so the intent works from any Context, and SINGLE_TOP avoids stacking
     * a duplicate top instance. CATEGORY_BROWSABLE limits the match to apps that accept links.
     */
    private static Intent createBrowserIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        return intent;
    }

    /**
     * Entry to an overload chain where each step fills one more default. openWebPageSimple(ctx,
     * url) ends as openWebView(ctx, url, false, "", false, "", false, true): no title, no
     * immersive status bar, no color, no white back button, isCha true.
     */
    public void openWebPageSimple(Context context, String url) {
        openWebPage(context, url, false);
    }

    public void openWebPage(Context context, String url, boolean visTitle) {
        openWebPageWithTitle(context, url, visTitle, "");
    }

    public void openWebPageWithTitle(Context context, String url, boolean visTitle, String title) {
        openWebPageWithStatus(context, url, visTitle, title, false);
    }

    public void openWebPageWithStatus(Context context, String url, boolean visTitle, String title, boolean statusBarBool) {
        openWebPageFull(context, url, visTitle, title, statusBarBool, "");
    }

    public void openWebPageFull(Context context, String url, boolean visTitle, String title, boolean statusBarBool, String statusBarColor) {
        openWebPageExt(context, url, visTitle, title, statusBarBool, statusBarColor, false);
    }

    public void openWebPageExt(Context context, String url, boolean visTitle, String title, boolean statusBarBool, String statusBarColor, boolean whiteBackBtn) {
        // Every overload in the chain arrives here with isCha forced to true.
        openWebView(context, url, visTitle, title, statusBarBool, statusBarColor, whiteBackBtn, true);
    }

    /**
     * statusBarBool only selects the host screen, ImmersiveWebViewActivity when true and
     * HelpActivity when false, and is not passed on as an extra. The other options become extras
     * under the shared key prefix.
     */
    public void openWebView(Context context, String url, boolean visTitle, String title, boolean statusBarBool,
                            String statusBarColor, boolean whiteBackBtn, boolean isCha) {
        Intent intent;
        if (statusBarBool) {
            intent = createIntent(context, ImmersiveWebViewActivity.class);
        } else {
            intent = createIntent(context, HelpActivity.class);
        }
        intent.putExtra("com.belnelin.ddtb.key_url", url);
        intent.putExtra("com.belnelin.ddtb.key_is_vis_title", visTitle);
        intent.putExtra("com.belnelin.ddtb.key_title", title);
        intent.putExtra("com.belnelin.ddtb.key_status_bar_color", statusBarColor);
        intent.putExtra("com.belnelin.ddtb.key_is_white_back_btn", whiteBackBtn);
        intent.putExtra("com.belnelin.ddtb.key_is_cha", isCha);
        context.startActivity(intent);
    }

    /**
     * Only the ad id is passed to the after-CPA screen, unlike the other detail openers, which add
     * dialogType.
     */
    public void openDetailCpaAfter(Activity activity, TaskEntity task) {
        Intent intent = createIntent(activity, DetailCpaAfterActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", task.adId);
        activity.startActivity(intent);
    }

    public void openUploadManyStepDetail(Activity activity, TaskEntity task) {
        Intent intent = createIntent(activity, UploadManyStepDetailActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", task.adId);
        intent.putExtra("com.belnelin.ddtb.key_data2", task.dialogType);
        activity.startActivity(intent);
    }

    /**
     * Takes a Context rather than an Activity, so createIntent adds NEW_TASK when it is called
     * from outside an Activity.
     */
    public void openDanKaTaskDetail(Context context, int adId) {
        Intent intent = createIntent(context, DanKaTaskDetailActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", adId);
        context.startActivity(intent);
    }

    public void openUploadOneStepDetail(Activity activity, TaskEntity task) {
        Intent intent = createIntent(activity, UploadOneStepDetailActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", task.adId);
        intent.putExtra("com.belnelin.ddtb.key_data2", task.dialogType);
        activity.startActivity(intent);
    }

    // The answer screen serves both answer types (aimType 6 and 7); its log tag names it
    // AnswerTaskDetailActivity.
    public void openAnswerTaskDetail(Activity activity, TaskEntity task) {
        Intent intent = createIntent(activity, AnswerUrlTaskDetailActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", task.adId);
        intent.putExtra("com.belnelin.ddtb.key_data2", task.dialogType);
        activity.startActivity(intent);
    }

    public void openAnswerUrlTaskDetail(Activity activity, TaskEntity task) {
        Intent intent = createIntent(activity, AnswerUrlTaskDetailActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", task.adId);
        intent.putExtra("com.belnelin.ddtb.key_data2", task.dialogType);
        activity.startActivity(intent);
    }

    /**
     * jumpAim is stored under key_package_id and dataType under key_id, with the title always
     * visible.
     */
    public void openHelpPage(Context context, String url, String title, String jumpAim, int dataType) {
        Intent intent = createIntent(context, HelpActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_url", url);
        intent.putExtra("com.belnelin.ddtb.key_title", title);
        intent.putExtra("com.belnelin.ddtb.key_is_vis_title", true);
        intent.putExtra("com.belnelin.ddtb.key_package_id", jumpAim);
        intent.putExtra("com.belnelin.ddtb.key_id", dataType);
        context.startActivity(intent);
    }

    public void openCpaUrlTaskDetail(Activity activity, TaskEntity task) {
        Intent intent = createIntent(activity, CpaUrlTaskDetailActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", task.adId);
        intent.putExtra("com.belnelin.ddtb.key_data2", task.dialogType);
        activity.startActivity(intent);
    }

    /**
     * A XianwanWebViewActivity caller is finished first, so repeated jumps replace the page
     * instead of stacking it.
     */
    public void openXianwanWebView(Activity activity, String url, boolean isVisTitle, String title, boolean statusBarBool, String statusBarColor, String packageId) {
        if (activity instanceof XianwanWebViewActivity) {
            activity.finish();
        }
        Intent intent = createIntent(activity, XianwanWebViewActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_url", url);
        intent.putExtra("com.belnelin.ddtb.key_is_vis_title", isVisTitle);
        intent.putExtra("com.belnelin.ddtb.key_title", title);
        intent.putExtra("com.belnelin.ddtb.key_status_bar_bool", statusBarBool);
        intent.putExtra("com.belnelin.ddtb.key_status_bar_color", statusBarColor);
        intent.putExtra("com.belnelin.ddtb.key_package_id", packageId);
        activity.startActivity(intent);
    }

    /**
     * The URL goes under key_data, jumpAim under key_package_id and stepNum under key_id.
     */
    public void openDialogH5Download(Context context, String url, String jumpAim, int stepNum) {
        Intent intent = createIntent(context, DialogH5DownloadActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", url);
        intent.putExtra("com.belnelin.ddtb.key_package_id", jumpAim);
        intent.putExtra("com.belnelin.ddtb.key_id", stepNum);
        context.startActivity(intent);
    }

    public void openNoMoneyDialog(Context context) {
        context.startActivity(createIntent(context, DialogNoMoneyActivity.class));
    }

    public void openMoreTypeDetail(Activity activity, TaskEntity task) {
        Intent intent = createIntent(activity, MoreTypeDetailActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", task.adId);
        intent.putExtra("com.belnelin.ddtb.key_data2", task.dialogType);
        activity.startActivity(intent);
    }

    /**
     * Unlike the detail openers, the whole TaskEntity is passed as the extra rather than just its
     * ad id.
     */
    public void openCplExtraReward(Context context, TaskEntity task) {
        Intent intent = createIntent(context, CplExtraRewardActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", task);
        context.startActivity(intent);
    }

    public void openCplGame(Activity activity) {
        activity.startActivity(createIntent(activity, CplGameActivity.class));
    }

    public void openMyHongbao(Activity activity) {
        activity.startActivity(createIntent(activity, MyHongbaoActivity.class));
    }

    public void openMyTaskRecord(Activity activity) {
        activity.startActivity(createIntent(activity, MyTaskRecordActivity.class));
    }

    public void openAbout(Activity activity) {
        activity.startActivity(createIntent(activity, AboutActivity.class));
    }

    /**
     * Login-gated. The envelope fields are copied into individual extras by
     * openPayRedEnvelopeOpen.
     */
    public void checkAndOpenPayRedOpen(Activity activity, PayRedEnvelopeEntity entity, String jumpAim) {
        TaskApiHelper.requireLoginAndRun(activity, () -> openPayRedEnvelopeOpen(activity, entity), jumpAim);
    }

    /**
     * type 0 and 1 match the invite_disciple and invite_reward aims in handleJumpAim.
     */
    public void openDiscipleDetails(Activity activity, int type) {
        Intent intent = createIntent(activity, DiscipleDetailsActivity.class);
        intent.putExtra("key_discple_details", type);
        activity.startActivity(intent);
    }

    public void openNewTreasureBox(Context context) {
        context.startActivity(createIntent(context, NewTreasureBoxActivity.class));
    }

    public void openEveryDayHongBao(Activity activity) {
        activity.startActivity(createIntent(activity, EveryDayHongBaoActivity.class));
    }

    public void openCpaTaskDetail(Activity activity, TaskEntity task) {
        Intent intent = createIntent(activity, CpaTaskDetailActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", task.adId);
        intent.putExtra("com.belnelin.ddtb.key_data2", task.dialogType);
        activity.startActivity(intent);
    }

    /**
     * selPos is the initial tab, 0 or 1 as sent by handleJumpAim.
     */
    public void openCardTicket(Activity activity, int selPos) {
        Intent intent = createIntent(activity, CardTicketActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_data", selPos);
        activity.startActivity(intent);
    }

    public void openSetup(Context context) {
        context.startActivity(createIntent(context, SetupActivity.class));
    }

    /**
     * Login comes first. Inside, the SDK may still need to be initialised before the screen
     * appears.
     */
    public void checkAndOpenLittleVideo(Activity activity, String jumpAim) {
        TaskApiHelper.requireLoginAndRun(activity, () -> startLittleVideo(activity), jumpAim);
    }

    /**
     * The flash-login result values are forwarded after login under the key mapping described in
     * openShanYanCenter.
     */
    public void checkAndOpenShanYan(Context context, String jumpAim, int result, String token, String operator) {
        TaskApiHelper.requireLoginAndRun(context, () -> openShanYanCenter(context, result, token, operator), jumpAim);
    }

    public void openNewTreasureBoxPage(Activity activity) {
        activity.startActivity(createIntent(activity, NewTreasureBoxActivity.class));
    }

    /**
     * Nothing opens unless the URL passes TextHelper.isNotEmptyOrZero.
     */
    public void openAnswerWeb(Activity activity, String url) {
        if (TextHelper.isNotEmptyOrZero(url)) {
            Intent intent = createIntent(activity, AnswerWebActivity.class);
            intent.putExtra("key_answer_url", url);
            activity.startActivity(intent);
        }
    }

    /**
     * The same guard applies. The data string is passed under key_data.
     */
    public void openAnswerPhoto(Activity activity, String data) {
        if (TextHelper.isNotEmptyOrZero(data)) {
            Intent intent = createIntent(activity, AnswerPhotoActivity.class);
            intent.putExtra("com.belnelin.ddtb.key_data", data);
            activity.startActivity(intent);
        }
    }

    /**
     * Login-gated. The stored user is refreshed from the server before CashActivity opens.
     */
    public void checkAndOpenUserCash(Activity activity) {
        TaskApiHelper.requireLoginAndRun(activity, () -> fetchUserInfoThenCash(activity), "");
    }

    /**
     * A loading dialog is shown on BaseActivity callers while the treasure-box state (type 2)
     * loads. handleTreasureBoxShow dismisses it and picks the next screen.
     */
    public void openOneCash(Activity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog();
        }
        TaskApiHelper.loadTreasureBoxShow(activity, 2, tipEntity -> handleTreasureBoxShow(activity, tipEntity));
    }

    public void openCashRecord(Activity activity) {
        activity.startActivity(createIntent(activity, CashRecordActivity.class));
    }

    /**
     * Ignores a null entity or one missing aimType or aim. The rest of the routing runs only after
     * the login gate.
     */
    public void handleJumpEntityChecked(Activity activity, JumpEntity jumpEntity, String jumpAim) {
        if (jumpEntity != null && jumpEntity.aimType != null && jumpEntity.aim != null) {
            TaskApiHelper.requireLoginAndRun(activity, () -> handleJumpEntity(jumpEntity, activity), jumpAim);
        }
    }

    /**
     * Malformed JSON throws inside the try and is only printed. Parsing happens before the login
     * gate, so an unparseable or incomplete description never triggers a login prompt.
     */
    public void handleJumpJson(Activity activity, String json, String jumpAim) {
        try {
            JumpDataEntity jumpData = com.alibaba.fastjson.JSON.parseObject(json, JumpDataEntity.class);
            if (jumpData != null && jumpData.aimType != null && jumpData.aim != null) {
                TaskApiHelper.requireLoginAndRun(activity, () -> {
                    handleJumpData(jumpData, activity);
                }, jumpAim);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isCoin is passed as a boxed Boolean extra under "isCoin". handleJumpAim passes true.
     */
    public void openBillDetail(Context context, Boolean isCoin) {
        Intent intent = createIntent(context, BillDetailActivity.class);
        intent.putExtra("isCoin", isCoin);
        context.startActivity(intent);
    }

    /**
     * position selects the starting tab of the cash record screen through key_index.
     */
    public void openCashRecordIndex(Activity activity, int position) {
        Intent intent = createIntent(activity, CashRecordActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_index", position);
        activity.startActivity(intent);
    }

    public void openBindAli(Context context) {
        context.startActivity(createIntent(context, BindAliActivity.class));
    }

    /**
     * Uses the login check without a jumpAim and routes through handleJumpDataTask, so exp_random
     * tasks open without the doing-task dialog.
     */
    public void handleJumpJsonWithCheck(Activity activity, String json, String jumpAim, boolean skipDoingDialog) {
        try {
            JumpDataEntity jumpData = com.alibaba.fastjson.JSON.parseObject(json, JumpDataEntity.class);
            if (jumpData != null && jumpData.aimType != null && jumpData.aim != null) {
                TaskApiHelper.requireLogin(activity, () -> {
                    handleJumpDataTask(jumpData, activity);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openPayRedEnvelopeChecked(Activity activity) {
        TaskApiHelper.requireLogin(activity, () -> {
            openPayRedEnvelope(activity);
        });
    }

    /**
     * Login-gated, passing jumpAim through to the gate.
     */
    public void openTaxRulesChecked(Context context, String jumpAim) {
        TaskApiHelper.requireLoginAndRun(context, () -> openTaxCashRules(context), jumpAim);
    }

    public void openTaxCalculatorChecked(Context context, String jumpAim) {
        TaskApiHelper.requireLoginAndRun(context, () -> openTaxCalculator(context), jumpAim);
    }

    public void openBindPhone(Context context) {
        context.startActivity(createIntent(context, BindPhoneActivity.class));
    }

    /**
     * Opens for result with request code 16454 and a fixed title. The caller's onActivityResult
     * must match that code to receive the outcome.
     */
    public void openSignWebView(Activity activity, int id, String url, int type, SignHongbaoEntity signHongbaoEntity) {
        Intent intent = createIntent(activity, SignWebViewActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_url", url);
        intent.putExtra("com.belnelin.ddtb.key_id", id);
        intent.putExtra("com.belnelin.ddtb.key_title", "幸运转盘");
        intent.putExtra("com.belnelin.ddtb.key_type", type);
        intent.putExtra("com.belnelin.ddtb.key_data", signHongbaoEntity);
        activity.startActivityForResult(intent, 16454);
    }

    /**
     * Exactly the string "签到" selects TaskSignActivity, and any other value opens
     * TaskSignFiveActivity. The type is also forwarded as an extra. It must be non-null because
     * equals is called on it.
     */
    public void openSignPage(Activity activity, String type, SignHongbaoEntity entity) {
        Intent intent;
        if (type.equals("签到")) {
            intent = createIntent(activity, TaskSignActivity.class);
        } else {
            intent = createIntent(activity, TaskSignFiveActivity.class);
        }
        intent.putExtra("com.belnelin.ddtb.key_sign_type", type);
        intent.putExtra("com.belnelin.ddtb.key_data", entity);
        activity.startActivity(intent);
    }

    /**
     * index is forwarded as key_index to pick the starting position on the today-task screen.
     */
    public void openTodayTask(Context context, int index) {
        Intent intent = createIntent(context, TodayTaskActivity.class);
        intent.putExtra("com.belnelin.ddtb.key_index", index);
        context.startActivity(intent);
    }

    /**
     * Same Serializable cast rule as openGallery: the list's runtime class must implement
     * Serializable.
     */
    public void openGonglue(Activity activity, List<TaskCplGonglueEntity> list) {
        Intent intent = createIntent(activity, GonglueAcitivty.class);
        intent.putExtra("com.belnelin.ddtb.key_data", (Serializable) list);
        activity.startActivity(intent);
    }
}
