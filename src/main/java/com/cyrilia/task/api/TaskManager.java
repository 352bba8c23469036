package com.cyrilia.task.api;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyrilia.task.callback.ActionCallback;
import com.cyrilia.task.callback.CardListCallback;
import com.cyrilia.task.callback.CardMoneyCallback;
import com.cyrilia.task.callback.ConfigCallback;
import com.cyrilia.task.callback.ConfigValuesCallback;
import com.cyrilia.task.callback.CplCardCallback;
import com.cyrilia.task.callback.CpaFinishCallback;
import com.cyrilia.task.callback.ShanYanCallback;
import com.cyrilia.task.callback.TaskCallback;
import com.cyrilia.task.callback.TaskListCallback;
import com.cyrilia.task.callback.TaskRecordCallback;
import com.cyrilia.task.callback.TicketCallback;
import com.landario.common_dealer.dialog.MessageDialog;
import com.landario.common_dealer.manager.StatusBarUtils;
import com.belnelin.ddtb.manager.JumpManager;
import com.landario.common_dealer.entity.BaseEntity;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.landario.common_dealer.entity.ConfigItemEntity;
import com.belnelin.ddtb.entity.ConfigList;
import com.belnelin.ddtb.entity.JumpDataEntity;
import com.belnelin.ddtb.entity.TaskCpaFinishEntity;
import com.belnelin.ddtb.entity.TaskCplCardTicketEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskRecordEntity;
import com.belnelin.ddtb.entity.TaskTopTodayEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.cyrilia.task.everydayhongbao.callback.EverydayCallback;
import com.cyrilia.task.everydayhongbao.callback.EverydayResultCallback;
import com.belnelin.ddtb.http.request.CommenCSJToastRequest;
import com.belnelin.ddtb.http.request.REverydayHongBaoRequest;
import com.belnelin.ddtb.http.result.CommenCSJToastResult;
import com.belnelin.ddtb.http.result.EverydayHongBaoResult;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.belnelin.ddtb.http.request.BindPhoneRequest;
import com.belnelin.ddtb.http.request.RGetCardTodayRequest;
import com.belnelin.ddtb.http.request.RGetCardTodayXianwanRequest;
import com.belnelin.ddtb.http.request.RGetConfigListRequest;
import com.belnelin.ddtb.http.request.RGetConfigRequest;
import com.belnelin.ddtb.http.request.RGetCplCardRequest;
import com.belnelin.ddtb.http.request.RGetTaskCplListRequest;
import com.belnelin.ddtb.http.request.RGetTaskCpaFinishRequest;
import com.belnelin.ddtb.http.request.RGetTaskHomeDataRequest;
import com.belnelin.ddtb.http.request.RSetDeviceRequest;
import com.belnelin.ddtb.http.request.RTaskIsUserRequest;
import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.http.result.BindPhoneResult;
import com.belnelin.ddtb.http.result.ConfigListResult;
import com.belnelin.ddtb.http.result.ConfigResult;
import com.belnelin.ddtb.http.result.CplCardListResult;
import com.belnelin.ddtb.http.result.NewCardListResult;
import com.belnelin.ddtb.http.result.TaskCplListResult;
import com.belnelin.ddtb.http.result.TaskFinishDataResult;
import com.belnelin.ddtb.http.result.TaskHomeTongguoResult;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.NetworkUtils;
import com.cyrilia.task.utils.StringUtils;
import com.cyrilia.task.utils.UserManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.landario.common_dealer.Constant;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.entity.BindShanYanPhoneBean;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.entity.packageInfo.PackAgeInfo;
import com.cyrilia.task.entity.PackAgeNoInfo;
import com.landario.common_dealer.utils.BrightnessHelper;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.LocationUtils;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.SignUtils;
import com.landario.common_dealer.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类名 TaskManager
 * @描述 任务相关的请求、配置读取和界面辅助方法
 */
public class TaskManager implements Constant {
    /**
     * Holds the single instance handed out by getInstance(); the constructor is private, so this
     * is the only way to get one.
     */
    private static TaskManager instance;
    boolean flag;
    float cardMoney;
    public TaskTopTodayEntity todayTaskEntity;

    private TaskManager() {
    }

    /**
     * 按类型和是否有卡券显示对应的奖励弹窗
     */
    private void showCardRewardDialog(Context context, int type, boolean hasTickets, List<TicketEntity> tickets,
                                      boolean hasTomorrowCard, CardTomorrowEntity tomorrowCard, float money,
                                      List<TaskUploadStepEntity> steps, int index) {
        // Picks a dialog by two things. The reward-source flag passed on is 1 when tickets exist,
        // 2 when only a tomorrow card exists, and 0 when neither does. A tomorrow card adds its
        // num to the total, e.g. num 0.5 plus money 1.0 shows 1.5. tomorrowCard must be non-null
        // whenever hasTomorrowCard is true.
        if (hasTickets) {
            if (hasTomorrowCard) {
                // Types 2 and 3 both use the ad dialog. Any type outside 1..4 shows nothing.
                if (type == 1) {
                    TaskHelper.getInstance().showRewardDialog(context, tomorrowCard.num, tomorrowCard.num + money, tickets, 1, tomorrowCard.adVouchers);
                } else if (type == 2) {
                    TaskHelper.getInstance().showAdRewardDialog(context, tomorrowCard.num, tomorrowCard.num + money, tickets, 1, tomorrowCard.adVouchers);
                } else if (type == 3) {
                    TaskHelper.getInstance().showAdRewardDialog(context, tomorrowCard.num, tomorrowCard.num + money, tickets, 1, tomorrowCard.adVouchers);
                } else if (type == 4) {
                    // The step dialog always starts at position 0, whatever index was passed in.
                    TaskHelper.getInstance().showStepRewardDialog(context, steps, 0, tomorrowCard.num, tickets, 1, tomorrowCard.adVouchers);
                }
            } else if (type == 1) {
                TaskHelper.getInstance().showRewardDialog(context, 0.0F, money, tickets, 1, null);
            } else if (type == 2) {
                TaskHelper.getInstance().showAdRewardDialog(context, 0.0F, money, tickets, 1, null);
            } else if (type == 3) {
                TaskHelper.getInstance().showAdRewardDialog(context, 0.0F, money, tickets, 1, null);
            } else if (type == 4) {
                TaskHelper.getInstance().showStepRewardDialog(context, steps, 0, 0.0F, tickets, 1, null);
            }
        } else if (hasTomorrowCard) {
            if (type == 1) {
                TaskHelper.getInstance().showRewardDialog(context, tomorrowCard.num, tomorrowCard.num + money, null, 2, tomorrowCard.adVouchers);
            } else if (type == 2) {
                TaskHelper.getInstance().showAdRewardDialog(context, tomorrowCard.num, tomorrowCard.num + money, null, 2, tomorrowCard.adVouchers);
            } else if (type == 3) {
                TaskHelper.getInstance().showAdRewardDialog(context, tomorrowCard.num, tomorrowCard.num + money, null, 2, tomorrowCard.adVouchers);
            } else if (type == 4) {
                TaskHelper.getInstance().showStepRewardDialog(context, steps, 0, tomorrowCard.num, null, 2, tomorrowCard.adVouchers);
            }
        } else if (type == 1) {
            TaskHelper.getInstance().showRewardDialog(context, 0.0F, money, null, 0, null);
        } else if (type == 2) {
            TaskHelper.getInstance().showAdRewardDialog(context, 0.0F, money, null, 0, null);
        } else if (type == 3) {
            TaskHelper.getInstance().showAdRewardDialog(context, 0.0F, money, null, 0, null);
        } else if (type == 4) {
            TaskHelper.getInstance().showStepRewardDialog(context, steps, 0, 0.0F, null, 0, null);
        }
    }

    // 单例模式进行保护
    public static TaskManager getInstance() {
        //只有首次调用时，才初始化
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * 显示提示弹窗，关闭时按需结束页面
     */
    private void showErrorDialog(Activity activity, boolean finishOnDismiss, String msg) {
        // Any exception while building or showing the dialog is swallowed, so callers get no
        // signal that the message was not shown.
        try {
            Dialog dialog = new MessageDialog(activity).setMessage(msg);
            // Showing on a finishing activity would fail, so the dialog is only shown while the
            // activity is alive.
            if (!activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
            // The listener is attached after show(); the activity is finished on dismiss only when
            // finishOnDismiss is true.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (finishOnDismiss) {
                        activity.finish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyConfigValues(ConfigValuesCallback callback, List<String> values) {
        if (callback != null) {
            callback.onValues(values);
        }
    }

    /**
     * Returns null when location is null or the geocoder throws. Otherwise it returns at most one
     * address, and the list may be empty.
     */
    private List<Address> getAddress(Activity activity, Location location) {
        List<Address> addresses = null;
        if (location != null) {
            try {
                addresses = new Geocoder(activity, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addresses;
    }

    /**
     * The unchecked cast only succeeds where T is BaseEntity itself. Assigning the result to a
     * subclass type throws ClassCastException at the call site.
     */
    public static <T extends BaseEntity> T createViewType6Entity() {
        BaseEntity entity = new BaseEntity();
        entity.setViewType(6);
        return (T) entity;
    }

    public String getImgDgClose() {
        return TaskManager.getInstance().getConfigValue("imgDgClose");
    }

    public void setBoldText(TextView view, boolean bold) {
        view.getPaint().setFakeBoldText(bold);
    }

    public String getImgDgInvite() {
        return TaskManager.getInstance().getConfigValue("imgDgInvite");
    }

    /**
     * 设置下划线并抗锯齿
     */
    public void setUnderline(TextView view) {
        // 9 is UNDERLINE_TEXT_FLAG (8) plus ANTI_ALIAS_FLAG (1). setFlags replaces every flag
        // already on the paint.
        view.getPaint().setFlags(9);
        view.getPaint().setAntiAlias(true);
    }

    public String getImgGuideDaily() {
        return TaskManager.getInstance().getConfigValue("imgGuideDaily");
    }

    public void setUnderlineOnly(TextView view) {
        view.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        view.getPaint().setAntiAlias(true);
    }

    public String getImgHdBg() {
        return getConfigValue("imgHdBg");
    }

    /**
     * 底部控件移回原位，动画被取消时改为隐藏
     */
    public void showBottomView(View view, Interpolator interpolator) {
        // Slides back to translationY 0 over 200 ms. A cancelled show turns into a hide, so the
        // view ends up in one of the two end states.
        ViewPropertyAnimator animator = view.animate().translationY(0.0F).setInterpolator(interpolator).setDuration(200L);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator canceled) {
                TaskManager.this.hideBottomView(view, interpolator);
            }

            @Override
            public void onAnimationEnd(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationStart(Animator animation) {}
        });
        animator.start();
    }

    public String getImgInviteTop() {
        return TaskManager.getInstance().getConfigValue("imgInviteTop");
    }

    /**
     * 顶部控件移回原位，动画被取消时改为隐藏
     */
    public void showTopView(View view, View other, Interpolator interpolator) {
        // Same as showBottomView, but a cancel hands over to hideTopView. other is only passed
        // along.
        ViewPropertyAnimator animator = view.animate().translationY(0.0F).setInterpolator(interpolator).setDuration(200L);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator canceled) {
                TaskManager.this.hideTopView(view, other, interpolator);
            }

            @Override
            public void onAnimationEnd(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationStart(Animator animation) {}
        });
        animator.start();
    }

    public String getImgOneCashTop() {
        return TaskManager.getInstance().getConfigValue("imgOneCashTop");
    }

    public String getHelpFqa() {
        return getConfigValue("help_FQA");
    }

    public int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the platform has no such dimen, and
        // getDimensionPixelSize(0) then throws Resources.NotFoundException.
        int height = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height",
                "dimen", "android"));
        LogUtils.e("dbw", "Navi height:" + height);
        return height;
    }

    /**
     * 获取Application和Activity中metadata的值
     *
     * @param context
     * @param key
     * @return The value of metadata
     */
    public String getMetaDataValue(Context context, String packageName, String activityName, String key) {

        // Lookup order: application String, application int, application long, then (only when
        // activityName is set) activity int, then activity String. Each later step runs only while
        // the value is empty or "0". A real value of "0" therefore keeps falling through and can
        // be overwritten.
        String value;
        // Application
        try {

            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA);
            // A Bundle entry stored as a number returns null from getString, which is why the int
            // and long reads follow. For example, an integer entry 12 yields "12" from the int
            // step.
            value = appInfo.metaData != null ? appInfo.metaData.getString(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            value = "";
        }
        if (TextUtils.isEmpty(value)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                        packageName, PackageManager.GET_META_DATA);
                int mValue = appInfo.metaData != null ? appInfo.metaData.getInt(key) : 0;
                value = mValue + "";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // getInt returns 0 for a missing or non-int key, so "0" is treated the same as empty here.
        if (TextUtils.isEmpty(value) || value.equals("0")) {
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                        packageName, PackageManager.GET_META_DATA);
                long mValue = appInfo.metaData != null ? appInfo.metaData.getLong(key) : 0L;
                value = mValue + "";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }


        // Activity
        if (!TextUtils.isEmpty(activityName)) {

            if (TextUtils.isEmpty(value) || value.equals("0")) {
                try {
                    ComponentName cn = new ComponentName(packageName, activityName);
                    ActivityInfo info = context.getPackageManager().getActivityInfo(
                            cn, PackageManager.GET_META_DATA);

                    // Passing 0 as the default keeps the "0" sentinel consistent with the
                    // application-level checks.
                    int mValue = info.metaData != null ? info.metaData.getInt(key, 0) : 0;
                    value = mValue + "";

                } catch (PackageManager.NameNotFoundException e) {
                }
            }

            if (TextUtils.isEmpty(value) || value.equals("0")) {
                try {
                    ComponentName cn = new ComponentName(packageName, activityName);
                    ActivityInfo info = context.getPackageManager().getActivityInfo(
                            cn, PackageManager.GET_META_DATA);
                    value = info.metaData != null ? info.metaData.getString(key) : null;
                } catch (PackageManager.NameNotFoundException e) {
                }
            }


        }


        return value;
    }

    public String getProtocol() {
        return TaskManager.getInstance().getConfigValue("protocol");
    }

    public String getContactQq() {
        return TaskManager.getInstance().getConfigValue("contactQQ");
    }

    public String getQqShareAppId() {
        return TaskManager.getInstance().getConfigValue("qqShareAppId");
    }

    public String getTurntableKeyUrl() {
        return TaskManager.getInstance().getConfigValue("turntableKeyUrl");
    }

    public String getSignTips() {
        return TaskManager.getInstance().getConfigValue("signTips");
    }

    public String getTurntable() {
        return TaskManager.getInstance().getConfigValue("turntable");
    }

    /**
     * callback must be non-null. An empty or missing data list is reported as failure, the same as
     * a network error.
     */
    public void requestCpaFinishTasks(Activity activity, CpaFinishCallback callback, int type, int page) {
        HttpClient.request(new RGetTaskCpaFinishRequest(type, page),
                new ResultCallback(activity, TaskFinishDataResult.class) {
            @Override
            public void onError() {
                LogUtils.e("11today\u6ca1\u6709\u6570\u636eerror", "bbbb");
                callback.onResult(false, null);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }

            @Override
            public void onSuccess(BaseResult result) {
                TaskFinishDataResult finishResult = (TaskFinishDataResult) result;
                if (finishResult != null && finishResult.isSuccess()) {
                    List<TaskCpaFinishEntity> data = finishResult.data;
                    if (data != null && data.size() > 0) {
                        callback.onResult(true, finishResult.data);
                        LogUtils.e("11today\u6709\u6570\u636e", "aaaa");
                        return;
                    }
                }
                LogUtils.e("11today\u6ca1\u6709\u6570\u636etoday", "bbbb");
                callback.onResult(false, null);
            }
        });
    }

    /**
     * 校验用户是否可以做该cpl任务，失败时弹窗提示
     */
    public void checkCplUser(Activity activity, int taskId, boolean finishOnDismiss, ActionCallback callback) {
        // The callback runs only on success. On failure an error dialog is shown instead, and the
        // page closes when it is dismissed if finishOnDismiss is set.
        HttpClient.request(new RTaskIsUserRequest(taskId), new ResultCallback(activity, BaseResult.class) {
            @Override
            public void onSuccess(BaseResult result) {
                if (result != null && result.success) {
                    if (callback != null) {
                        callback.callback();
                    }
                } else {
                    TaskManager.this.showErrorDialog(activity, finishOnDismiss, result.msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A network error uses a fixed message instead of the server's msg.
                TaskManager.this.showErrorDialog(activity, finishOnDismiss, "\u7f51\u7edc\u5f00\u5c0f\u5dee\u4e86\uff5e\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }

            @Override
            public void onFinish() {}
        });
    }

    /**
     * callback must be non-null. Results are only reported as true when at least one record is
     * present.
     */
    public void requestHomeTaskRecords(Activity activity, TaskRecordCallback callback) {
        HttpClient.request(new RGetTaskHomeDataRequest(), new ResultCallback(activity, TaskHomeTongguoResult.class) {
            @Override
            public void onError() {
                callback.onResult(false, null);
            }

            @Override
            public void onSuccess(BaseResult result) {
                TaskHomeTongguoResult homeResult = (TaskHomeTongguoResult) result;
                if (homeResult != null && homeResult.isSuccess()) {
                    List<TaskRecordEntity> data = homeResult.data;
                    if (data != null && data.size() > 0) {
                        callback.onResult(true, homeResult.data);
                        return;
                    }
                }
                callback.onResult(false, null);
            }

            @Override
            public void onFinish() {}
        });
    }

    /**
     * 首页跳转处理，体验任务当天超过次数前先弹出提示
     */
    public void handleHomeJump(Activity activity, String jumpData, int maxCount, TaskTopTodayEntity entity) {
        // The count check applies only to inner jumps with aim exp_random, an entity of type 1..4,
        // and getReward false. Every other jump goes straight to handleJump.
        LogUtils.e("\u6253\u5370\u6b21\u6570", "-------" + maxCount);
        try {
            JumpDataEntity jumpEntity = JSON.parseObject(jumpData, JumpDataEntity.class);
            if (jumpEntity != null) {
                String aimType = jumpEntity.aimType;
                if (aimType != null && jumpEntity.aim != null) {
                    if (aimType.equals("inner") && jumpEntity.aim.equals("exp_random")) {
                        // The day key is the formatted date string, so the per-day counter resets
                        // the first time the formatted date differs from the stored one.
                        String savedDate = UserManager.getInstance().getString(activity, "sp_key_home_time");
                        String today = DateUtils.formatDateYmd(System.currentTimeMillis());
                        if (entity != null) {
                            int type = entity.type;
                            if ((type == 1 || type == 2 || type == 3 || type == 4) && !entity.getReward) {
                                // On a new day the counter starts at 1. Otherwise it is
                                // incremented and written back before the comparison below.
                                if (!today.equals(savedDate)) {
                                    UserManager.getInstance().putString(activity, "sp_key_home_time", today);
                                    UserManager.getInstance().putInt(activity, "sp_key_home_time_count", 1);
                                } else {
                                    UserManager.getInstance().putInt(activity, "sp_key_home_time_count",
                                            UserManager.getInstance().getInt(activity, "sp_key_home_time_count", 0) + 1);
                                }
                                // While the count is at most maxCount, a hint dialog is shown and
                                // no jump happens. For example, with maxCount 2 the first two taps
                                // of a day show the hint and the third one jumps.
                                if (UserManager.getInstance().getInt(activity, "sp_key_home_time_count", 0) > maxCount) {
                                    JumpManager.getInstance().handleJumpJson(activity, jumpData, "");
                                    return;
                                }
                                Dialog dialog = new MessageDialog(activity).setMessage("\u8bf7\u5148\u5b8c\u6210\u4eca\u65e5\u4efb\u52a1\u5e76\u9886\u53d6\u5956\u52b1");
                                if (!activity.isFinishing() && !dialog.isShowing()) {
                                    dialog.show();
                                }
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {}
                                });
                                return;
                            }
                        }
                        JumpManager.getInstance().handleJumpJson(activity, jumpData, "");
                        return;
                    }
                    JumpManager.getInstance().handleJumpJson(activity, jumpData, "");
                }
            }
        } catch (Exception e) {
            // A jumpData that fails to parse is swallowed, so nothing happens and no callback
            // fires.
            e.printStackTrace();
        }
    }

    /**
     * 防止没有处理首页任务，回调失败结果
     * @param mContext
     * @param callback
     */
    public void reportFalseResult(final Activity mContext, final TaskCallback callback) {

        // Always reports false. A null callback is ignored.
        if(callback!=null){
            callback.onTiming(false);
            callback.onContinue();
        }
    }

    /**
     * 读取首页每搬现金和提交设备的配置
     * @return
     */
    public float getTodayTaskPrize(){
        // Falls back to 0.3 when the config value is missing, because Float.valueOf("") throws
        // NumberFormatException and the default is kept.
        float moneyNum=0.3f;
        try {
            String value = TaskManager.getInstance().getConfigValue("todayTask_config_prize");
            moneyNum = Float.valueOf(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return  moneyNum;
    }

    /** 获取当前前台应用的包名
     * @return
     */
    public String getForegroundAppPackage(String tag, Context mContext) {
        // UsageStatsManager only exists from Lollipop. Below that, or when the service is null, a
        // fixed non-empty fallback string is returned instead of "".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            UsageStatsManager usm = (UsageStatsManager) mContext.getSystemService(Context.USAGE_STATS_SERVICE);
            if (usm != null) {
                long now = System.currentTimeMillis();
                //获取60秒之内的应用数据
                List<UsageStats> usageStats = usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - 60 * 1000, now);
                LogUtils.e("" + tag, "10\u79d2\u5185\u8fd0\u884c\u7684app\u4e2a\u6570\u662f : " + usageStats.size());
                String currentApp;
                //取得最近运行的一个app，即当前运行的app
                if (usageStats != null && !usageStats.isEmpty()) {
                    int cur = 0;
                    // Keeps the entry with the newest lastTimeUsed. On a tie the earlier index
                    // wins because the comparison is strict.
                    for (int i = 0; i < usageStats.size(); i++) {
                        if (usageStats.get(i).getLastTimeUsed() > usageStats.get(cur).getLastTimeUsed()) {
                            cur = i;
                        }
                    }
                    currentApp = usageStats.get(cur).getPackageName();
                } else {
                    currentApp = "";
                }
                LogUtils.e("" + tag, "\u6b63\u5728\u8fd0\u884c\u7684app\u662f : " + currentApp);
                return currentApp;
            }
        }
        return "\u6ca1\u6709\u83b7\u53d6\u5230\u5305\u540d";
    }

    /**
     * callback must be non-null. callback() is the single path for both errors and an empty list.
     */
    public void requestCplAfterCpaTasks(Activity activity, TaskListCallback callback) {
        String deviceId = PhoneInfoUtils.getDeviceId2(activity);
        HttpClient.request(new RGetTaskCplListRequest(deviceId), new ResultCallback(activity, TaskCplListResult.class) {
            @Override
            public void onError() {
                callback.callback();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }

            @Override
            public void onSuccess(BaseResult result) {
                TaskCplListResult cplResult = (TaskCplListResult) result;
                if (cplResult != null && cplResult.isSuccess()) {
                    List<TaskEntity> data = cplResult.data;
                    if (data != null && data.size() > 0) {
                        callback.onSuccess(cplResult.data);
                        return;
                    }
                }
                callback.callback();
            }
        });
    }

    public String getWxPublicUrl() {
        return TaskManager.getInstance().getConfigValue("wxPublicUrl");
    }

    public String getWxShareAppId() {
        return getConfigValue("wxShareAppId_dkrl");
    }

    /**
     * 识别图片中的二维码，识别失败返回空字符串
     */
    public String decodeQrCode(Bitmap bitmap) {
        // Decoding is restricted to QR codes, and the text is read as UTF-8.
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        Vector<BarcodeFormat> formats = new Vector<>();
        if (formats.isEmpty()) {
            formats.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        Result result = null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Reads every pixel into memory. A 1080x1920 bitmap needs 2,073,600 ints, about 8 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            result = reader.decode(binaryBitmap, hints);
        } catch (NotFoundException | ChecksumException | FormatException e) {
            e.printStackTrace();
        }
        if (result != null) {
            return result.getText();
        }
        return "";
    }

    /**
     * 在应用市场中搜索，失败时直接打开该应用
     */
    public void openMarketSearch(Context context, String packageName, String keyword) {
        if (StringUtils.isNotEmpty(keyword)) {
            try {
                // The keyword is URI-encoded before it is put into the URI. setPackage limits resolution
                // to packageName, so if that app cannot handle the search the catch opens the
                // app's launcher screen instead.
                Uri uri = Uri.parse(String.format(Locale.CHINA, "market://search?q=%s", Uri.encode(keyword)));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage(packageName);
                context.startActivity(intent);
            } catch (Exception e) {
                launchApp(context, packageName);
            }
        } else {
            launchApp(context, packageName);
        }
    }

    public void uninstallApp(Context context, String packageName) {
        Uri uri = Uri.fromParts("package", packageName, null);
        // There is no FLAG_ACTIVITY_NEW_TASK here, so context must be an Activity; starting an
        // activity from a non-Activity context without that flag throws.
        context.startActivity(new Intent(Intent.ACTION_DELETE, uri));
    }

    public String getAnswerUrl() {
        return getConfigValue("answerUrl");
    }

    public void launchApp(Context context, String packageName) {
        try {
            // A package with no launcher activity yields null, and nothing is started.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always reports false with 0 and makes no request.
     */
    public void requestCardMoney(Activity activity, int type, int taskId, CardMoneyCallback callback) {
        if (callback != null) {
            callback.onResult(false, 0.0F);
        }
    }

    /**
     * 启动微信
     *
     * @param mContext
     */
    public void startWx(Context mContext) {
        // Does nothing if WeChat has no launch intent on this device.
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    /**
     * A null callback is allowed. Success requires non-null data.
     */
    public void requestCplCard(Activity activity, int taskId, CplCardCallback callback) {
        HttpClient.request(new RGetCplCardRequest(taskId), new ResultCallback(activity, CplCardListResult.class) {
            @Override
            public void onError() {
                super.onError();
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                CplCardListResult cardResult = (CplCardListResult) result;
                if (cardResult != null && cardResult.isSuccess()) {
                    TaskCplCardTicketEntity data = cardResult.data;
                    if (data != null) {
                        if (callback != null) {
                            callback.onResult(true, data);
                        }
                        return;
                    }
                }
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }
        });
    }

    /**
     * 收集设备信息后请求绑定手机号
     */
    public void bindPhone(Activity activity, String batteryStatus, int batteryLevel, float xAxis, float yAxis, float zAxis,
                          ShanYanCallback callback) {
        // The device report is one string of label=value pairs joined by "&". Because of that,
        // values containing "&" would split fields, which is why the address below has them
        // replaced with ",".
        String deviceId = PhoneInfoUtils.getDeviceId2(activity);
        String serialId = PhoneInfoUtils.getSerialNumber(activity);
        String subscriberId = PhoneInfoUtils.getSubscriberId(activity);
        String androidId = PhoneInfoUtils.getAndroidId(activity);
        String deviceModel = PhoneInfoUtils.getDeviceModelInfo();
        String simState = PhoneInfoUtils.hasAnySim(activity) ? "1" : "0";
        boolean checkIsNotRealPhone = PhoneInfoUtils.isEmulator();
        String location = "";
        String notRealPhone = "" + checkIsNotRealPhone;
        String isPad = "" + PhoneInfoUtils.isPad(activity);
        String isPadPhone = "" + PhoneInfoUtils.isPadPhone(activity);
        String features = "" + PhoneInfoUtils.isEmulator();
        String noLightSensor = "" + !PhoneInfoUtils.hasLightSensor(activity);
        try {
            Location netWorkLocation = LocationUtils.getNetworkLocation(activity);
            if (netWorkLocation != null) {
                // The location string is built in steps. If geocoding returns null, toString()
                // throws, the catch keeps whatever was built so far, and the city part is left
                // off.
                location = "\u7eac\u5ea6=" + netWorkLocation.getLatitude();
                location = location + "\uff0c\u7ecf\u5ea6=" + netWorkLocation.getLongitude();
                location = location + "\uff0c\u5f53\u524d\u57ce\u5e02="
                        + getAddress(activity, LocationUtils.getNetworkLocation(activity)).toString().replace("&", ",");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder();
        builder.append("\u7535\u8111\u7aef=");
        builder.append(notRealPhone);
        builder.append("&\u662f\u4e0d\u662f\u5e73\u677f=");
        builder.append(isPad);
        builder.append("&\u5e73\u677f\u80fd\u4e0d\u80fd\u6253\u7535\u8bdd=");
        builder.append(isPadPhone);
        builder.append("&\u6a21\u62df\u5668=");
        builder.append(features);
        builder.append("&\u5149\u611f\u4f20\u611f\u5668=");
        builder.append(noLightSensor);
        builder.append("&\u5f00\u673a\u65f6\u95f4=");
        builder.append(PhoneInfoUtils.getBootTime());
        builder.append("&\u624b\u673a\u4eae\u5ea6=");
        builder.append(BrightnessHelper.getBrightnessValue(activity));
        builder.append("&\u7535\u6c60\u5145\u7535\u72b6\u6001=");
        builder.append(batteryStatus);
        builder.append("&\u7535\u6c60\u7535\u91cf=");
        builder.append(batteryLevel);
        builder.append("&\u5f53\u524d\u4f4d\u7f6e=");
        builder.append(location);
        builder.append("&x\u8f74=");
        builder.append(xAxis);
        builder.append("&Y\u8f74=");
        builder.append(yAxis);
        builder.append("&z\u8f74=");
        builder.append(zAxis);
        builder.append("&\u624b\u673a\u78c1\u76d8\u5927\u5c0f=");
        builder.append(PhoneInfoUtils.getInternalTotalSpaceString(activity));
        try {
            int networkType = NetworkUtils.getNetworkType(activity);
            // Network codes 0..3 each map to a fixed label. Any other code adds no network field.
            if (networkType == 0) {
                builder.append("&\u7f51\u7edc\u7c7b\u578b=\u65e0\u7f51\u7edc");
            } else if (networkType == 1) {
                builder.append("&\u7f51\u7edc\u7c7b\u578b=WIFI");
            } else if (networkType == 2) {
                builder.append("&\u7f51\u7edc\u7c7b\u578b=\u79fb\u52a8\u7f51\u7edc");
            } else if (networkType == 3) {
                builder.append("&\u7f51\u7edc\u7c7b\u578b=3G\u7f51\u7edc");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        builder.append("&android\u57fa\u5e26=");
        builder.append(PhoneInfoUtils.getBasebandVersion());
        List<PackAgeInfo> packages = null;
        Gson gson = new Gson();
        try {
            // The packageList config is a JSON array of entries that have packageName and name.
            // Empty or unparsable JSON leaves packages null, and the package field is then
            // omitted.
            packages = gson.fromJson(getInstance().getConfigValue("packageList"), new TypeToken<List<PackAgeInfo>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packages != null && packages.size() > 0) {
            List<PackAgeNoInfo> installed = new ArrayList<>();
            for (PackAgeInfo info : packages) {
                // Only the display names of installed packages are reported, each flagged true.
                if (getInstance().isPackageInstalled(activity, info.packageName)) {
                    installed.add(new PackAgeNoInfo(true, info.name));
                }
            }
            String installedJson = gson.toJson(installed);
            installed.clear();
            builder.append("&\u5305\u540d=");
            builder.append(installedJson);
        }
        HttpClient.request(new BindPhoneRequest(deviceId, serialId, subscriberId, androidId, deviceModel, simState, builder.toString()),
                new ResultCallback(activity, BindPhoneResult.class) {
            @Override
            public void onError() {
                super.onError();
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                super.onSuccess(result);
                BindPhoneResult bindResult = (BindPhoneResult) result;
                // On server failure the msg is shown as a toast and the callback is not called.
                // Success with null data also leaves the callback uncalled.
                if (bindResult != null) {
                    if (bindResult.success) {
                        BindShanYanPhoneBean data = bindResult.data;
                        if (data != null) {
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        }
                    } else {
                        ToastUtil.showCenterToastShort(activity, bindResult.msg);
                    }
                }
            }
        });
    }

    public void requestTodayCardMoney(Activity activity, int type, CardMoneyCallback callback) {
        // Resets cardMoney to 0, then always reports false with 0 and makes no request.
        cardMoney = 0.0F;
        if (callback != null) {
            callback.onResult(false, 0.0F);
        }
    }

    /**
     * 底部控件移出屏幕，动画被取消时改为显示
     */
    public void hideBottomView(View view, Interpolator interpolator) {
        // Moves the view down by its own height, i.e. just below its laid-out position. A
        // cancelled hide turns into a show.
        ViewPropertyAnimator animator = view.animate().translationY(view.getHeight()).setInterpolator(interpolator).setDuration(200L);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator canceled) {
                TaskManager.this.showBottomView(view, interpolator);
            }

            @Override
            public void onAnimationEnd(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationStart(Animator animation) {}
        });
        animator.start();
    }

    /**
     * 顶部控件移出屏幕，动画被取消时改为显示
     */
    public void hideTopView(View view, View other, Interpolator interpolator) {
        // A negative height moves the view up and out above its position. A cancel hands over to
        // showTopView.
        ViewPropertyAnimator animator = view.animate().translationY(-view.getHeight()).setInterpolator(interpolator).setDuration(200L);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator canceled) {
                TaskManager.this.showTopView(view, other, interpolator);
            }

            @Override
            public void onAnimationEnd(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationStart(Animator animation) {}
        });
        animator.start();
    }

    /**
     * 安装apk
     *
     * @param activity
     * @param path
     */
    public void installApk(Activity activity, String path) {
        File file = new File(path);
        if (!file.exists() || file.length() <= 10) {
            return;
        }
        Intent install = new Intent();
        install.setAction(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // From Android N a content URI is used, and the installer needs read permission granted on
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Uri apkUri = StatusBarUtils.getUriForFile(activity.getApplicationContext(), file);

        // This MIME type is what routes the intent to the system package installer.
        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        LogUtils.e("path", path);
        LogUtils.e("prividerpath", apkUri.getPath());
        activity.startActivity(install);
    }

    public void requestTodayCards(Context context, int type, CardListCallback callback) {
        // Every outcome, including errors and empty lists, is forwarded to onTodayCardsLoaded with
        // the hasTickets flag set accordingly.
        HttpClient.request(new RGetCardTodayRequest(), new ResultCallback(context, NewCardListResult.class) {
            @Override
            public void onError() {
                super.onError();
                TaskManager.this.onTodayCardsLoaded(context, type, false, null, callback);
            }

            @Override
            public void onSuccess(BaseResult result) {
                NewCardListResult cardResult = (NewCardListResult) result;
                if (cardResult != null && cardResult.isSuccess()) {
                    List<TicketEntity> data = cardResult.data;
                    if (data != null && data.size() > 0) {
                        TaskManager.this.onTodayCardsLoaded(context, type, true, cardResult.data, callback);
                        return;
                    }
                }
                TaskManager.this.onTodayCardsLoaded(context, type, false, null, callback);
            }
        });
    }

    public boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            // NameNotFoundException is the only signal for "not installed". Any other exception
            // propagates to the caller.
            synchronized (context) {
                context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                installed = true;
            }
        } catch (PackageManager.NameNotFoundException e) {}
        LogUtils.e("installed", "" + installed);
        return installed;
    }

    public void requestXianwanCards(Activity activity, TicketCallback callback) {
        // Always requests with argument 0. A null callback is allowed, and an empty list counts as
        // failure.
        HttpClient.request(new RGetCardTodayXianwanRequest(0), new ResultCallback(activity, NewCardListResult.class) {
            @Override
            public void onError() {
                super.onError();
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                NewCardListResult cardResult = (NewCardListResult) result;
                if (cardResult != null && cardResult.isSuccess()) {
                    List<TicketEntity> data = cardResult.data;
                    if (data != null && data.size() > 0) {
                        if (callback != null) {
                            callback.onResult(true, cardResult.data);
                        }
                        return;
                    }
                }
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }
        });
    }

    /**
     * 判断渠道是否一致，未指定渠道时视为一致
     */
    public boolean isMyChannel(Context context, String packageName, String activityName, String key, String channel) {
        // An empty key defaults to the UMENG_CHANNEL meta-data entry.
        if (TextUtils.isEmpty(key)) {
            key = "UMENG_CHANNEL";
        }
        boolean isMine;
        // An empty channel counts as a match without reading any meta-data.
        if (TextUtils.isEmpty(channel)) {
            isMine = true;
            LogUtils.e("isMyChannel", "1111");
        } else {
            String value = getMetaDataValue(context, packageName, activityName, key);
            isMine = channel.equals(value);
            LogUtils.e("isChannel", value);
        }
        LogUtils.e("isMyChannel", "" + isMine);
        return isMine;
    }

    public boolean isWxInstalled(Context context) {
        // The SDK check comes first. If it says no, the full installed-package list is scanned for
        // the WeChat package name, ignoring case.
        if (WXAPIFactory.createWXAPI(context, getWxShareAppId()).isWXAppInstalled()) {
            return true;
        }
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same cast rule as createViewType6Entity: T must be BaseEntity itself.
     */
    public <T extends BaseEntity> T createViewType2Entity() {
        BaseEntity entity = new BaseEntity();
        entity.setViewType(2);
        return (T) entity;
    }

    public String getTiXianTips() {
        return TaskManager.getInstance().getConfigValue("tiXianTips");
    }

    /**
     * 生成请求公共参数及签名
     */
    public Map buildCommonParams(int type, String req, String pageType, String env) {
        Map<String, String> map = new HashMap<>();
        map.put("req", req);
        String utdId = UserManager.getInstance().getString(BaseApplication.getContext(), "com.belnelin.ddtbsp_android_utdid");
        map.put("oaid", UserManager.getInstance().getString(BaseApplication.getContext(), "com.belnelin.ddtb.sp_android_imei"));
        map.put("androidosv", Build.VERSION.SDK);
        map.put("utdId", utdId);
        // The timestamp is in whole seconds, e.g. 12345678 ms becomes "12345". The same string is
        // used in the sign, so the two must stay in step.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
        map.put("timeStamp", "" + timeStamp);
        map.put("phoneType", "1");
        map.put("channelId", com.landario.common_dealer.utils.InviteCodeUtils.getUmengChannel(BaseApplication.getContext()));
        UserEntity bean = UserManager.getInstance().getUser(BaseApplication.getContext());
        String appKey;
        // type 1, or no logged-in user, signs with the fixed key. Any other type with a user signs
        // with that user's appKey.
        if (type != 1 && bean != null) {
            appKey = bean.appKey;
        } else {
            appKey = "SIGN_KEY_PLACEHOLDER";
        }
        // For pageType "api" the sign is MD5(appKey + timeStamp + req + utdId). For any other
        // pageType it is MD5(appKey + timeStamp).
        map.put("sign", SignUtils.getSign("api".equals(pageType) ? appKey + timeStamp + req + utdId : appKey + timeStamp));
        if (bean != null) {
            // env must be non-null whenever a user is logged in. appendCommonParams passes "",
            // which takes the normal userId branch.
            if (env.equals("test")) {
                map.put("userId", "101346");
                map.put("hlzTest", "1");
            } else {
                map.put("userId", "" + bean.userId);
            }
            // acc_sign is only added for type 0.
            if (type == 0) {
                map.put("acc_sign", bean.sign);
            }
        }
        map.put("version", "" + ScreenUtils.getVersionCode(BaseApplication.getContext()));
        // rnd uses milliseconds, unlike timeStamp, so two calls within the same second still
        // differ.
        map.put("rnd", "" + System.currentTimeMillis());
        map.put("pageType", pageType);
        map.put("deviceId", PhoneInfoUtils.getDeviceId2(BaseApplication.getContext()));
        map.put("pacHlz", BaseApplication.getContext().getPackageName());
        map.put("networkType", "" + NetworkUtils.getNetworkType(BaseApplication.getContext()));
        map.put("baseband", "" + PhoneInfoUtils.getBasebandVersion());
        return map;
    }

    public String getTiXianTipsHide() {
        return TaskManager.getInstance().getConfigValue("tiXianTips_hide");
    }

    /**
     * 把公共参数拼接到链接后面
     */
    public String appendCommonParams(int type, String url) {
        // Keys come out in HashMap order, not insertion order, so the parameter order in the URL
        // is not fixed.
        for (Object item : buildCommonParams(type, "", "page", "").entrySet()) {
            String separator = "?";
            // The separator is rechecked on every pass. The first parameter gets "?" when the URL
            // has none, and every later one gets "&". For example, a URL with no query becomes
            // "url?k1=v1&k2=v2".
            if (url.contains("?")) {
                separator = "&";
            }
            String prefix = url + separator;
            Map.Entry entry = (Map.Entry) item;
            String value = (String) entry.getValue();
            // Each non-null value is URL-encoded.
            if (value != null) {
                value = URLEncoder.encode(value);
            }
            url = prefix + (String) entry.getKey() + "=" + value;
        }
        return url;
    }

    public void requestCsjToast(Activity activity, int type, int position, EverydayCallback callback) {
        HttpClient.request(new CommenCSJToastRequest(type, position), new ResultCallback(activity, CommenCSJToastResult.class) {
            @Override
            public void onSuccess(BaseResult result) {
                super.onSuccess(result);
                CommenCSJToastResult toastResult = (CommenCSJToastResult) result;
                // On success with data, the toast config is saved before the callback gets true.
                // Every other path ends with onResult(null, false), and a server failure also
                // shows msg as a toast.
                if (toastResult != null) {
                    if (toastResult.isSuccess()) {
                        if (toastResult.data != null) {
                            UserManager.getInstance().saveToastConfig(activity, toastResult.data);
                            if (callback != null) {
                                callback.onResult(toastResult.data, true);
                                return;
                            }
                        }
                    } else {
                        ToastUtil.shortShow(activity, toastResult.msg);
                    }
                }
                if (callback != null) {
                    callback.onResult(null, false);
                }
            }

            @Override
            public void onError() {
                super.onError();
                if (callback != null) {
                    callback.onResult(null, false);
                }
            }
        });
    }

    public void openWxMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);
        // The app is registered with WeChat before the request is sent.
        iwxapi.registerApp(appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // 0 is the SDK's release mini-program type.
        req.miniprogramType = 0;
        iwxapi.sendReq(req);
    }

    /**
     * 从缓存的配置中读取对应key的值
     */
    public String getConfigValue(String key) {
        // Reads the locally cached config, not the network. The first entry with a matching key
        // wins, and a missing key returns "".
        ConfigResult result = UserManager.getInstance().getConfig(BaseApplication.getContext());
        if (result != null) {
            List<ConfigItemEntity> data = result.data;
            if (data != null && data.size() > 0) {
                for (ConfigItemEntity entity : data) {
                    if (entity.contentKey.equals(key)) {
                        // Turns the two-character sequence backslash-n stored in config values
                        // into real line breaks.
                        return entity.contentValue.replace("\\n", "\n");
                    }
                }
            }
        }
        return "";
    }

    /**
     * 保存图片到相册
     */
    public void saveImageToGallery(Context context, Bitmap bitmap, String imageUrl, String title, String description) {
        // imageUrl must contain "/", or substring(-1) throws before the try. The kept part starts
        // with "/", so "a/pic.png" is saved as "pic.png.jpg" under DCIM/Camera.
        String fileName = imageUrl.substring(imageUrl.lastIndexOf("/"));
        String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        FileOutputStream stream = null;
        try {
            File file = new File(dir, fileName + ".jpg");
            String path = file.toString();
            stream = new FileOutputStream(path);
            // JPEG at quality 90. insertImage adds a second copy into MediaStore under the file
            // path as title, and the broadcast then asks the scanner to index the written file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), path, null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
            ToastUtil.shortShow(context, "\u5df2\u4fdd\u5b58\u5230\u76f8\u518c");
        } catch (Exception e) {
            e.getStackTrace();
            ToastUtil.shortShow(context, "\u4fdd\u5b58\u5931\u8d25");
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** 请求多个参数的 config
     * @param activity 上下文
     * @param keys 参数数组
     * @param callback 回调
     */
    public void loadConfigList(final Activity activity, final String[] keys, final ConfigCallback callback) {
        // callback must be non-null. Errors and an empty data list both end in callback().
        HttpClient.request(new RGetConfigListRequest(keys), new ResultCallback(activity, ConfigListResult.class) {
            @Override
            public void onError() {
                super.onError();
                callback.callback();
            }

            @Override
            public void onSuccess(BaseResult result) {
                super.onSuccess(result);
                ConfigListResult listResult = (ConfigListResult) result;
                if (listResult != null && listResult.success) {
                    List<ConfigList> data = listResult.data;
                    if (data != null && data.size() > 0) {
                        callback.onSuccess(TaskManager.this.extractConfigValues(keys, listResult.data));
                        return;
                    }
                }
                callback.callback();
            }
        });
    }

    public void clearPaintFlags(TextView view) {
        // Clears every paint flag, anti-aliasing included.
        view.getPaint().setFlags(0);
    }

    /** 按传入参数的顺序取出对应结果，没有的用空字符串
     * @param keys 传入的参数数组
     * @param configLists 返回的参数和对应结果列表
     * @return
     */
    public List<String> extractConfigValues(String[] keys, List<ConfigList> configLists) {
        // The output has exactly one entry per key, in key order. For example, keys [a, b, c] with
        // only b=1 returned give ["", "1", ""].
        List<String> configValues = new ArrayList<>();
        for (String key : keys) {
            boolean existKey = true;
            // Stops at the first item matching each key, so later duplicates are ignored.
            for (ConfigList configItem : configLists) {
                if (key.equals(configItem.contentKey)) {
                    String value = StringUtils.nullToEmpty(configItem.contentValue);
                    configValues.add(value);
                    existKey = false;
                    break;
                }
            }
            if (existKey) {
                configValues.add("");
            }
        }
        return configValues;
    }

    /**
     * 设置删除线并抗锯齿
     */
    public void setStrikeThrough(TextView view) {
        // 17 is STRIKE_THRU_TEXT_FLAG (16) plus ANTI_ALIAS_FLAG (1), replacing every other flag.
        view.getPaint().setFlags(17);
        view.getPaint().setAntiAlias(true);
    }

    /**
     * 读取某个配置项的json内容，按names顺序取出对应的值
     */
    public void loadConfigJsonValues(Context context, String configKey, List<String> names, ConfigValuesCallback callback) {
        try {
            List<String> values = new ArrayList<>();
            // An empty configKey or names list skips the request, and the callback gets an empty
            // list right away.
            if (StringUtils.isNotEmpty(configKey) && names != null && names.size() > 0) {
                // This fetches the full config from the server instead of reading the cache used
                // by getConfigValue.
                HttpClient.request(new RGetConfigRequest(), new ResultCallback(context, ConfigResult.class) {
                    @Override
                    public void onSuccess(BaseResult result) {
                        ConfigResult configResult = (ConfigResult) result;
                        if (configResult != null && configResult.isSuccess()) {
                            List<ConfigItemEntity> data = configResult.data;
                            if (data != null && data.size() > 0) {
                                String json = "";
                                // The loop has no break, so the last entry with configKey wins,
                                // unlike getConfigValue where the first wins.
                                for (ConfigItemEntity entity : configResult.data) {
                                    if (entity.contentKey.equals(configKey)) {
                                        json = entity.contentValue.replace("\\n", "\n");
                                    }
                                }
                                if (StringUtils.isNotEmpty(json)) {
                                    try {
                                        JSONObject object = new JSONObject(json);
                                        // Each name yields one slot in order, with "" for a
                                        // missing or empty field. For example, names [title, url]
                                        // with {"url":"u"} give ["", "u"].
                                        for (int i = 0; i < names.size(); i++) {
                                            String value = object.optString(names.get(i));
                                            if (StringUtils.isNotEmpty(value)) {
                                                values.add(value);
                                            } else {
                                                values.add("");
                                            }
                                        }
                                        TaskManager.this.notifyConfigValues(callback, values);
                                        return;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        if (callback != null) {
                                            callback.onValues(values);
                                        }
                                        return;
                                    }
                                }
                                if (callback != null) {
                                    callback.onValues(values);
                                }
                                return;
                            }
                        }
                        if (callback != null) {
                            callback.onValues(values);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        if (callback != null) {
                            callback.onValues(values);
                        }
                    }
                });
            } else if (callback != null) {
                callback.onValues(values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收集并提交设备信息
     */
    public void submitDeviceInfo(Activity activity, String batteryStatus, int batteryLevel, float xAxis, float yAxis, float zAxis,
                                 ActionCallback callback) {
        // Builds the same label=value report as bindPhone without the emulator and light-sensor
        // fields.
        String deviceId = PhoneInfoUtils.getDeviceId2(activity);
        String serialId = PhoneInfoUtils.getSerialNumber(activity);
        String subscriberId = PhoneInfoUtils.getSubscriberId(activity);
        String androidId = PhoneInfoUtils.getAndroidId(activity);
        String deviceModel = PhoneInfoUtils.getDeviceModelInfo();
        String simState = PhoneInfoUtils.hasAnySim(activity) ? "1" : "0";
        boolean checkIsNotRealPhone = PhoneInfoUtils.isEmulator();
        String location = "";
        String notRealPhone = "" + checkIsNotRealPhone;
        String isPad = "" + PhoneInfoUtils.isPad(activity);
        String isPadPhone = "" + PhoneInfoUtils.isPadPhone(activity);
        try {
            Location netWorkLocation = LocationUtils.getNetworkLocation(activity);
            if (netWorkLocation != null) {
                location = "\u7eac\u5ea6=" + netWorkLocation.getLatitude();
                location = location + "\uff0c\u7ecf\u5ea6=" + netWorkLocation.getLongitude();
                location = location + "\uff0c\u5f53\u524d\u57ce\u5e02="
                        + getAddress(activity, LocationUtils.getNetworkLocation(activity)).toString().replace("&", ",");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder();
        builder.append("\u7535\u8111\u7aef=" + notRealPhone);
        builder.append("&\u662f\u4e0d\u662f\u5e73\u677f=" + isPad);
        builder.append("&\u5e73\u677f\u80fd\u4e0d\u80fd\u6253\u7535\u8bdd=" + isPadPhone);
        builder.append("&\u5f00\u673a\u65f6\u95f4=" + PhoneInfoUtils.getBootTime());
        builder.append("&\u624b\u673a\u4eae\u5ea6=" + BrightnessHelper.getBrightnessValue(activity));
        builder.append("&\u7535\u6c60\u5145\u7535\u72b6\u6001=" + batteryStatus);
        builder.append("&\u7535\u6c60\u7535\u91cf=" + batteryLevel);
        builder.append("&\u5f53\u524d\u4f4d\u7f6e=" + location);
        builder.append("&x\u8f74=" + xAxis);
        builder.append("&Y\u8f74=" + yAxis);
        builder.append("&z\u8f74=" + zAxis);
        builder.append("&\u624b\u673a\u78c1\u76d8\u5927\u5c0f=" + PhoneInfoUtils.getInternalTotalSpaceString(activity));
        try {
            int networkType = NetworkUtils.getNetworkType(activity);
            if (networkType == 0) {
                builder.append("&\u7f51\u7edc\u7c7b\u578b=\u65e0\u7f51\u7edc");
            } else if (networkType == 1) {
                builder.append("&\u7f51\u7edc\u7c7b\u578b=WIFI");
            } else if (networkType == 2) {
                builder.append("&\u7f51\u7edc\u7c7b\u578b=\u79fb\u52a8\u7f51\u7edc");
            } else if (networkType == 3) {
                builder.append("&\u7f51\u7edc\u7c7b\u578b=3G\u7f51\u7edc");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        builder.append("&android\u57fa\u5e26=" + PhoneInfoUtils.getBasebandVersion());
        List<PackAgeInfo> packages = null;
        Gson gson = new Gson();
        try {
            packages = gson.fromJson(getInstance().getConfigValue("packageList"), new TypeToken<List<PackAgeInfo>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packages != null && packages.size() > 0) {
            List<PackAgeNoInfo> installed = new ArrayList<>();
            for (PackAgeInfo info : packages) {
                if (getInstance().isPackageInstalled(activity, info.packageName)) {
                    installed.add(new PackAgeNoInfo(true, info.name));
                }
            }
            String installedJson = gson.toJson(installed);
            installed.clear();
            builder.append("&\u5305\u540d=" + installedJson);
        }
        LogUtils.e("\u63d0\u4ea4\u8bbe\u5907\u4fe1\u606f", "ddddddd");
        // callback() runs from onFinish and ignores what the response says.
        HttpClient.request(new RSetDeviceRequest(deviceId, serialId, subscriberId, androidId, deviceModel, simState, builder.toString(), true),
                new ResultCallback(activity, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (callback != null) {
                    callback.callback();
                }
            }
        });
    }

    public void requestEverydayHongBao(Activity activity, EverydayResultCallback callback, boolean showToast) {
        HttpClient.request(new REverydayHongBaoRequest(), new ResultCallback(activity, EverydayHongBaoResult.class) {
            @Override
            public void onError() {
                super.onError();
                if (callback != null) {
                    callback.onResult(null, null);
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                super.onSuccess(result);
                EverydayHongBaoResult hongBaoResult = (EverydayHongBaoResult) result;
                // On a server failure the raw result is passed as the second argument. Errors and
                // a null result pass null for both.
                if (hongBaoResult != null) {
                    if (hongBaoResult.success) {
                        callback.onResult(hongBaoResult.data, null);
                    } else {
                        if (showToast) {
                            ToastUtil.shortShow(activity, hongBaoResult.msg);
                        }
                        callback.onResult(null, result);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(null, null);
                    }
                }
            }
        });
    }

    public void setDinFont(Context context, TextView view) {
        try {
            view.setTypeface(Typeface.createFromAsset(context.getAssets(), "din_alternate_bold.ttf"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getLingQianToHuludouTips() {
        return getConfigValue("lingQianToHuludouTips");
    }

    /**
     * 按图片链接中的原始宽高，以displayWidth为宽等比设置控件大小并加载图片
     */
    public void loadImageWithRatio15(Activity cxt, SimpleDraweeView id_pic, int displayWidth, String imgUrl) {
        try {
            // imgUrl is expected as "url,width,height".
            String[] strings = imgUrl.split(",");
            Uri resultUri = Uri.parse(strings[0]);


            // With displayWidth 750 and an original of 750x300... for displayWidth 1080 the height
            // is 300 * 1080 / 750 = 432, in integer maths. A displayWidth of 0 or less leaves the
            // view size unchanged.
            if (displayWidth > 0) {
                int originalWidth = Integer.parseInt(strings[1]);
                int originalHeight = Integer.parseInt(strings[2]);
                int resultHeight = originalHeight * displayWidth / originalWidth;
                ScreenUtils.setViewSize(cxt, id_pic, displayWidth, resultHeight);
            }
            LogUtils.e("aaaaaa", resultUri.getPath());
            // Any exception, including a missing width or a zero original width, skips loading
            // without any notice.
            id_pic.setImageURI(resultUri);
        } catch (Exception e) {

        }
    }

    public String getHuDongAd1() {return getConfigValue("huDongGaungGao1");}

    public void setBold(TextView view) {
        setBoldText(view, true);
    }

    /**
     * These three return fixed strings and do not read config.
     */
    public String getAppKey() {
        return "YOUR_APP_KEY";
    }

    public String getAppId() {
        return "YOUR_APP_ID";
    }

    public String getAppSecret() {
        return "YOUR_APP_SECRET";
    }

    public void showStepTaskResult(Context context, int type, int taskId, float money, List<TaskUploadStepEntity> steps, int index) {}

    public void loadCards(Context context, int type, CardListCallback callback) {}

    public void onLoadCardsNoop(Activity activity, int stepId, TicketCallback callback) {}

    public void showCardResult(Context context, int type, boolean hasTickets, List<TicketEntity> tickets, int taskId, float money,
                               List<TaskUploadStepEntity> steps, int index) {}

    public void onCardsLoaded(Context context, int type, boolean hasTickets, List<TicketEntity> tickets, CardListCallback callback) {}

    public void onTodayCardsLoaded(Context context, int type, boolean hasTickets, List<TicketEntity> tickets, CardListCallback callback) {}
}
