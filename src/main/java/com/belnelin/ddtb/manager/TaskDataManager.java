/*
 * Singleton that fetches task, card, config, sign-in and agreement data through
 * HttpUtils.sendByPlatform and hands each result to a callback supplied by the caller, usually
 * passing null or false when the request fails or the response is empty. Server config is cached
 * as JSON under the "account_config" preference by fetchAccountConfig and read back by
 * getConfigValue, which backs the many one-line getters. A chain of nested callback classes drives
 * the in-progress task flow: fetchDoingDialog, then fetchCardPrice, then TaskDoingDialog, then the
 * abandon-reason dialog, then a jump. The dialog fields and todaySigned hold state shared by every
 * caller of the single instance. It also builds signed request parameter maps from device
 * identifiers and the stored user, and holds helpers for WeChat launching, package checks, view
 * slide animations, text paint styles, image saving and QR decoding.
 */
package com.belnelin.ddtb.manager;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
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
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.entity.BaseEntity;
import com.landario.common_dealer.entity.ConfigItemEntity;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.StatusBarUtils;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.InviteCodeUtils;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.NetworkUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SignUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.dialog.RepeatTaskDialog;
import com.belnelin.ddtb.dialog.TaskDoingDialog;
import com.belnelin.ddtb.dialog.TaskForgetDialog;
import com.belnelin.ddtb.entity.AbandonTaskReasonEntity;
import com.belnelin.ddtb.entity.ConfigList;
import com.belnelin.ddtb.entity.DoningDialogEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskTopTodayEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.entity.TodayTaskConfigEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.CommenCSJToastRequest;
import com.belnelin.ddtb.http.request.RCommitAbandonTaskReason;
import com.belnelin.ddtb.http.request.REverydayHongBaoRequest;
import com.belnelin.ddtb.http.request.RGetAbandonTaskReason;
import com.belnelin.ddtb.http.request.RGetAdIsPlayedRequest;
import com.belnelin.ddtb.http.request.RGetCardPriceRequest;
import com.belnelin.ddtb.http.request.RGetCardTodayRequest;
import com.belnelin.ddtb.http.request.RGetCardTodayXianwanRequest;
import com.belnelin.ddtb.http.request.RGetCardTomorrowRequest;
import com.belnelin.ddtb.http.request.RGetConfigListRequest;
import com.belnelin.ddtb.http.request.RGetConfigRequest;
import com.belnelin.ddtb.http.request.RGetCplCardRequest;
import com.belnelin.ddtb.http.request.RGetTaskCpaFinishRequest;
import com.belnelin.ddtb.http.request.RGetTaskHomeDataRequest;
import com.belnelin.ddtb.http.request.RGetToadaySignTaskStatusRequest;
import com.belnelin.ddtb.http.request.RMainZuanRequset;
import com.belnelin.ddtb.http.request.RTaskDetailRequset;
import com.belnelin.ddtb.http.request.RTaskIsUserRequest;
import com.belnelin.ddtb.http.request.account.RNeedShowAgreementRequest;
import com.belnelin.ddtb.http.request.account.RUserIdCardRequest;
import com.belnelin.ddtb.http.result.AbandonTaskReasonResult;
import com.belnelin.ddtb.http.result.AdIsPlayedResult;
import com.belnelin.ddtb.http.result.CardPriceResult;
import com.belnelin.ddtb.http.result.CardTomorrowResult;
import com.belnelin.ddtb.http.result.CommenCSJToastResult;
import com.belnelin.ddtb.http.result.ConfigListResult;
import com.belnelin.ddtb.http.result.ConfigResult;
import com.belnelin.ddtb.http.result.CplCardListResult;
import com.belnelin.ddtb.http.result.DoingDialogResult;
import com.belnelin.ddtb.http.result.EverydayHongBaoResult;
import com.belnelin.ddtb.http.result.NewCardListResult;
import com.belnelin.ddtb.http.result.TaskFinishDataResult;
import com.belnelin.ddtb.http.result.TaskForgetDataResult;
import com.belnelin.ddtb.http.result.TaskHomeTongguoResult;
import com.belnelin.ddtb.http.result.TodaySignStatusResult;
import com.belnelin.ddtb.http.result.account.NeedShowAgreementResult;
import com.belnelin.ddtb.http.result.account.UserIdCardResult;
import com.belnelin.ddtb.listener.DialogPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.AgreementCallback;
import app.callback.CardTicketCallback;
import app.callback.ConfigListCallback;
import app.callback.CpaFinishCallback;
import app.callback.DoningDialogListener;
import app.callback.EveryDayHongBaoCallback;
import app.callback.IdCardCallback;
import app.callback.ProgressCallback;
import app.callback.ResultCallback;
import app.callback.StringListCallback;
import app.callback.TaskChannelCallback;
import app.callback.TaskRecordCallback;
import app.callback.TaskTopCallback;
import app.callback.TicketCardCallback;
import app.callback.TicketsCallback;
import app.callback.ToastCallback;
import app.config.AppConstants;
import app.download.DownloadStateHolder;
import app.listener.Callback;
import callback.DialogCallback;

/**
 * Because there is one instance, the mutable fields below (todaySigned, rewardDialog,
 * abandonDialog) are shared by every screen that uses this manager, and one caller's request can
 * change what another caller sees.
 */
public class TaskDataManager implements AppConstants {
    /**
     * Created lazily by getInstance; the constructor is private, so getInstance is the only way to
     * obtain it.
     */
    private static TaskDataManager instance;

    float prizeAmount;

    private TaskDataManager() {

    }

    /**
     * The outer null check skips the lock on every call after the instance exists. The inner
     * check, made while holding the class lock, stops two threads that both saw null from each
     * creating an instance.
     */
    public static TaskDataManager getInstance() {
        if (instance == null) {
            synchronized (TaskDataManager.class) {
                if (instance == null) {
                    instance = new TaskDataManager();
                }
            }
        }
        return instance;
    }


    /**
     * 是否需要展示协议
     */
    public void fetchNeedShowAgreement(Activity activity, Integer systemUrlType, final AgreementCallback callback) {
        // The callback receives the server data only when the response is successful and carries
        // data. Every other outcome, including network failure, ends with onAgreementNeeded(null),
        // so callers can treat null as "nothing to show". An unsuccessful response also shows the
        // server's msg as a toast first. A null callback is tolerated on every path.
        HttpUtils.sendByPlatform(new RNeedShowAgreementRequest(systemUrlType), new ApiResponseHandler(activity, NeedShowAgreementResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onAgreementNeeded(null);
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                NeedShowAgreementResult t = (NeedShowAgreementResult) result;
                if (t != null) {
                    if (t.isSuccess()) {
                        // The return here is what keeps the trailing null notification below from
                        // firing a second time after real data was delivered.
                        if (callback != null && t.getData() != null) {
                            callback.onAgreementNeeded(t.getData());
                            return;
                        }
                    } else {
                        InputToastHelper.showFilteredToast(t.msg);
                    }
                }

                if (callback != null) {
                    callback.onAgreementNeeded(null);
                }
            }
        });
    }


    /**
     * 拉取并缓存账户配置，回调指定 key 的配置值
     */
    public void fetchAccountConfig(final Context activity, final String displaycode, final Callback callback) {
        // On success the whole ConfigResult is written to the "account_config" preference, and
        // every later getConfigValue call, including the one-line getters further down, reads that
        // copy. The callback then gets onConfigValue with the value for displaycode only when
        // TextHelper.isNotEmptyOrZero accepts it. A missing value, a failed response or a network
        // failure all end in callback(). Unlike most handlers here, onParsed does not call
        // super.onParsed.
        HttpUtils.sendByPlatform(new RGetConfigRequest(), new ApiResponseHandler(activity, ConfigResult.class) {

            @Override
            public void onParsed(BaseResult result) {
                ConfigResult conResult = (ConfigResult) result;
                if (conResult == null || !conResult.isSuccess() || conResult.data == null) {
                    if (callback != null) {
                        callback.callback();
                    }
                    return;
                }
                // The cache must be written before the read on the next line, because
                // getConfigValue parses only the stored preference and never looks at conResult
                // directly.
                SpUtils.getInstance().putString("account_config", new Gson().toJson(conResult));
                String value = TaskDataManager.getInstance().getConfigValue(displaycode);
                if (callback != null && TextHelper.isNotEmptyOrZero(value)) {
                    callback.onConfigValue(value);
                    return;
                } else {
                    if (callback != null) {
                        callback.callback();
                        return;
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.callback();
                }
            }
        });
    }

    /**
     * The callback is invoked without a null check on every path, so callers must pass one. A
     * response counts as usable only if it is successful and holds at least one entry. An empty
     * list is reported as null, the same as a network failure.
     */
    public void fetchConfigList(Activity activity, final String[] keys, final ConfigListCallback callback) {
        HttpUtils.sendByPlatform(new RGetConfigListRequest(keys), new ApiResponseHandler(activity, ConfigListResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                callback.onConfigList(null);
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                ConfigListResult listResult = (ConfigListResult) result;
                if (listResult != null && listResult.success && listResult.data != null && listResult.data.size() > 0) {
                    // The values are returned in the same order as keys, so callers index the
                    // result by the position of each key they asked for.
                    callback.onConfigList(matchConfigValues(keys, listResult.data));
                    return;
                }
                callback.onConfigList(null);
            }
        });
    }

    /**
     * 按 keys 的顺序取出配置值，没有的 key 填空串
     */
    private List<String> matchConfigValues(String[] keys, List<ConfigList> list) {
        // Each key is matched against the entries in order, and the first entry whose contentKey
        // equals it wins, so duplicate server keys after the first are ignored. The result always
        // has exactly keys.length entries. For example, keys {"a","b"} against entries [b="x"]
        // gives ["", "x"]. Cost is keys times entries comparisons.
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            boolean found = false;
            for (ConfigList item : list) {
                if (key.equals(item.contentKey)) {
                    values.add(item.contentValue == null ? "" : item.contentValue);
                    found = true;
                    break;
                }
            }
            if (!found) {
                values.add("");
            }
        }
        return values;
    }

    /**
     * The key names one config entry whose value is a JSON object, and keysWeNeed lists the fields
     * to read out of it. The list passed to the callback runs parallel to keysWeNeed, with "" for
     * any field that is missing or rejected by TextHelper.isNotEmptyOrZero. For example, entry
     * {"a":"1","b":""} with keysWeNeed [a,b,c] gives ["1","",""]. Every failure path delivers the
     * list as it stands, which is empty.
     */
    public void fetchConfigValues(final Context context, final String key, final List<String> keysWeNeed, final StringListCallback callback) {
        try {
            final List<String> values = new ArrayList<>();
            // A blank key or an empty or null field list answers at once with an empty list and
            // sends no request.
            if (!TextHelper.isNotEmptyOrZero(key) || keysWeNeed == null || keysWeNeed.size() <= 0) {
                if (callback != null) {
                    callback.onStringList(values);
                }
                return;
            }
            HttpUtils.sendByPlatform(new RGetConfigRequest(), new ApiResponseHandler(context, ConfigResult.class) {

                @Override
                public void onParsed(BaseResult result) {
                    ConfigResult conResult = (ConfigResult) result;
                    if (conResult == null || !conResult.isSuccess() || conResult.data == null || conResult.data.size() <= 0) {
                        if (callback != null) {
                            callback.onStringList(values);
                        }
                        return;
                    }
                    String result2 = "";
                    // The loop does not break, so when the same contentKey appears more than once
                    // the last one wins. getConfigValue returns the first match instead.
                    for (ConfigItemEntity item : conResult.data) {
                        if (item.contentKey.equals(key)) {
                            // Literal backslash-n pairs in the stored value are turned into real
                            // newlines before the value is parsed as JSON.
                            result2 = item.contentValue.replace("\\n", "\n");
                        }
                    }
                    if (!TextHelper.isNotEmptyOrZero(result2)) {
                        if (callback != null) {
                            callback.onStringList(values);
                        }
                        return;
                    }

                    try {
                        JSONObject object = new JSONObject(result2);
                        for (int i = 0; i < keysWeNeed.size(); i++) {
                            // optString returns an empty string for absent fields, so missing
                            // fields and empty fields both end up as "" in the list.
                            String itemValue = object.optString(keysWeNeed.get(i));
                            if (TextHelper.isNotEmptyOrZero(itemValue)) {
                                values.add(itemValue);
                            } else {
                                values.add("");
                            }
                        }
                        notifyConfigResult(callback, values);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onStringList(values);
                        }
                    }
                }

                @Override
                public void onFailure() {
                    super.onFailure();
                    if (callback != null) {
                        callback.onStringList(values);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyConfigResult(StringListCallback callback, List<String> list) {
        if (callback != null) {
            callback.onStringList(list);
        }
    }

    /**
     * The WeChat API is created with the app id from PhoneInfoUtils.getWxAppId. When the SDK
     * reports WeChat as not installed, a toast is shown and no request is sent. Otherwise a launch
     * request is sent to the mini program named by userName, with path and miniprogramType passed
     * through unchanged.
     */
    public void launchWxMiniProgram(Context context, String userName, String path, int miniprogramType) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, PhoneInfoUtils.getWeChatAppId());
        if (!api.isWXAppInstalled()) {
            InputToastHelper.showFilteredToast("\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }

    TaskTopTodayEntity topTodayTask;

    /**
     * 顶部今日任务数据，直接返回默认数据
     */
    public void getTopTodayTask(final Activity activity, final TaskTopCallback callback) {
        // No request is made: a fresh entity with type 0 and getReward true is handed to the
        // callback synchronously, and activity is never used.
        if (callback != null) {
            TaskTopTodayEntity taskTopTodayEntity = new TaskTopTodayEntity();
            taskTopTodayEntity.type = 0;
            taskTopTodayEntity.getReward = true;
            callback.onTopToday(taskTopTodayEntity);
        }
    }

    /**
     * Holds the sign-in state from the most recent fetchTodaySignStatus response. It is false
     * until the first response arrives, and it stays set between calls.
     */
    boolean todaySigned;

    /**
     * 今日是否已签到
     */
    public void fetchTodaySignStatus(final Activity activity, final TaskChannelCallback callback) {
        // The callback is invoked from onFinish, not from onParsed or onFailure, and it reads
        // todaySigned at that moment. A network failure or an empty or unsuccessful response sets
        // the flag to true, so an unknown state is reported as already signed. The callback is not
        // null-checked.
        HttpUtils.sendByPlatform(new RGetToadaySignTaskStatusRequest(), new ApiResponseHandler(activity, TodaySignStatusResult.class) {

            @Override
            public void onFailure() {
                super.onFailure();
                CallerLogUtils.logError("今日有没有签到onAError====", todaySigned + "");
                todaySigned = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onSignStatus(todaySigned);
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TodaySignStatusResult sResult = (TodaySignStatusResult) result;
                if (sResult == null || !sResult.isSuccess() || sResult.data == null) {
                    CallerLogUtils.logError("今日有没有签到空数据====", todaySigned + "");
                    todaySigned = true;
                    return;
                }
                todaySigned = sResult.data.signToday;
                CallerLogUtils.logError("今日有没有签到====", todaySigned + "");
            }
        });
    }

    /**
     * 每日任务的配置信息
     */
    public void fetchTodayTaskConfig(final Activity activity, final ResultCallback<TodayTaskConfigEntity> callback) {
        // Asks for the single key "todayTask_info" and parses the first returned value as a
        // TodayTaskConfigEntity. The callback receives nothing at all when the value is missing.
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"todayTask_info"}, new ConfigListCallback() {
            @Override
            public void onResult(List<String> list) {
                parseTodayTaskConfig(callback, list);
            }
        });
    }

    /**
     * When the list is null or empty, or its first value is rejected by
     * TextHelper.isNotEmptyOrZero, this returns without calling the callback. The dialog paths
     * that wait on it then call neither showDialog nor onDialogClosed on their listener. Gson
     * parse errors are not caught here.
     */
    private static void parseTodayTaskConfig(final ResultCallback callback, List<String> list) {
        if (list == null || list.size() <= 0 || !TextHelper.isNotEmptyOrZero(list.get(0))) {
            return;
        }
        String string = list.get(0);
        TodayTaskConfigEntity entity = new Gson().fromJson(string, TodayTaskConfigEntity.class);
        if (callback != null) {
            callback.onData(entity);
        }
    }

    /**
     * 关闭弹窗
     */
    public void closeDialogPresenter(Activity activity, boolean touch, int from, final DialogPresenter listener) {
        // The activity, touch and from arguments are ignored; the only effect is to forward
        // onDialogClosed to a non-null listener.
        if (listener == null) {
            return;
        }
        listener.onDialogClosed();
    }

    /**
     * 获取每日任务打开广告的状态信息
     */
    private void checkAdPlayed(final Activity activity, int adId, final DialogPresenter listener) {
        // All five preference values are read before the request is sent and passed into
        // AdPlayCheckCallback. The decision made when the response arrives therefore uses the
        // values as they were at call time. activity is passed twice, once as the handler's
        // Context and once as the stored Activity.
        final boolean upload_force = SpUtils.getInstance().getBoolean("sp_key_task_upload_force", false);
        final long localTime = SpUtils.getInstance().getLong("sp_key_task_upload_local_time", 0L);
        final int localCount = SpUtils.getInstance().getInt("sp_key_task_upload_local_count", 0);
        final long forceTime = SpUtils.getInstance().getLong("sp_key_task_upload_force_time", 0L);
        final int forceCount = SpUtils.getInstance().getInt("sp_key_task_upload_force_count", 0);
        final boolean sameDayLocal = DateUtils.isSameDay(localTime, System.currentTimeMillis());
        final boolean sameDayForce = DateUtils.isSameDay(forceTime, System.currentTimeMillis());
        HttpUtils.sendByPlatform(new RGetAdIsPlayedRequest(adId), new AdPlayCheckCallback(this, activity, AdIsPlayedResult.class,
                listener, upload_force, sameDayForce, activity, forceCount, sameDayLocal, localCount));
    }

    /**
     * 只按本地记录判断是否弹出每日任务弹窗
     */
    private void checkTaskUploadPopup(Activity activity, final DialogPresenter listener) {
        // Rate-limits the daily-task dialog using only local preferences. In force mode the number
        // of shows per day is capped by popTime from the server config; otherwise the dialog shows
        // once per day. For example, in local mode with today's timestamp and count 0, the count
        // becomes 1 and the dialog shows; the next call sees 1 and closes. On a new day the count
        // is reset to 1, the time is stamped and the dialog shows again.
        boolean uploadForce = SpUtils.getInstance().getBoolean("sp_key_task_upload_force", false);
        long localTime = SpUtils.getInstance().getLong("sp_key_task_upload_local_time", 0L);
        int localCount = SpUtils.getInstance().getInt("sp_key_task_upload_local_count", 0);
        long forceTime = SpUtils.getInstance().getLong("sp_key_task_upload_force_time", 0L);
        final int forceCount = SpUtils.getInstance().getInt("sp_key_task_upload_force_count", 0);
        boolean sameDayLocal = DateUtils.isSameDay(localTime, System.currentTimeMillis());
        boolean sameDayForce = DateUtils.isSameDay(forceTime, System.currentTimeMillis());
        // The preferences are read before this null check, but nothing is written unless a
        // listener is present.
        if (listener == null) {
            return;
        }
        if (uploadForce) {
            if (sameDayForce) {
                // Example with popTime 3 on a force day: the first show of the day seeds count 1,
                // then count 1 becomes 2 and shows, 2 becomes 3 and shows, and 3 closes. That
                // gives three shows per day. forceCount is the value read on entry, not a fresh
                // one.
                fetchTodayTaskConfig(activity, new ResultCallback<TodayTaskConfigEntity>() {
                    @Override
                    public void onData(TodayTaskConfigEntity entity) {
                        int count = forceCount;
                        if (count >= entity.popTime) {
                            listener.onDialogClosed();
                        } else {
                            count++;
                            SpUtils.getInstance().putInt("sp_key_task_upload_force_count", count);
                            listener.showDialog();
                        }
                    }
                });
            } else {
                // The first force-mode show of a new day seeds the count to 1 and stamps the time,
                // so later same-day calls go through the popTime branch.
                SpUtils.getInstance().putInt("sp_key_task_upload_force_count", 1);
                SpUtils.getInstance().putLong("sp_key_task_upload_force_time", System.currentTimeMillis());
                listener.showDialog();
            }
        } else if (sameDayLocal) {
            if (localCount >= 1) {
                listener.onDialogClosed();
            } else {
                SpUtils.getInstance().putInt("sp_key_task_upload_local_count", localCount + 1);
                listener.showDialog();
            }
        } else {
            SpUtils.getInstance().putInt("sp_key_task_upload_local_count", 1);
            SpUtils.getInstance().putLong("sp_key_task_upload_local_time", System.currentTimeMillis());
            listener.showDialog();
        }
    }

    public void fetchTaskCpaFinish(Activity activity, final CpaFinishCallback callback, int cardType, int taskId) {
        // The callback is not null-checked and gets onCpaFinish(true, data) only for a successful,
        // non-empty list; every other outcome gives onCpaFinish(false, null). onEmpty is sent
        // separately from onFinish. None of these overrides call super, so the base handler
        // behaviour is skipped.
        HttpUtils.sendByPlatform(new RGetTaskCpaFinishRequest(cardType, taskId), new ApiResponseHandler(activity, TaskFinishDataResult.class) {
            @Override
            public void onFailure() {
                CallerLogUtils.logError("11today没有数据error", "bbbb");
                callback.onCpaFinish(false, null);
            }

            @Override
            public void onFinish() {
                callback.onEmpty();
            }

            @Override
            public void onParsed(BaseResult result) {
                TaskFinishDataResult tkResult = (TaskFinishDataResult) result;
                if (tkResult == null || !tkResult.isSuccess() || tkResult.data == null || tkResult.data.size() <= 0) {
                    CallerLogUtils.logError("11today没有数据today", "bbbb");
                    callback.onCpaFinish(false, null);
                    return;
                }
                CallerLogUtils.logError("11today有数据", "aaaa");
                callback.onCpaFinish(true, tkResult.data);
            }
        });
    }

    /**
     * 查询任务是否可做，不可做时弹窗提示
     */
    public void checkTaskIsUser(final Activity activity, int taskId, final boolean finishOnDismiss, final Callback callback) {
        // A successful response invokes the callback. An unsuccessful response shows
        // RepeatTaskDialog with the server's message, and a network failure shows it with a fixed
        // message. When finishOnDismiss is true, dismissing the dialog finishes the activity. The
        // empty onFinish replaces whatever the base handler does there.
        HttpUtils.sendByPlatform(new RTaskIsUserRequest(taskId), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                if (result != null && result.success) {
                    if (callback != null) {
                        callback.callback();
                    }
                } else {
                    showRepeatTaskDialog(activity, finishOnDismiss, result.msg);
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                showRepeatTaskDialog(activity, finishOnDismiss, "\u7f51\u7edc\u5f00\u5c0f\u5dee\u4e86\uff5e\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void showRepeatTaskDialog(final Activity activity, final boolean finishOnDismiss, String msg) {
        try {
            // The dialog is built even when the activity is finishing, but it is shown only while
            // the activity is alive. The dismiss listener is attached after show. Any exception
            // raised here is logged and not passed on.
            Dialog dialog = new RepeatTaskDialog(activity, msg, null);
            if (!activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
            dialog.setOnDismissListener(di -> finishOnDismiss(finishOnDismiss, activity, di));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog argument is unused; the only effect is to finish the activity when the flag is
     * set.
     */
    private static void finishOnDismiss(boolean finish, Activity activity, DialogInterface dialog) {
        if (finish) {
            activity.finish();
        }
    }

    public void fetchTaskHome(Activity activity, final TaskRecordCallback callback) {
        // Network failure, an unsuccessful response and an empty list all report (false, null);
        // only a non-empty list reports (true, data). The callback is not null-checked, and the
        // empty onFinish replaces the base behaviour.
        HttpUtils.sendByPlatform(new RGetTaskHomeDataRequest(), new ApiResponseHandler(activity, TaskHomeTongguoResult.class) {
            @Override
            public void onFailure() {
                callback.onRecordList(false, null);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onParsed(BaseResult result) {
                TaskHomeTongguoResult tkResult = (TaskHomeTongguoResult) result;
                if (tkResult == null || !tkResult.isSuccess() || tkResult.data == null || tkResult.data.size() <= 0) {
                    callback.onRecordList(false, null);
                    return;
                }
                callback.onRecordList(true, tkResult.data);
            }
        });
    }


    /**
     * 每天领取红包
     */
    public void fetchEverydayHongBao(Activity activity, final EveryDayHongBaoCallback callback,
                                     final boolean toastNeeded) {
        // There are three outcomes. (null, null) means a network failure or no parsed result.
        // (null, result) means the server refused, and the raw result is passed so the caller can
        // inspect msg or code; a toast is shown as well when toastNeeded is set. (data, null)
        // means success. Only the first two paths check the callback for null.
        HttpUtils.sendByPlatform(new REverydayHongBaoRequest(), new ApiResponseHandler(activity, EverydayHongBaoResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onEveryDayHongBao(null, null);
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                EverydayHongBaoResult hbResult = (EverydayHongBaoResult) result;
                if (hbResult == null) {
                    if (callback != null) {
                        callback.onEveryDayHongBao(null, null);
                    }
                    return;
                }
                if (!hbResult.success) {
                    if (toastNeeded) {
                        InputToastHelper.showFilteredToast(hbResult.msg);
                    }
                    callback.onEveryDayHongBao(null, result);
                } else {
                    callback.onEveryDayHongBao(hbResult.data, null);
                }
            }
        });
    }


    /**
     * A response handler that carries the preference snapshot taken in checkAdPlayed. When the
     * server says an ad task is already in progress it closes the dialog. Otherwise it applies the
     * same force and local counting rules as checkTaskUploadPopup. The fields are final and are
     * read later by TaskConfigCallback.
     */
    static class AdPlayCheckCallback extends ApiResponseHandler {
        final DialogPresenter listener;
        final boolean forceEnabled;
        final boolean forceSameDay;
        final Activity activity;
        final int forceCount;
        final boolean localSameDay;
        final int localCount;
        final TaskDataManager taskManager;

        AdPlayCheckCallback(TaskDataManager taskManager, Context context, Class resultClass, DialogPresenter listener,
                            boolean forceEnabled, boolean forceSameDay, Activity activity, int forceCount, boolean localSameDay, int localCount) {
            // The Context goes to ApiResponseHandler, while activity, the same object in
            // checkAdPlayed, is kept as an Activity for fetchTodayTaskConfig.
            super(context, resultClass);
            this.taskManager = taskManager;
            this.listener = listener;
            this.forceEnabled = forceEnabled;
            this.forceSameDay = forceSameDay;
            this.activity = activity;
            this.forceCount = forceCount;
            this.localSameDay = localSameDay;
            this.localCount = localCount;
        }

        @Override
        public void onFailure() {
            super.onFailure();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onParsed(BaseResult result) {
            super.onParsed(result);
            AdIsPlayedResult apResult = (AdIsPlayedResult) result;
            if (listener == null) {
                return;
            }
            // When an ad task is already in progress, the dialog is closed and no counter or
            // timestamp is written.
            if (apResult.success && apResult.data != null && apResult.data.doing) {
                listener.onDialogClosed();
                return;
            }
            if (forceEnabled) {
                if (forceSameDay) {
                    // The force count is compared with popTime only after the config arrives.
                    // TaskConfigCallback reads forceCount and listener back from this handler.
                    taskManager.fetchTodayTaskConfig(activity, new TaskConfigCallback(this));
                } else {
                    SpUtils.getInstance().putInt("sp_key_task_upload_force_count", 1);
                    SpUtils.getInstance().putLong("sp_key_task_upload_force_time", System.currentTimeMillis());
                    listener.showDialog();
                }
            } else {
                if (localSameDay) {
                    if (localCount >= 1) {
                        listener.onDialogClosed();
                        return;
                    }
                    SpUtils.getInstance().putInt("sp_key_task_upload_local_count", localCount + 1);
                    listener.showDialog();
                } else {
                    // Outside force mode, the first show of a new day resets the local count to 1
                    // and stamps the local time. A same-day second call then closes the dialog.
                    SpUtils.getInstance().putInt("sp_key_task_upload_local_count", 1);
                    SpUtils.getInstance().putLong("sp_key_task_upload_local_time", System.currentTimeMillis());
                    listener.showDialog();
                }
            }
        }
    }

    /**
     * Finishes the force-mode branch of AdPlayCheckCallback once the today-task config is known.
     * It uses the count snapshot from its parent, not a fresh preference read.
     */
    static class TaskConfigCallback extends ResultCallback<TodayTaskConfigEntity> {
        final AdPlayCheckCallback parent;

        TaskConfigCallback(AdPlayCheckCallback parent) {
            this.parent = parent;
        }

        @Override
        public void onData(TodayTaskConfigEntity entity) {
            // Example: with forceCount 2 and popTime 2 the dialog is closed. With forceCount 1,
            // the value 2 is stored and the dialog is shown.
            if (parent.forceCount >= entity.popTime) {
                parent.listener.onDialogClosed();
            } else {
                int count = parent.forceCount + 1;
                SpUtils.getInstance().putInt("sp_key_task_upload_force_count", count);
                parent.listener.showDialog();
            }
        }
    }

    /**
     * ACTION_DELETE with a package: URI opens the system uninstall confirmation for packageName.
     * No FLAG_ACTIVITY_NEW_TASK is added, so an Activity context is expected.
     */
    public void uninstallApp(Context context, String packageName) {
        Uri uri = Uri.fromParts("package", packageName, null);
        Intent intent = new Intent(Intent.ACTION_DELETE, uri);
        context.startActivity(intent);
    }


    public void saveBitmapToAlbum(Context context, Bitmap bmp, String url, String from, String qq) {
        // The file name is everything from the last slash of url, plus ".jpg". For example,
        // ".../abc.png" becomes abc.png.jpg in DCIM/Camera. url must contain a slash: lastIndexOf
        // returns -1 otherwise, and substring then throws outside the try block. The bitmap is
        // written as JPEG at quality 90, registered with MediaStore and announced with a
        // media-scan broadcast. A toast reports success or failure.
        String httpPath = url.substring(url.lastIndexOf("/"));
        String savePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File saveProductFile = null;
        FileOutputStream fos = null;
        try {
            saveProductFile = new File(savePath, httpPath + ".jpg");
            String filePosition = saveProductFile.toString();
            fos = new FileOutputStream(filePosition);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    saveProductFile.getAbsolutePath(), filePosition, null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(saveProductFile);
            intent.setData(uri);
            context.sendBroadcast(intent);
            InputToastHelper.showFilteredToast("已保存到相册");
        } catch (Exception e) {
            e.getStackTrace();
            InputToastHelper.showFilteredToast("保存失败");
        } finally {
            // The stream is closed on both the success and the failure path, and a failure to
            // close is only logged.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each parameter from buildRequestParams, with an empty req and page "page", is appended as a
     * query pair. "?" is used while the url has none yet and "&" after that. Each non-null
     * value is URL-encoded. HashMap order is unspecified, so
     * parameter order varies. The sign inside is computed from key and time only, because the page
     * name is not "api".
     */
    public String appendParamsToUrl(int mode, String url) {
        HashMap<String, String> maps = buildRequestParams(mode, "", "page", "");
        for (Map.Entry<String, String> entry : maps.entrySet()) {
            String value = entry.getValue();
            if (value != null) {
                value = URLEncoder.encode(value);
            }
            url = url + (url.contains("?") ? "&" : "?") + entry.getKey() + "=" + value;
        }
        return url;
    }

    public HashMap<String, String> buildRequestParams(int mode, String path, String pageName, String extraValue) {
        // Shorthand for the type 0 parameter set, which uses a timestamp in seconds and the
        // channel and user from the package and SpUtils.getUser.
        return buildFullRequestParams(mode, path, pageName, extraValue, 0);
    }

    /**
     * Builds the common request parameters, with device identifiers taken from preferences and
     * PhoneInfoUtils. Type 1 uses a millisecond timestamp, adds appId and mediaId and profile
     * fields from getUser, and takes userId, channel and acc_sign from the platform user. Any
     * other type uses seconds, the channel from InviteCodeUtils and userId and acc_sign from
     * getUser. For example, 12345678 ms gives timeStamp "12345678" for type 1 and "12345"
     * otherwise. acc_sign is added only when mode is 0.
     */
    public HashMap<String, String> buildFullRequestParams(int mode, String path, String pageName, String extraValue, int type) {
        HashMap<String, String> privateMap = new HashMap<>();
        privateMap.put("req", path);
        String utdid = SpUtils.getInstance().getString("com.belnelin.ddtbsp_android_utdid");
        String imei = SpUtils.getInstance().getString("com.belnelin.ddtb.sp_android_imei");
        String android_id = PhoneInfoUtils.getAndroidId(BaseApplication.getInstance());
        String deviceInfo = PhoneInfoUtils.getDeviceModelInfo();
        privateMap.put("oaid", imei);
        privateMap.put("androidosv", Build.VERSION.SDK);
        privateMap.put("utdId", utdid);
        String timeString;
        if (type == 1) {
            // The same timeString is passed to signRequestParams, so the timestamp sent and the
            // timestamp signed always match.
            timeString = String.valueOf(System.currentTimeMillis());
        } else {
            timeString = String.valueOf(System.currentTimeMillis() / 1000);
        }
        privateMap.put("timeStamp", "" + timeString);
        privateMap.put("phoneType", "1");
        privateMap.put("version", "" + ScreenUtils.getAppVersion(BaseApplication.getContext()));
        // rnd comes from a separate clock read, so it can differ from timeStamp by a few
        // milliseconds.
        privateMap.put("rnd", "" + System.currentTimeMillis());
        privateMap.put("pageType", pageName);
        privateMap.put("androidId", android_id);
        privateMap.put("deviceModel", deviceInfo);
        privateMap.put("deviceId", PhoneInfoUtils.getDeviceId2(BaseApplication.getContext()));
        privateMap.put("pacHlz", "com.belnelin.ddtb");
        privateMap.put("networkType", NetworkUtils.getNetworkType(BaseApplication.getContext()) + "");
        privateMap.put("baseband", PhoneInfoUtils.getBasebandVersion() + "");
        privateMap.put("mac_address", PhoneInfoUtils.getMacAddress(BaseApplication.getContext()));
        privateMap.put("userAgent", PhoneInfoUtils.getUserAgent(BaseApplication.getInstance()));
        privateMap.put("sdkVersion", "354");
        UserEntity user = SpUtils.getInstance().getUser();

        if (type == 1) {
            privateMap.put("appId", "5");
            privateMap.put("mediaId", "1");
            if (user != null) {
                privateMap.put("appUserId", user.userId + "");
                privateMap.put("nickName", user.nickName);
                privateMap.put("faceUrl", user.faceUrl);
            }
            UserEntity user1 = SpUtils.getInstance().getPlatformUser();
            if (user1 != null) {
                // The login request path leaves out userId, while channelId and, in mode 0,
                // acc_sign are still added.
                if (!"user/userLoginByApp".equals(path)) {
                    privateMap.put("userId", "" + user1.userId);
                }
                privateMap.put("channelId", user1.channel);
                if (mode == 0) {
                    privateMap.put("acc_sign", user1.sign);
                }
            } else {
                // With no platform user stored, the channel comes from the installed package and
                // no user fields are sent.
                privateMap.put("channelId", InviteCodeUtils.getUmengChannel(BaseApplication.getContext()));
            }
            // The sign is added last and overwrites any "sign" entry. It depends only on the key,
            // timeString, path and utdid, not on the other map entries.
            signRequestParams(mode, path, pageName, privateMap, utdid, timeString, user1, type);
        } else {

            privateMap.put("channelId", InviteCodeUtils.getUmengChannel(BaseApplication.getContext()));
            if (user != null) {
                privateMap.put("userId", user.userId + "");
                if (mode == 0) {
                    privateMap.put("acc_sign", user.sign);
                }
            }
            signRequestParams(mode, path, pageName, privateMap, utdid, timeString, user, type);
        }
        return privateMap;
    }

    private static void signRequestParams(int mode, String path, String pageName, Map<String, String> paramMap, String utd, String time, UserEntity user, int type) {
        // The key is the user's appKey unless mode is 1 or no user is given; in those cases a
        // fixed key chosen by type is used. When pageName is "api" the signed string is key + time
        // + path + utd; otherwise it is key + time. For example, key K, time 12345, path "a/b",
        // utd U and page "api" give "K12345a/bU". The digest from SignUtils.getSign is stored
        // under "sign".
        String key = null;
        if (mode != 1 && !(user == null)) {
            key = user.appKey;
        } else {
            if (type == 1) {
                key = "YOUR_SIGN_KEY_NEW";
            } else {
                key = "YOUR_SIGN_KEY";
            }
        }
        CallerLogUtils.logError("加密参数==", "timestamp=" + time + "=req=" + path + "=" + "utdid=" + utd);
        String params = "api".equals(pageName) ? key + time + path + utd : key + time;
        String sign = SignUtils.getSign(params);
        CallerLogUtils.logError("加密参数sign==", "sign=" + sign);
        paramMap.put("sign", sign);
    }

    public String getConfigValue(String key) {
        // The cached config is parsed again with Gson on every call, so any change written by
        // fetchAccountConfig is seen at once. The first entry with a matching contentKey wins, and
        // literal backslash-n pairs become newlines. When nothing is cached or the key is absent,
        // the result is an empty string.
        String hlzinfo = SpUtils.getInstance().getString("account_config");
        ConfigResult cr = new Gson().fromJson(hlzinfo, ConfigResult.class);
        if (cr != null && cr.data != null && cr.data.size() > 0) {
            for (ConfigItemEntity item : cr.data) {
                if (item.contentKey.equals(key)) {
                    String result = item.contentValue.replace("\\n", "\n");
                    return result;
                }
            }
        }
        return "";
    }

    /**
     * 获取微信第三方分享的APPID
     *
     * @return
     */
    public String getWxShareAppIdDkrl() {
        // Reads the cached config only, so the result is empty until fetchAccountConfig has stored
        // a response.
        return getConfigValue("wxShareAppId_dkrl");
    }


    /**
     * 没有正常的身份证，则是空
     *
     * @param activity
     * @param callback
     */
    public void fetchUserIdCard(Activity activity, final IdCardCallback callback) {
        // A server refusal shows its msg as a toast and then reports null. A success reports
        // getData() and returns, so exactly one notification is sent per response. A network
        // failure or an unparsed result also reports null.
        HttpUtils.sendByPlatform(new RUserIdCardRequest(), new ApiResponseHandler(activity, UserIdCardResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onIdCard(null);
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                UserIdCardResult tResult = (UserIdCardResult) result;
                if (tResult == null) {
                    if (callback != null) {
                        callback.onIdCard(null);
                    }
                    return;
                }
                if (!tResult.isSuccess()) {
                    InputToastHelper.showFilteredToast(tResult.msg);
                } else {
                    if (callback != null) {
                        callback.onIdCard(tResult.getData());
                        return;
                    }
                }
                if (callback != null) {
                    callback.onIdCard(null);
                }
            }
        });
    }



    /**
     * 获取 CPL 卡券信息
     *
     * @param activity
     * @param callback
     */
    public void fetchCplCard(Activity activity, int goodsId, final CardTicketCallback callback) {
        // Success requires only non-null data, so an empty card list is still reported as (true,
        // list). onParsed does not call super, and a null callback is tolerated.
        HttpUtils.sendByPlatform(new RGetCplCardRequest(goodsId), new ApiResponseHandler(activity, CplCardListResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onCardTicketResult(false, null);
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                CplCardListResult tResult = (CplCardListResult) result;
                if (tResult == null || !tResult.isSuccess() || tResult.data == null) {
                    if (callback != null) {
                        callback.onCardTicketResult(false, null);
                    }
                    return;
                }
                if (callback != null) {
                    CardTicketCallback callback1 = callback;
                    callback1.onCardTicketResult(true, tResult.data);
                    return;
                }
            }
        });
    }

    /**
     * 查询是否有未完成的任务，有则弹出进行中任务弹窗
     */
    public void fetchDoingDialog(final Activity activity, int type, final TaskEntity taskEntity, DoningDialogListener listener) {
        // Type 1 asks the main endpoint and type 2 asks for the detail of taskEntity.adId, so
        // taskEntity must be non-null for type 2. Any other type sends nothing and never notifies
        // the listener. Both branches report onCancel unless the response says there is an
        // unfinished task (havaGetUndo). In that case the dialog flow starts and the listener is
        // not called.
        if (type == 1) {
            HttpUtils.sendByPlatform(new RMainZuanRequset(), new ApiResponseHandler(activity, DoingDialogResult.class) {

                @Override
                public void onParsed(BaseResult result) {
                    super.onParsed(result);
                    DoingDialogResult cResult = (DoingDialogResult) result;
                    if (cResult == null || !cResult.success || cResult.data == null || !cResult.data.havaGetUndo) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                        return;
                    }
                    startDoingTaskFlow(taskEntity, cResult.data, activity);
                }

                @Override
                public void onFailure() {
                    super.onFailure();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        } else if (type == 2) {
            HttpUtils.sendByPlatform(new RTaskDetailRequset(2, taskEntity.adId), new ApiResponseHandler(activity, DoingDialogResult.class) {

                @Override
                public void onParsed(BaseResult result) {
                    super.onParsed(result);
                    DoingDialogResult cResult = (DoingDialogResult) result;
                    if (cResult == null || !cResult.success || cResult.data == null || !cResult.data.havaGetUndo) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                        return;
                    }
                    startDoingTaskFlow(taskEntity, cResult.data, activity);
                }

                @Override
                public void onFailure() {
                    super.onFailure();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        }
    }

    /**
     * The task-in-progress dialog currently tracked. RewardTaskListener replaces it on every price
     * result and clears it when it is dismissed.
     */
    TaskDoingDialog rewardDialog;

    /**
     * The abandon-reason dialog. It is reused while non-null and cleared by its dismiss listener,
     * so a new one with fresh data is built only after the previous one is gone.
     */
    TaskForgetDialog abandonDialog;

    private void startDoingTaskFlow(final TaskEntity taskEntity, final DoningDialogEntity cResult, final Activity activity) {
        // The card price for the first step type is fetched first, and the dialog is shown only
        // when that request returns. fetchCardPrice also calls back on failure, with amount 0, so
        // the dialog appears in that case too.
        getInstance().fetchCardPrice(activity, cResult.firstStepType, new RewardTaskListener(this, activity, cResult, taskEntity));
    }

    /**
     * The head of the callback chain for the in-progress task. It keeps the activity, the server's
     * doing entity and the original task, and DoingDialogListener and AbandonDialogListener reach
     * back through it for these.
     */
    static class RewardTaskListener implements ProgressCallback {
        final TaskDataManager manager;
        final Activity activity;
        final DoningDialogEntity doingEntity;
        final TaskEntity taskEntity;

        RewardTaskListener(TaskDataManager manager, Activity activity, DoningDialogEntity doingEntity, TaskEntity taskEntity) {
            this.manager = manager;
            this.activity = activity;
            this.doingEntity = doingEntity;
            this.taskEntity = taskEntity;
        }

        @Override
        public void onProgress(boolean success, float amount) {
            if (manager.rewardDialog != null) {
                manager.rewardDialog.dismiss();
            }
            manager.rewardDialog = new TaskDoingDialog(activity, doingEntity, amount, new DoingDialogListener(this));
            try {
                if (!activity.isFinishing() && !activity.isDestroyed() && !manager.rewardDialog.isShowing()) {
                    manager.rewardDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            manager.rewardDialog.setOnDismissListener(di -> this.clearRewardDialog(di));
        }

        private void clearRewardDialog(DialogInterface dialog) {
            if (manager.rewardDialog == dialog) {
                manager.rewardDialog = null;
            }
        }
    }


    /**
     * Confirm opens the abandon-reason dialog. Cancel carries on with the task: when easyAd is 1
     * an event is posted to DownloadStateHolder; otherwise the entity's jumpData is handed to
     * JumpManager with checking enabled.
     */
    static class DoingDialogListener implements DialogCallback {
        final RewardTaskListener parent;

        DoingDialogListener(RewardTaskListener parent) {
            this.parent = parent;
        }

        @Override
        public void onConfirm() {
            parent.manager.showAbandonReasonDialog(parent.activity, parent.doingEntity, new AbandonDialogListener(this));
        }

        @Override
        public void onCancel() {
            if (parent.doingEntity.easyAd == 1) {
                DownloadStateHolder.getInstance().post("放弃任务", "还需要继续弹出特殊任务");
            } else {
                JumpManager.getInstance().handleJumpJsonWithCheck(parent.activity, parent.doingEntity.jumpData, "", true);
            }
        }
    }


    /**
     * Reaches through parent.parent to the RewardTaskListener state. Confirm posts the same easyAd
     * event, or jumps only when jumpData passes TextHelper.isNotEmptyOrZero. Cancel opens the
     * detail page for the original task through JumpManager.openTaskDetailByAd.
     */
    static class AbandonDialogListener implements DialogCallback {
        final DoingDialogListener parent;

        AbandonDialogListener(DoingDialogListener parent) {
            this.parent = parent;
        }

        @Override
        public void onConfirm() {
            DoningDialogEntity entity = parent.parent.doingEntity;
            if (entity.easyAd == 1) {
                DownloadStateHolder.getInstance().post("放弃任务", "还需要继续弹出特殊任务");
            } else {
                if (!TextHelper.isNotEmptyOrZero(entity.jumpData)) {
                    return;
                }
                JumpManager.getInstance().handleJumpJsonWithCheck(parent.parent.activity, parent.parent.doingEntity.jumpData, "", true);
            }
        }

        @Override
        public void onCancel() {
            JumpManager.getInstance().openTaskDetailByAd(parent.parent.activity, parent.parent.taskEntity, "");
        }
    }

    public void fetchCardPrice(Context context, int typeId, ProgressCallback callback) {
        // The price must be greater than 0 to count as a success. For example, data 1.5 gives
        // onProgress(true, 1.5), while data 0, a failed response or a network failure gives
        // onProgress(false, 0). onParsed does not call super.
        HttpUtils.sendByPlatform(new RGetCardPriceRequest(typeId), new ApiResponseHandler(context, CardPriceResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onProgress(false, 0);
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                CardPriceResult cpResult = (CardPriceResult) result;
                if (cpResult == null || !cpResult.isSuccess() || cpResult.data <= 0) {
                    if (callback != null) {
                        callback.onProgress(false, 0);
                    }
                    return;
                }

                if (callback != null) {
                    callback.onProgress(true, cpResult.data);
                }
            }
        });
    }

    public void showAbandonReasonDialog(final Activity activity, final DoningDialogEntity doingEntity, final DialogCallback callback) {
        // Asks for reason list type 0; fetchAbandonReasons asks for type 1. A failed or empty
        // response shows nothing, and the callback is never invoked. When a dialog is still
        // tracked it is shown again with the entity and reasons it was first built with, and the
        // new reasons are not used.
        HttpUtils.sendByPlatform(new RGetAbandonTaskReason(0), new ApiResponseHandler(activity, TaskForgetDataResult.class) {

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TaskForgetDataResult tResult = (TaskForgetDataResult) result;
                if (tResult == null || !tResult.isSuccess() || tResult.data == null || tResult.data.size() <= 0) {
                    return;
                }
                if (abandonDialog == null) {
                    abandonDialog = new TaskForgetDialog(activity, doingEntity, tResult.data, callback);
                }

                try {
                    if (!activity.isFinishing() && !activity.isDestroyed() && !abandonDialog.isShowing()) {
                        abandonDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clearing the field on dismiss lets the next call build a dialog from current
                // data instead of reusing the old one.
                abandonDialog.setOnDismissListener(di -> this.clearAbandonDialog(di));
            }

            private void clearAbandonDialog(DialogInterface dialog) {
                abandonDialog = null;
            }
        });
    }

    /**
     * 滑动向上显示view
     *
     * @param view
     * @param interpolator
     */
    public void showViewSlide(View view, Interpolator interpolator) {
        // Slides the view back to translationY 0 over 200 ms with the given interpolator. If this
        // animation is cancelled, hideViewSlide starts in its place.
        ViewPropertyAnimator animator = view.animate().translationY(0).setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {
                hideViewSlide(view, interpolator);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    public void hideViewSlide(View view, Interpolator interpolator) {
        // Slides the view down by its own measured height over 200 ms; before layout getHeight is
        // 0, so the view does not move. If this animation is cancelled, showViewSlide starts in
        // its place.
        ViewPropertyAnimator animator = view.animate()
                .translationY(view.getHeight())
                .setInterpolator(interpolator)
                .setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {
                showViewSlide(view, interpolator);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    public void showViewWithPair(View view, View view2, Interpolator interpolator) {
        // Only the first view is animated; view2 is passed on to hideViewWithPair on cancel and is
        // never moved itself.
        ViewPropertyAnimator animator = view.animate().translationY(0).setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {
                hideViewWithPair(view, view2, interpolator);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    public void hideViewWithPair(View view, View view2, Interpolator interpolator) {
        // Moves the view up by its height, the opposite direction from hideViewSlide. If
        // cancelled, it hands over to showViewWithPair.
        ViewPropertyAnimator animator = view.animate()
                .translationY(-view.getHeight())
                .setInterpolator(interpolator)
                .setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {
                showViewWithPair(view, view2, interpolator);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }


    public void launchWxMiniProgramByAppId(Context ctx, String appid, String id, String url) {
        // Unlike launchWxMiniProgram, the app id is given by the caller and registered first. No
        // installed check is made, and the release type 0 is always used.
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, appid);
        api.registerApp(appid);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = id; // 填小程序原始id
        req.path = url; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0; // 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public void commitAbandonReason(Activity activity, int goodsId, final ResultCallback<BaseResult> callback) {
        // Code 200 passes the result to the callback. Code 203 shows the operation-too-fast toast.
        // Any other code, and a network failure, produce no callback. The empty onFinish replaces
        // the base behaviour.
        HttpUtils.sendByPlatform(new RCommitAbandonTaskReason(goodsId), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onParsed(BaseResult result) {
                if (result.code == 200) {
                    if (callback != null) {
                        callback.onData(result);
                    }
                } else if (result.code == 203) {
                    InputToastHelper.showToastRes(R.string.operation_too_fast);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    public void fetchAbandonReasons(Activity activity, final ResultCallback<List<AbandonTaskReasonEntity>> callback) {
        // A failed response or a null list gives no callback at all. A successful empty list is
        // still delivered, so callers must handle size 0.
        HttpUtils.sendByPlatform(new RGetAbandonTaskReason(1), new ApiResponseHandler(activity, AbandonTaskReasonResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onParsed(BaseResult result) {
                AbandonTaskReasonResult tkResult = (AbandonTaskReasonResult) result;
                if (tkResult == null || !tkResult.isSuccess() || tkResult.data == null) {
                    return;
                }
                if (callback != null) {
                    callback.onData(tkResult.data);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取闲玩卡券列表
     *
     * @param activity
     * @param callback
     */
    public void fetchXianwanCards(Activity activity, final TicketsCallback callback) {
        // Requests card list type 0. A non-empty list gives (true, data); failure or an empty list
        // gives (false, null).
        HttpUtils.sendByPlatform(new RGetCardTodayXianwanRequest(0), new ApiResponseHandler(activity, NewCardListResult.class) {

            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onTickets(false, null);
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                NewCardListResult cResult = (NewCardListResult) result;
                if (cResult == null || !cResult.isSuccess() || cResult.data == null || cResult.data.size() <= 0) {
                    if (callback != null) {
                        callback.onTickets(false, null);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onTickets(true, cResult.data);
                    return;
                }
            }
        });
    }


    public void fetchCardToday(Context context, int type, final TicketCardCallback callback) {
        // Always chains into fetchCardTomorrow, carrying today's outcome along, so the callback
        // fires once, from the second request, with both halves. For example, if today fails and
        // tomorrow succeeds, the callback gets onTicketsAndCard(false, null, true, data). The type
        // argument is used only by the tomorrow request.
        HttpUtils.sendByPlatform(new RGetCardTodayRequest(), new ApiResponseHandler(context, NewCardListResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                fetchCardTomorrow(context, type, false, null, callback);
            }

            @Override
            public void onParsed(BaseResult result) {
                NewCardListResult cResult = (NewCardListResult) result;
                if (cResult == null || !cResult.isSuccess() || cResult.data == null || cResult.data.size() <= 0) {
                    fetchCardTomorrow(context, type, false, null, callback);
                    return;
                }
                fetchCardTomorrow(context, type, true, cResult.data, callback);
            }
        });
    }

    public void fetchCsjToast(Activity activity, final int locationType, final int locationId, final ToastCallback callback) {
        // On success with data, the data is cached as JSON under the watch-video preference key,
        // and the callback gets (data, true) if one is given. A server refusal shows a toast and
        // reports (null, false). A success without data, and a network failure, also report (null,
        // false).
        HttpUtils.sendByPlatform(new CommenCSJToastRequest(locationType, locationId), new ApiResponseHandler(activity, CommenCSJToastResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onToast(null, false);
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                CommenCSJToastResult hResult = (CommenCSJToastResult) result;
                if (hResult == null) {
                    if (callback != null) {
                        callback.onToast(null, false);
                    }
                    return;
                }
                if (!hResult.isSuccess()) {
                    InputToastHelper.showFilteredToast(hResult.msg);
                } else {
                    if (hResult.data != null) {
                        SpUtils.getInstance().putString("com.belnelin.ddtb.sp_watch_video_config", new Gson().toJson(hResult.data));
                        if (callback != null) {
                            callback.onToast(hResult.data, true);
                            return;
                        }
                    }
                }
                if (callback != null) {
                    callback.onToast(null, false);
                }
            }
        });
    }


    public void fetchCardTodayAlt(Context context, int type, final TicketCardCallback callback) {
        // Same chaining as fetchCardToday, except that it continues into fetchCardTomorrowAlt.
        HttpUtils.sendByPlatform(new RGetCardTodayRequest(), new ApiResponseHandler(context, NewCardListResult.class) {

            @Override
            public void onFailure() {
                super.onFailure();
                fetchCardTomorrowAlt(context, type, false, null, callback);
            }

            @Override
            public void onParsed(BaseResult result) {
                NewCardListResult cResult = (NewCardListResult) result;
                if (cResult == null || !cResult.isSuccess() || cResult.data == null || cResult.data.size() <= 0) {
                    fetchCardTomorrowAlt(context, type, false, null, callback);
                    return;
                }
                fetchCardTomorrowAlt(context, type, true, cResult.data, callback);
            }
        });
    }


    public void fetchCardTomorrow(Context context, int type, final boolean hasTicket, List<TicketEntity> tickets, final TicketCardCallback callback) {
        // hasTicket and tickets from the today request are passed through unchanged. Tomorrow's
        // success requires only non-null data. Whatever happens, the callback hears about both
        // requests in one onTicketsAndCard call.
        HttpUtils.sendByPlatform(new RGetCardTomorrowRequest(type), new ApiResponseHandler(context, CardTomorrowResult.class) {

            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onTicketsAndCard(hasTicket, tickets, false, null);
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                CardTomorrowResult cResult = (CardTomorrowResult) result;
                if (cResult == null || !cResult.isSuccess() || cResult.data == null) {
                    if (callback != null) {
                        callback.onTicketsAndCard(hasTicket, tickets, false, null);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onTicketsAndCard(hasTicket, tickets, true, cResult.data);
                    return;
                }
            }
        });
    }

    public void fetchCardTomorrowAlt(Context context, int type, final boolean hasTicket, List<TicketEntity> tickets, final TicketCardCallback callback) {
        // Follows exactly the same logic as fetchCardTomorrow: today's values are passed through
        // and tomorrow's success needs only non-null data.
        HttpUtils.sendByPlatform(new RGetCardTomorrowRequest(type), new ApiResponseHandler(context, CardTomorrowResult.class) {

            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onTicketsAndCard(hasTicket, tickets, false, null);
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                CardTomorrowResult cResult = (CardTomorrowResult) result;
                if (cResult == null || !cResult.isSuccess() || cResult.data == null) {
                    if (callback != null) {
                        callback.onTicketsAndCard(hasTicket, tickets, false, null);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onTicketsAndCard(hasTicket, tickets, true, cResult.data);
                    return;
                }
            }
        });
    }


    public String buildSignString(Activity activity) {
        // Builds a query string from the user JSON stored in preferences: ptype, OS SDK, stored
        // identifier, app id, device id, user id as appsign, and the keycode from buildSignKey. A
        // stored user is required, because entity.userId is read without a null check.
        String userKey = SpUtils.getInstance().getString("com.belnelin.ddtbsp_user_bean");
        UserEntity entity = new Gson().fromJson(userKey, UserEntity.class);
        StringBuilder builder = new StringBuilder();
        builder.append("ptype=2").append("&androidosv=").append(Build.VERSION.SDK)
                .append("&msaoaid=").append(SpUtils.getInstance().getString("com.belnelin.ddtb.sp_android_imei"))
                .append("&appid=").append("YOUR_APP_ID")
                .append("&deviceid=").append(PhoneInfoUtils.getDeviceId2(activity))
                .append("&appsign=").append(entity.userId)
                .append("&keycode=").append(buildSignKey(activity, entity));
        return builder.toString();
    }

    public String buildSignKey(Activity activity, UserEntity entity) {
        // The concatenation order is app id, device id, stored identifier, SDK, the literal "2"
        // (the same value sent as ptype), user id, then the secret. The digest comes from
        // SignUtils.getSign. The order must match what buildSignString reports, or the keycode
        // will not agree with the other parameters.
        StringBuilder builder = new StringBuilder();
        builder.append("YOUR_APP_ID").append(PhoneInfoUtils.getDeviceId2(activity))
                .append(SpUtils.getInstance().getString("com.belnelin.ddtb.sp_android_imei"))
                .append(Build.VERSION.SDK).append("2")
                .append(entity.userId).append("YOUR_SIGN_SECRET");
        String sign = SignUtils.getSign(builder.toString());
        return sign;
    }


    public float getTodayTaskPrize() {
        try {
            return Float.valueOf(getInstance().getConfigValue("todayTask_config_prize")).floatValue();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int parseInnerCode(String result) {
        // Returns innerCode from the JSON text. fastjson's getIntValue yields 0 when the key is
        // absent. A null or malformed input throws inside the try block and also yields 0.
        int code = 0;
        try {
            com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(result);
            code = json.getIntValue("innerCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    public String parseInnerDesc(String result) {
        // Malformed input gives an empty string. Valid JSON without an innerDesc key gives null,
        // because fastjson's getString returns null for a missing key.
        String desc = "";
        try {
            com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(result);
            desc = json.getString("innerDesc");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return desc;
    }

    public void installApk(Activity context, String path) {
        // Does nothing unless the file exists and is larger than 10 bytes. setFlags is called
        // before addFlags so the read-URI grant added for API 24 and above is not wiped out. The
        // content URI comes from StatusBarUtils.getUriForFile, and the package-archive MIME type
        // makes the system installer handle the intent.
        File apkFile = new File(path);
        if (apkFile.exists() && apkFile.length() > 10) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            Uri uri = StatusBarUtils.getUriForFile(context.getApplicationContext(), apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            CallerLogUtils.logError("path", path);
            CallerLogUtils.logError("prividerpath", uri.getPath());
            context.startActivity(intent);
        }
    }

    public String getImagePathFromUri(Context context, Uri uri) {
        // Queries the DATA column of the image URI. A null cursor, an empty cursor or a missing
        // column each throws inside the try block and leaves the result null. The cursor is closed
        // in every case.
        String path = null;
        String[] pojo = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, pojo, null, null, null);
            int colunm_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(colunm_index);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }


    /**
     * 检测绑定渠道
     */
    public boolean isMyChannel(Context activity, String packname, String channelName, String groupName, String packageString) {
        // An empty packageString means no channel is required, so the result is true without
        // reading anything. Otherwise the meta-data value read under groupName, or under the
        // default key when groupName is empty, must equal packageString exactly.
        String key = TextUtils.isEmpty(groupName) ? "UMENG_CHANNEL" : groupName;
        boolean result;
        if (TextUtils.isEmpty(packageString)) {
            result = true;
            CallerLogUtils.logError("isMyChannel", "1111");
        } else {
            String metaData = readChannelMetaData(activity, packname, channelName, key);
            result = packageString.equals(metaData);
            CallerLogUtils.logError("isChannel", metaData);
        }
        CallerLogUtils.logError("isMyChannel", result + "");
        return result;
    }

    public String readChannelMetaData(Context context, String packageName, String channelName, String key) {
        // Tries each reader in turn while the value is still empty or "0": the app's meta-data as
        // a string, then as an int, then as a long, then, when channelName is given, the
        // activity's meta-data as an int and then as a string. For example, an integer 123 is not
        // returned by getString, so getInt supplies "123". A number too large for int reads as "0"
        // from getInt, and getLong then supplies it. Lookup failures on the activity are ignored.
        String value = "";
        try {
            ApplicationInfo appinfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (appinfo.metaData != null) {
                value = appinfo.metaData.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(value)) {
            try {
                ApplicationInfo appinfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                if (appinfo.metaData != null) {
                    value = "" + appinfo.metaData.getInt(key);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(value) || value.equals("0")) {
            try {
                ApplicationInfo appinfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                if (appinfo.metaData != null) {
                    value = "" + appinfo.metaData.getLong(key);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(channelName)) {
            if (TextUtils.isEmpty(value) || value.equals("0")) {
                try {
                    ComponentName cn = new ComponentName(packageName, channelName);
                    Bundle md = context.getPackageManager().getActivityInfo(cn, PackageManager.GET_META_DATA).metaData;
                    if (md != null) {
                        value = "" + md.getInt(key, 0);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
            if (TextUtils.isEmpty(value) || value.equals("0")) {
                try {
                    ComponentName cn = new ComponentName(packageName, channelName);
                    Bundle md = context.getPackageManager().getActivityInfo(cn, PackageManager.GET_META_DATA).metaData;
                    if (md != null) {
                        value = md.getString(key);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
        }

        return value;
    }

    public String getAnswerUrl() {
        return getConfigValue("answerUrl");
    }

    public String getWxPublicUrl() {
        return getConfigValue("wxPublicUrl");
    }

    public String getTurntableKeyUrl() {
        return getConfigValue("turntableKeyUrl");
    }

    public String getApiToken() {
        // These three return fixed values built into the class and are not read from the cached
        // config.
        return "YOUR_API_TOKEN";
    }

    public String getAppSecretKey() {
        return "YOUR_APP_SECRET";
    }

    public String getPartnerId() {
        return "YOUR_PARTNER_ID";
    }

    public String getSignTips() {
        return getConfigValue("signTips");
    }

    public String getTeachVideoUrl(int type) {
        // The teachVideo config is a JSON object whose keys are type numbers, compared as strings.
        // For example, {"1":"u1","2":"u2"} with type 2 returns "u2". No config, no match or a
        // parse error returns "". Values are converted with + "", so a nested object comes back as
        // its JSON text.
        try {
            String keyType = "" + type;
            String config = getConfigValue("teachVideo");
            if (TextHelper.isNotEmptyOrZero(config)) {
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(config);
                for (Map.Entry<String, Object> item : jsonObject.entrySet()) {
                    if (keyType.equals(item.getKey() + "")) {
                        return item.getValue() + "";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public void launchApp(Context ctx, String pack) {
        // Does nothing when the package has no launcher intent; NEW_TASK lets a non-activity
        // context start it, and exceptions are logged.
        try {
            PackageManager packageManager = ctx.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(pack);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isPackageInstalled(Context context, String packagename) {
        // NameNotFoundException means the package is not installed and returns false; any other
        // exception propagates to the caller.
        try {
            synchronized (context) {
                context.getPackageManager().getPackageInfo(packagename,
                        PackageManager.GET_SIGNATURES);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void launchWeChat(Context ctx) {
        // Starts WeChat's launcher activity only when the package manager can resolve one, and
        // otherwise does nothing.
        PackageManager packageManager = ctx.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }

    public <T extends BaseEntity> T createBlankEntityType2() {
        // The object created is a plain BaseEntity with view type 2. The cast is unchecked, so a
        // caller that binds T to a subclass gets a ClassCastException at its own assignment.
        T temp = (T) new BaseEntity();
        temp.setViewType(2);
        return temp;
    }

    public static <T extends BaseEntity> T createBlankEntityType6() {
        // Static variant with view type 6; the same unchecked cast rule applies, so T must be
        // BaseEntity itself.
        T temp = (T) new BaseEntity();
        temp.setViewType(6);
        return temp;
    }

    public String getTiXianTipsHide() {
        return getConfigValue("tiXianTips_hide");
    }

    public String getTiXianTips() {
        return getConfigValue("tiXianTips");
    }

    public String getLingQianToHuludouTips() {
        return getConfigValue("lingQianToHuludouTips");
    }

    public String getTurntable() {
        return getConfigValue("turntable");
    }


    public String getHuDongBanner() {
        return getConfigValue("huDongGaungGao1");
    }

    public String getImgGuideDaily() {
        return getConfigValue("imgGuideDaily");
    }

    public String getImgDgInvite() {
        return getConfigValue("imgDgInvite");
    }

    public String getImgDgClose() {
        return getConfigValue("imgDgClose");
    }

    public String getImgHdBg() {
        return getConfigValue("imgHdBg");
    }

    public String getProtocol() {
        return getConfigValue("protocol");
    }

    public String getQqShareAppId() {
        return getConfigValue("qqShareAppId");
    }

    public String getImgInviteTop() {
        return getConfigValue("imgInviteTop");
    }

    public String getImgOneCashTop() {
        return getConfigValue("imgOneCashTop");
    }

    public boolean isWeChatInstalled(Context context) {
        // Asks the WeChat SDK first, using the cached share app id. If the SDK says no, the
        // installed package list is scanned for the WeChat package name, ignoring case, and false
        // is returned only when neither check finds it.
        IWXAPI api = WXAPIFactory.createWXAPI(context, getWxShareAppIdDkrl());
        boolean isWXAppInstalled = api.isWXAppInstalled();
        if (isWXAppInstalled) {
            return true;
        }
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String pn = packageInfos.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * data 格式为 "uri,宽,高"，按 screenWith 等比设置控件尺寸
     */
    public void loadImageWithSize(Activity activity, SimpleDraweeView imageView, int screenWith, String data) {
        // The width and height in data only set the aspect ratio, and the view width is
        // screenWith. For example, "uri,750,300" with screenWith 1080 gives a height of
        // 1080*300/750 = 432, with integer division truncating. A screenWith of 0 or less skips
        // resizing but still loads the image. Too few parts, non-numeric sizes or a width of 0
        // throw and are silently dropped, so nothing is loaded.
        try {
            String[] sd = data.split(",");
            Uri cardUri = Uri.parse(sd[0]);
            if (screenWith > 0) {
                int width_c = Integer.parseInt(sd[1]);
                int height_c = Integer.parseInt(sd[2]);
                int w = screenWith;
                int h = w * height_c / width_c;
                ScreenUtils.setViewSize(activity, imageView, w, h);
            }
            CallerLogUtils.logError("aaaaaa", cardUri.getPath());
            FrescoImageLoader.loadImage(imageView, cardUri);
        } catch (Exception e) {

        }
    }

    public void resetPaintFlags(TextView textView) {
        // Setting the flags to 0 clears every Paint flag, including anti-aliasing and any
        // strike-through or underline set below.
        textView.getPaint().setFlags(0);
    }

    public void setBoldText(TextView view) {
        setFakeBold(view, true);
    }

    public void setFakeBold(TextView view, boolean isFake) {
        view.getPaint().setFakeBoldText(isFake);
    }

    public void setStrikeThroughText(TextView view) {
        // setFlags replaces all existing flags, so an earlier underline or fake-bold flag is
        // dropped; anti-aliasing is kept by including its flag.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        view.getPaint().setAntiAlias(true);
    }

    public void setUnderlineText(TextView view) {
        // Like the strike-through helper, this replaces every existing flag; it keeps only
        // underline and anti-aliasing.
        view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        view.getPaint().setAntiAlias(true);
    }

    public void setUnderlineStyle(TextView view) {
        view.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.getPaint().setAntiAlias(true);
    }

    public void setRobotoTypeface(Context context, TextView textView) {
        try {
            // The font is loaded from assets on every call. A missing asset throws, the exception
            // is logged, and the view's typeface stays as it was.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Medium.ttf");
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getHelpFqa() {
        return getConfigValue("help_FQA");
    }

    public int getNavigationBarHeight(Activity content) {
        // Reads the platform's navigation bar height dimension. If the identifier is not found,
        // getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException,
        // which is not caught here.
        int result = 0;
        Resources resources = content.getResources();
        result = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
        CallerLogUtils.logError("dbw", "Navi height:" + result);
        return result;
    }

    public String decodeQrCode(Bitmap bitmap) {
        // Decoding is limited to QR codes with UTF-8 text. The ARGB pixels are copied into an int
        // array of width times height; a 1080 by 1920 bitmap needs 2,073,600 ints, about 8.3 MB. A
        // global histogram binarizer turns the luminance into black and white before QRCodeReader
        // runs. When the code is not found or fails its checksum or format checks, the method
        // returns an empty string instead of throwing.
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        if (decodeFormats.isEmpty()) {
            decodeFormats.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        String characterSet = "UTF-8";
        hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] data = new int[width * height];
        bitmap.getPixels(data, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, data);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(
                source));
        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        try {
            result = reader.decode(binaryBitmap, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        if (result != null) {
            return result.getText();
        }
        return "";
    }
}
