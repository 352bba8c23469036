/*
 * Wraps the app's server calls in static, one-shot helpers. Each helper builds a request object,
 * sends it through HttpUtils.sendByPlatform and handles the reply in an anonymous
 * ApiResponseHandler. That handler reduces a usable payload, an unsuccessful result and a
 * transport failure to a single callback value, usually null or false for anything but a usable
 * payload. Some helpers chain further work: the channel check can fall back to a second request,
 * the version check may open a NewVersionDialog, and the Tui task loader filters titles through
 * DeviceStateManager. Results always arrive through callbacks rather than return values. The only
 * stored state read here is a timestamp in SpUtils, plus login state from BaseApplication.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.entity.AccountBean;
import com.landario.common_dealer.entity.VersionEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.DeviceStateManager;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.dialog.NewVersionDialog;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.NewLotteryShowRequest;
import com.belnelin.ddtb.http.request.NewTreasureBoxAutoRequest;
import com.belnelin.ddtb.http.request.NewTreasureBoxIsShowRequest;
import com.belnelin.ddtb.http.request.NewTreasureBoxListRequest;
import com.belnelin.ddtb.http.request.NewTreasureBoxReceiveRequest;
import com.belnelin.ddtb.http.request.RCheckHongbaoRequest;
import com.belnelin.ddtb.http.request.RGetInviteRequest;
import com.belnelin.ddtb.http.request.RGetMyAccountRequest;
import com.belnelin.ddtb.http.request.RGetTaskHistoryRequest;
import com.belnelin.ddtb.http.request.RGetVersionRequest;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.belnelin.ddtb.http.request.RSetStatisDownActionRequest;
import com.belnelin.ddtb.http.request.RSetStatisRequest;
import com.belnelin.ddtb.http.request.RSetStatisTaskDownRequest;
import com.belnelin.ddtb.http.request.TaskChannelRequest;
import com.belnelin.ddtb.http.request.TaskTuiListRequest;
import com.belnelin.ddtb.http.result.AccountResult;
import com.belnelin.ddtb.http.result.HongbaoListResult;
import com.belnelin.ddtb.http.result.InviteResult;
import com.belnelin.ddtb.http.result.MyTaskHistoryResult;
import com.belnelin.ddtb.http.result.NewLotteryShowResult;
import com.belnelin.ddtb.http.result.NewTreasureBoxAutoResult;
import com.belnelin.ddtb.http.result.NewTreasureBoxIsShowResult;
import com.belnelin.ddtb.http.result.NewTreasureBoxListResult;
import com.belnelin.ddtb.http.result.NewTreasureBoxReceiveResult;
import com.belnelin.ddtb.http.result.TaskChannelResult;
import com.belnelin.ddtb.http.result.TaskTuiListResult;
import com.belnelin.ddtb.http.result.VersionResult;

import app.callback.HongbaoListCallback;
import app.callback.InviteCallback;
import app.callback.LotteryShowCallback;
import app.callback.ObjectCallback;
import app.callback.ResultListener;
import app.callback.TaskChannelCallback;
import app.callback.TaskListCallback;
import app.callback.TaskListListener;
import app.callback.TreasureBoxAutoCallback;
import app.callback.TreasureBoxListCallback;
import app.callback.TreasureBoxShowCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and nested callback interfaces, so no instance is created or needed
 * and nothing is shared between calls except the SpUtils timestamp and login state read through
 * other classes.
 */
public class TaskApiHelper {

    /**
     * Same as requireLoginAndRun with an empty context type; the Activity is passed on as a plain
     * Context.
     */
    public static void requireLogin(Activity activity, final LoginCallback loginCallback) {
        requireLoginAndRun(activity, loginCallback, "");
    }

    /**
     * When the user is logged in, the callback runs at once on the calling thread. Otherwise the
     * login screen is opened and the callback is not called at all, so a pending action is dropped
     * rather than resumed after login. A null callback is tolerated on the logged-in path.
     */
    public static void requireLoginAndRun(Context context, final LoginCallback loginCallback, final String contextType) {
        if (isLoggedIn()) {
            if (loginCallback != null) {
                loginCallback.onLoggedIn();
            }
        } else {
            JumpManager.getInstance().openLogin(context);
        }
    }

    /**
     * Delegates to BaseApplication, so every login check in this class reads the same source.
     */
    public static boolean isLoggedIn() {
        return BaseApplication.isLoggedIn();
    }

    /**
     * onAccount fires only when the result parsed, reports success and carries data. A missing
     * result, an unsuccessful one, one without data and a transport failure all end in onFailure.
     * onFinish is forwarded on its own from the handler. accountCallback is called on every path
     * without a null check, so it must be non-null.
     */
    public static void loadAccount(Context context, final AccountCallback accountCallback) {
        HttpUtils.sendByPlatform(new RGetMyAccountRequest(), new ApiResponseHandler(context, AccountResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                AccountResult accountResult = (AccountResult) result;
                if (accountResult == null || !accountResult.isSuccess() || accountResult.data == null) {
                    accountCallback.onFailure();
                    return;
                }
                accountCallback.onAccount(accountResult.data);
            }

            @Override
            public void onFailure() {
                accountCallback.onFailure();
            }

            @Override
            public void onFinish() {
                accountCallback.onFinish();
            }
        });
    }

    /**
     * Uses the same request and the same mapping as loadAccount, so the two give identical
     * callbacks for identical replies; the callback must also be non-null here.
     */
    public static void refreshAccount(Context context, final AccountCallback callback) {
        HttpUtils.sendByPlatform(new RGetMyAccountRequest(), new ApiResponseHandler(context, AccountResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                AccountResult accountResult = (AccountResult) result;
                if (accountResult == null || !accountResult.isSuccess() || accountResult.data == null) {
                    callback.onFailure();
                    return;
                }
                callback.onAccount(accountResult.data);
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    /**
     * Asks the server whether the task's adId is available through its channel, and a true answer
     * is passed on directly. A false answer, an unsuccessful result and a transport failure all
     * take the same route. If the task's packageId is installed, checkTaskStall makes a second
     * request and its answer becomes the result; otherwise false is reported. Example: server says
     * false, the package is installed and the stall check returns true, so the callback still gets
     * true.
     */
    public static void checkTaskChannel(final Activity activity, final TaskEntity taskEntity, final TaskChannelCallback taskChannelCallback) {
        HttpUtils.sendByPlatform(new TaskChannelRequest(taskEntity.adId), new ApiResponseHandler(activity, TaskChannelResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TaskChannelResult channelResult = (TaskChannelResult) result;
                if (channelResult != null && channelResult.success) {
                    if (channelResult.data) {
                        if (taskChannelCallback != null) {
                            taskChannelCallback.onResult(channelResult.data);
                        }
                    } else {
                        // With the package installed, the callback is fired later by the stall
                        // request, not from this handler.
                        if (TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                            checkTaskStall(activity, taskEntity, taskChannelCallback);
                        } else {
                            if (taskChannelCallback != null) {
                                taskChannelCallback.onResult(false);
                            }
                        }
                    }
                } else {
                    // An unsuccessful or missing result gets the same installed-package fallback
                    // as an explicit false answer.
                    if (TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                        checkTaskStall(activity, taskEntity, taskChannelCallback);
                    } else {
                        if (taskChannelCallback != null) {
                            taskChannelCallback.onResult(false);
                        }
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                // A failed first request still triggers the stall check when the package is
                // installed, so a transport error does not by itself end in false.
                if (TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                    checkTaskStall(activity, taskEntity, taskChannelCallback);
                } else {
                    if (taskChannelCallback != null) {
                        taskChannelCallback.onResult(false);
                    }
                }
            }
        });
    }

    /**
     * Second-stage check keyed by the same adId. Only a successful result passes its data through,
     * and every other outcome reports false. It can be called on its own, though checkTaskChannel
     * reaches it only when the package is installed.
     */
    public static void checkTaskStall(final Activity activity, TaskEntity taskEntity, final TaskChannelCallback taskChannelCallback) {
        HttpUtils.sendByPlatform(new RReceiveUploadTaskRequest.TaskChannelStallRequest(taskEntity.adId), new ApiResponseHandler(activity, TaskChannelResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TaskChannelResult taskChannelResult = (TaskChannelResult) result;
                if (taskChannelResult != null && taskChannelResult.success) {
                    if (taskChannelCallback != null) {
                        taskChannelCallback.onResult(taskChannelResult.data);
                    }
                } else {
                    if (taskChannelCallback != null) {
                        taskChannelCallback.onResult(false);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (taskChannelCallback != null) {
                    taskChannelCallback.onResult(false);
                }
            }
        });
    }

    /**
     * Throttles the hongbao check using the millisecond timestamp stored under
     * account_hongbao_check. A missing key reads as 0, which makes the elapsed time huge, so the
     * first check always goes out.
     */
    public static void loadHongbaoCheck(Activity activity, final HongbaoListCallback callback) {
        long lastTime = SpUtils.getInstance().getLong("account_hongbao_check", 0L);
        long cur = System.currentTimeMillis();
        long duration = cur - lastTime;
        // Integer division floors to whole minutes, so min > 1 needs at least two full minutes.
        // For example, 119999 ms gives 1 and skips the request, while 120000 ms gives 2 and sends
        // it.
        long min = duration / 1000 / 60;
        if (min > 1L) {
            HttpUtils.sendByPlatform(new RCheckHongbaoRequest(), new ApiResponseHandler(activity, HongbaoListResult.class) {
                @Override
                public void onParsed(BaseResult result) {
                    HongbaoListResult hongbaoResult = (HongbaoListResult) result;
                    // An unsuccessful result is reported as null just like a failure, so callers
                    // cannot tell the two apart.
                    if (hongbaoResult == null || !hongbaoResult.isSuccess()) {
                        callback.onHongbaoList(null);
                        return;
                    }
                    callback.onHongbaoList(hongbaoResult);
                }

                @Override
                public void onFailure() {
                    super.onFailure();
                    callback.onHongbaoList(null);
                }
            });
        } else {
            // Inside the throttle window the callback still fires, with null, so callers get an
            // answer without a request being made.
            callback.onHongbaoList(null);
        }
    }

    /**
     * Compares the server's first VersionEntity with the installed version code. Example: server
     * code 12 and installed 11 gives onSuccess followed by the update dialog. Server code 11 gives
     * the up-to-date toast when showTip is set, or onNoUpdate otherwise. A missing or empty list,
     * a null first entry, an unsuccessful result or a failure all yield onNoUpdate.
     */
    public static void checkAppVersion(final Activity activity, final UpdateCallback callback, final boolean showTip) {
        // When DeviceStateManager says to skip, no request is made and the installed version is
        // treated as current.
        if (!DeviceStateManager.skipVersionCheck(activity)) {
            HttpUtils.sendByPlatform(new RGetVersionRequest(), new ApiResponseHandler(activity, VersionResult.class) {
                @Override
                public void onParsed(BaseResult result) {
                    VersionResult versionResult = (VersionResult) result;
                    if (versionResult != null && versionResult.isSuccess() && versionResult.data != null && !versionResult.data.isEmpty()) {
                        // Only the first entry is considered; any later entries in the list are
                        // ignored.
                        VersionEntity versionEntity = versionResult.data.get(0);
                        if (versionEntity != null) {
                            int versionCode = ScreenUtils.getVersionCode(activity);
                            if (versionEntity.code > versionCode) {
                                if (callback != null) {
                                    // onSuccess fires before the dialog is built, so it means an
                                    // update exists, not that the user accepted it.
                                    callback.onSuccess();
                                }
                                // Dismissing the dialog forwards close to the caller, while the
                                // confirm action does nothing in this class.
                                Dialog dialog = new NewVersionDialog(activity, versionEntity, new callback.DialogCallback() {
                                    @Override
                                    public void onClose() {
                                        if (callback != null) {
                                            callback.close();
                                        }
                                    }

                                    @Override
                                    public void onConfirm() {

                                    }
                                });
                                // Showing a dialog on a finishing activity can fail with a window
                                // token error, so the dialog is skipped then. The caller has
                                // already received onSuccess either way.
                                if (!activity.isFinishing() && !dialog.isShowing()) {
                                    dialog.show();
                                }
                            } else {
                                // With showTip set, the user sees the toast saying the version is
                                // current and onNoUpdate is not called on this path; without it,
                                // only the callback fires.
                                if (showTip) {
                                    InputToastHelper.showFilteredToast("当前已经是最新版本");
                                } else {
                                    if (callback != null) {
                                        callback.onNoUpdate();
                                    }
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onNoUpdate();
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onNoUpdate();
                        }
                    }
                }

                @Override
                public void onFailure() {
                    if (callback != null) {
                        callback.onNoUpdate();
                    }
                }
            });
        } else {
            // Unlike the request path, the skip path both shows the toast when showTip is set and
            // calls onNoUpdate.
            if (showTip) {
                InputToastHelper.showFilteredToast("当前已经是最新版本");
            }
            if (callback != null) {
                callback.onNoUpdate();
            }
        }
    }

    /**
     * Passes the lottery display data through on a successful result, and null for an unsuccessful
     * result or a transport failure.
     */
    public static void loadLotteryShow(Activity activity, final LotteryShowCallback lotteryShowCallback) {
        HttpUtils.sendByPlatform(new NewLotteryShowRequest(), new ApiResponseHandler(activity, NewLotteryShowResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                NewLotteryShowResult newLotteryShowResult = (NewLotteryShowResult) result;
                if (newLotteryShowResult != null && newLotteryShowResult.success) {
                    if (lotteryShowCallback != null) {
                        lotteryShowCallback.onLotteryShow(newLotteryShowResult.data);
                    }
                } else {
                    if (lotteryShowCallback != null) {
                        lotteryShowCallback.onLotteryShow(null);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (lotteryShowCallback != null) {
                    lotteryShowCallback.onLotteryShow(null);
                }
            }
        });
    }

    /**
     * type is only forwarded into the request. A successful result passes its data through, and
     * any other outcome gives null.
     */
    public static void loadTreasureBoxShow(Activity activity, int type, final TreasureBoxShowCallback treasureBoxShowCallback) {
        HttpUtils.sendByPlatform(new NewTreasureBoxIsShowRequest(type), new ApiResponseHandler(activity, NewTreasureBoxIsShowResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                NewTreasureBoxIsShowResult isShowResult = (NewTreasureBoxIsShowResult) result;
                if (isShowResult != null && isShowResult.success) {
                    if (treasureBoxShowCallback != null) {
                        treasureBoxShowCallback.onTreasureBoxShowState(isShowResult.data);
                    }
                } else {
                    if (treasureBoxShowCallback != null) {
                        treasureBoxShowCallback.onTreasureBoxShowState(null);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (treasureBoxShowCallback != null) {
                    treasureBoxShowCallback.onTreasureBoxShowState(null);
                }
            }
        });
    }

    /**
     * A successful but empty list is reported as null, the same as a failure, so callers only need
     * to test for null.
     */
    public static void loadTreasureBoxAuto(Activity activity, final TreasureBoxAutoCallback treasureBoxAutoCallback) {
        HttpUtils.sendByPlatform(new NewTreasureBoxAutoRequest(), new ApiResponseHandler(activity, NewTreasureBoxAutoResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                NewTreasureBoxAutoResult autoResult = (NewTreasureBoxAutoResult) result;
                if (autoResult != null && autoResult.success && autoResult.data.size() > 0) {
                    if (treasureBoxAutoCallback != null) {
                        treasureBoxAutoCallback.onTreasureBoxAutoList(autoResult.data);
                    }
                } else {
                    if (treasureBoxAutoCallback != null) {
                        treasureBoxAutoCallback.onTreasureBoxAutoList(null);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (treasureBoxAutoCallback != null) {
                    treasureBoxAutoCallback.onTreasureBoxAutoList(null);
                }
            }
        });
    }

    /**
     * Follows the same null-for-empty rule as loadTreasureBoxAuto: only a successful, non-empty
     * list reaches the callback.
     */
    public static void loadTreasureBoxList(Activity activity, final TreasureBoxListCallback treasureBoxListCallback) {
        HttpUtils.sendByPlatform(new NewTreasureBoxListRequest(), new ApiResponseHandler(activity, NewTreasureBoxListResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                NewTreasureBoxListResult treasureBoxListResult = (NewTreasureBoxListResult) result;
                if (treasureBoxListResult != null && treasureBoxListResult.success && treasureBoxListResult.data.size() > 0) {
                    if (treasureBoxListCallback != null) {
                        treasureBoxListCallback.onTreasureBoxList(treasureBoxListResult.data);
                    }
                } else {
                    if (treasureBoxListCallback != null) {
                        treasureBoxListCallback.onTreasureBoxList(null);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (treasureBoxListCallback != null) {
                    treasureBoxListCallback.onTreasureBoxList(null);
                }
            }
        });
    }

    /**
     * Any parsed reply, successful or not, shows its msg as a toast and reports Boolean.TRUE, so
     * TRUE does not mean the box was received. Only a transport failure gives null. The parsed
     * path calls objectCallback without a null check, so it must be non-null.
     */
    public static void receiveTreasureBox(Activity activity, int type, final ObjectCallback objectCallback) {
        HttpUtils.sendByPlatform(new NewTreasureBoxReceiveRequest(type), new ApiResponseHandler(activity, NewTreasureBoxReceiveResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                NewTreasureBoxReceiveResult receiveResult = (NewTreasureBoxReceiveResult) result;
                if (receiveResult != null) {
                    InputToastHelper.showFilteredToast(receiveResult.msg);
                }
                objectCallback.onObject(Boolean.TRUE);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (objectCallback != null) {
                    objectCallback.onObject(null);
                }
            }
        });
    }

    /**
     * Only the first invite entry is delivered. An empty or missing list, an unsuccessful result
     * or a failure gives null.
     */
    public static void loadInvite(Activity activity, final InviteCallback inviteCallback) {
        HttpUtils.sendByPlatform(new RGetInviteRequest(), new ApiResponseHandler(activity, InviteResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                InviteResult inviteResult = (InviteResult) result;
                if (inviteResult != null && inviteResult.success && inviteResult.data != null && inviteResult.data.size() > 0) {
                    if (inviteCallback != null) {
                        inviteCallback.onInvite(inviteResult.data.get(0));
                    }
                } else {
                    if (inviteCallback != null) {
                        inviteCallback.onInvite(null);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (inviteCallback != null) {
                    inviteCallback.onInvite(null);
                }
            }
        });
    }

    /**
     * Empty history is reported as null rather than as an empty list, so callers can test for null
     * alone.
     */
    public static void loadTaskHistory(Activity activity, final TaskListListener taskListListener) {
        //加载记录
        HttpUtils.sendByPlatform(new RGetTaskHistoryRequest(), new ApiResponseHandler(activity, MyTaskHistoryResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                MyTaskHistoryResult historyResult = (MyTaskHistoryResult) result;
                if (historyResult != null && historyResult.success && historyResult.data.size() > 0) {
                    if (taskListListener != null) {
                        taskListListener.onTasks(historyResult.data);
                    }
                } else {
                    if (taskListListener != null) {
                        taskListListener.onTasks(null);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (taskListListener != null) {
                    taskListListener.onTasks(null);
                }
            }
        });
    }

    /**
     * page, refresh and num go into the request unchanged. On a successful, non-empty reply the
     * list may be filtered in place, and a list that the filter empties becomes null.
     */
    public static void loadTaskTuiList(final Activity activity, Integer page, boolean refresh, Integer num,
                                       final TaskListCallback taskListCallback) {
        HttpUtils.sendByPlatform(new TaskTuiListRequest(page, refresh, num), new ApiResponseHandler(activity, TaskTuiListResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TaskTuiListResult taskTuiListResult = (TaskTuiListResult) result;
                if (taskTuiListResult != null && taskTuiListResult.success && !taskTuiListResult.data.isEmpty()) {
                    // Tasks are collected first and removed after the loop, because removing from
                    // a list while iterating it with for-each throws
                    // ConcurrentModificationException. Example: three tasks with one disallowed
                    // title leave two; if all three are disallowed, the callback gets null.
                    if (DeviceStateManager.needFilterTasks(activity)) {
                        List<TaskEntity> taskEntities = new ArrayList<>();
                        for (TaskEntity taskEntity : taskTuiListResult.data) {
                            if (!DeviceStateManager.isTitleAllowed(taskEntity.title)) {
                                taskEntities.add(taskEntity);
                            }
                        }
                        if (!taskEntities.isEmpty()) {
                            // removeAll matches by equals and changes the result's own list, which
                            // is the same list later passed to the callback.
                            taskTuiListResult.data.removeAll(taskEntities);
                        }
                    }
                    if (taskListCallback != null) {
                        taskListCallback.callBack(!taskTuiListResult.data.isEmpty() ? taskTuiListResult.data : null);
                    }
                } else {
                    if (taskListCallback != null) {
                        taskListCallback.callBack(null);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (taskListCallback != null) {
                    taskListCallback.callBack(null);
                }
            }

            // A connect error gets only the base handling, and this path does not notify
            // taskListCallback.
            @Override
            public void onConnectError() {
                super.onConnectError();

            }
        });
    }

    /**
     * Replaces the first character with '*'; single characters are returned unchanged, null or empty gives "".
     */
    public static String maskFirstChar(String text) {
        if (text != null && !text.isEmpty()) {
            if (text.length() == 1) {
                return text;
            }
            // Example: "abc" becomes "*bc", keeping the original length.
            StringBuilder builder = new StringBuilder(text);
            builder.setCharAt(0, '*');
            return builder.toString();
        }
        return "";
    }


    /**
     * Fire-and-forget report: no handler is passed, so nothing here reacts to the outcome.
     */
    public static void reportTaskDown(int adId) {
        HttpUtils.sendByPlatform(new RSetStatisTaskDownRequest(adId), null);
    }


    /**
     * Also fire-and-forget; only imei, action and extra go into the request.
     */
    public static void reportStatis(Activity activity, String imei, int action, String extra) {
        HttpUtils.sendByPlatform(new RSetStatisRequest(imei, action, extra), null);
    }

    /**
     * Codes 1, 2 and 3 are logged as install launched, install succeeded and app opened, together
     * with packageId and curProgress; any other code is sent without a log line. resultListener
     * gets success only for a successful result, and onError for an unsuccessful one or a failure.
     */
    public static void reportDownloadAction(Context context, int packageId, int action, int curProgress, final ResultListener resultListener) {
        if (action == 1) {
            CallerLogUtils.logError("统计下载行为", "拉起安装==" + packageId + "==额外字段==" + curProgress);
        } else if (action == 2) {
            CallerLogUtils.logError("统计下载行为", "安装成功==" + packageId + "==额外字段==" + curProgress);
        } else if (action == 3) {
            CallerLogUtils.logError("统计下载行为", "打开app==" + packageId + "==额外字段==" + curProgress);
        }
        HttpUtils.sendByPlatform(new RSetStatisDownActionRequest(packageId, action, curProgress), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                if (result != null && result.success) {
                    if (resultListener != null) {
                        resultListener.success();
                    }
                } else {
                    if (resultListener != null) {
                        resultListener.onError();
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (resultListener != null) {
                    resultListener.onError();
                }
            }
        });
    }

    /**
     * Invoked only when the user is already logged in; the not-logged-in path never calls it.
     */
    public interface LoginCallback {
        void onLoggedIn();
    }

    /**
     * onFinish is separate from the two outcome methods and is forwarded from the handler's own
     * finish event.
     */
    public interface AccountCallback {
        void onFailure();

        void onAccount(AccountBean account);

        void onFinish();
    }

    /**
     * onSuccess means a newer version was found, close follows when the update dialog is
     * dismissed, and onNoUpdate covers the no-update and failed paths.
     */
    public interface UpdateCallback {
        void onNoUpdate();

        void close();

        void onSuccess();
    }


    public interface IntCallback {
        void onValue(int count);
    }
}
