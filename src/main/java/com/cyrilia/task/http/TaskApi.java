/*
 * Sends task-related HTTP requests through static methods and turns each response into a listener
 * call for the caller. Each method builds a request object and hands it to HttpClient.execute
 * together with an anonymous ResultCallback typed to the expected result class. The overridden
 * hooks then cast the result, check its success flag and data, and report either the data or a
 * null or failure signal. Many hooks tolerate a null listener. checkTaskChannel chains into
 * submitChannelStall when the channel is not confirmed and the task's package is installed.
 */
package com.cyrilia.task.http;

import android.app.Activity;
import android.content.Context;

import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.callback.ActionCallback;
import com.cyrilia.task.callback.HongbaoListener;
import com.cyrilia.task.callback.InviteListener;
import com.cyrilia.task.callback.SexListCallback;
import com.cyrilia.task.callback.TaskCallback;
import com.cyrilia.task.callback.TaskListListener;
import com.cyrilia.task.derivative.callback.DerivativeListener;
import com.cyrilia.task.derivative.request.RGetDerivativeListRequest;
import com.cyrilia.task.derivative.result.DerivativeListResult;
import com.cyrilia.task.entity.SexListEntity;
import com.cyrilia.task.welfare.entity.DerivativeObjectEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.http.request.RCheckHongbaoRequest;
import com.belnelin.ddtb.http.request.RGetConfigRequest;
import com.belnelin.ddtb.http.request.RGetMyAccountRequest;
import com.cyrilia.task.http.request.RGetSexRequest;
import com.belnelin.ddtb.http.request.RGetTaskDoingForgetRequset;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.belnelin.ddtb.http.request.RSetStatisRequest;
import com.belnelin.ddtb.http.request.RSetStatisTaskDownRequest;
import com.belnelin.ddtb.http.request.TaskChannelRequest;
import com.belnelin.ddtb.http.request.TaskTuiListRequest;
import com.belnelin.ddtb.http.result.AccountResult;
import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.http.result.ConfigResult;
import com.belnelin.ddtb.http.result.HongbaoListResult;
import com.cyrilia.task.http.result.SexResult;
import com.belnelin.ddtb.http.result.TaskAnswerStepRsesult;
import com.belnelin.ddtb.http.result.TaskChannelResult;
import com.belnelin.ddtb.http.result.TaskTuiListResult;
import com.belnelin.ddtb.entity.InviteEntity;
import com.belnelin.ddtb.http.request.RGetInviteRequest;
import com.belnelin.ddtb.http.result.InviteResult;
import com.cyrilia.task.nanfeng.entity.SubmitNanfengRewardSuccessEntity;
import com.cyrilia.task.nanfeng.request.SubmitNanfengRewardRequest;
import com.cyrilia.task.nanfeng.result.SubmitNanfengRewardResult;
import com.belnelin.ddtb.http.request.NewTreasureBoxAutoRequest;
import com.belnelin.ddtb.http.request.NewTreasureBoxIsShowRequest;
import com.belnelin.ddtb.http.request.NewTreasureBoxListRequest;
import com.belnelin.ddtb.http.request.NewTreasureBoxReceiveRequest;
import com.belnelin.ddtb.http.result.NewTreasureBoxAutoResult;
import com.belnelin.ddtb.http.result.NewTreasureBoxIsShowResult;
import com.belnelin.ddtb.http.result.NewTreasureBoxListResult;
import com.belnelin.ddtb.http.result.NewTreasureBoxReceiveResult;
import com.cyrilia.task.reward.callback.RewardSubmitCallback;
import com.belnelin.ddtb.http.result.MyTaskHistoryResult;
import com.belnelin.ddtb.http.request.RGetTaskHistoryRequest;
import com.cyrilia.task.sdkactivity.TaskHistoryListener;
import com.cyrilia.task.treasurebox.callback.TreasureBoxAutoListener;
import com.cyrilia.task.treasurebox.callback.TreasureBoxListListener;
import com.cyrilia.task.treasurebox.callback.TreasureBoxReceiveListener;
import com.cyrilia.task.treasurebox.callback.TreasureBoxShowListener;
import com.cyrilia.task.utils.StringUtils;
import com.cyrilia.task.utils.UserManager;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.entity.AccountBean;
import com.landario.common_dealer.manager.GotoManager;
import com.xianwan.sdklibrary.utils.ToastUtil;

import java.util.List;

public class TaskApi {
    /**
     * A two-outcome callback that carries no payload.
     */
    public interface SimpleCallback{
        void onFail();
        void onSuccess();
    }

    /**
     * runIfLoggedIn invokes this only when a session already exists.
     */
    public interface LoginCallback{
        void onLoggedIn();
    }

    /**
     * When isLoggedIn is true, the callback (if any) runs immediately. Otherwise GotoManager opens
     * the login screen and the callback is not invoked, and nothing here resumes the action once
     * login completes.
     */
    public static void runIfLoggedIn(Activity activity,LoginCallback callback,String action){
        if(isLoggedIn()){
            if(callback!=null){
                callback.onLoggedIn();
            }
        }else{
            GotoManager.toLogin(activity);
        }
    }

    /**
     * 获取用户钱包
     */
    public interface AccountCallback{
        /**
         * onAccountLoaded fires only for a successful result that carries a non-null AccountBean.
         * Every other outcome goes to onAccountFailed, including a null result, a missing bean and
         * a transport failure.
         */
        void onAccountFailed();
        void onAccountLoaded(AccountBean accountBean);
        /**
         * Forwarded directly from the request's own onFinish hook.
         */
        void onFinish();
    }

    /**
     * Each hook calls the callback without a null check, so callers must pass a non-null callback.
     */
    public static void fetchAccount(Context context, AccountCallback callback) {
        HttpClient.execute(new RGetMyAccountRequest(),new ResultCallback(context,AccountResult.class){
            @Override
            public void onResult(BaseResult result) {
                // The cast relies on the response having been parsed into AccountResult, the class
                // given to ResultCallback. A null result skips the inner block and ends in
                // onAccountFailed.
                AccountResult res = (AccountResult) result;
                if (null != res && res.isSuccess()) {
                    AccountBean account = res.data;
                    if (null != account) {
                        callback.onAccountLoaded(account);
                        return;
                    }
                }
                callback.onAccountFailed();

            }


            @Override
            public void onFail() {
                callback.onAccountFailed();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    /**
     * Sends the same request and maps its outcomes exactly as fetchAccount does, so the same
     * non-null callback requirement applies.
     */
    public static void fetchAccountDetail(final Context context,final AccountCallback callback){
        HttpClient.execute(new RGetMyAccountRequest(),new ResultCallback(context,AccountResult.class){
            @Override
            public void onResult(BaseResult result) {
                AccountResult res = (AccountResult) result;
                if (null != res && res.isSuccess()) {
                    AccountBean account = res.data;
                    if (null != account) {
                        callback.onAccountLoaded(account);
                        return;
                    }
                }
                callback.onAccountFailed();

            }

            @Override
            public void onFail() {
                callback.onAccountFailed();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    /**
     * Asks the server whether the task's adId belongs to this channel. A true answer reports
     * onSuccess(true). A false answer, an unsuccessful or absent result, and a transport failure
     * all take the same fallback: if the task's packageId is installed on the device,
     * submitChannelStall is sent and reports to the same listener; otherwise the listener gets
     * onFail. For example, a false answer with the package installed leads to a second request,
     * and that request's result decides between onSuccess and onFail.
     */
    public static void checkTaskChannel(final Activity activity,TaskEntity task,final TaskCallback listener){
        HttpClient.execute(new TaskChannelRequest(task.adId),new ResultCallback(activity,TaskChannelResult.class){
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskChannelResult res = (TaskChannelResult) result;
                if(res!=null && res.success){
                    boolean isChannel = res.data;
                    if(isChannel){
                        if(listener!=null){
                            listener.onSuccess(isChannel);
                        }
                    }else{
                        // A definite false answer: the package check decides whether a second
                        // request is worth sending.
                        if(TaskManager.getInstance().isPackageInstalled(activity,task.packageId)){
                            submitChannelStall(activity,task,listener);
                        }else{
                            if(listener!=null){
                                listener.onFail();
                            }
                        }
                    }
                }else{
                    // An unsuccessful or missing result takes the same installed-package fallback
                    // as a false answer.
                    if(TaskManager.getInstance().isPackageInstalled(activity,task.packageId)){
                        submitChannelStall(activity,task,listener);
                    }else{
                        if(listener!=null){
                            listener.onFail();
                        }
                    }
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                // A failed check request still leads to submitChannelStall when the package is
                // installed, so connectivity errors do not skip the fallback.
                if(TaskManager.getInstance().isPackageInstalled(activity,task.packageId)){
                    submitChannelStall(activity,task,listener);
                }else{
                    if(listener!=null){
                        listener.onFail();
                    }
                }
            }

            @Override
            public void onComplete() {
                // When the fallback runs, submitChannelStall's onComplete also calls
                // listener.onFinish, so the listener may receive onFinish once for each request
                // that completes.
                super.onComplete();
                if(listener!=null){
                    listener.onFinish();
                }
            }
        });

    }

    /**
     * Sends the task's adId with the stall request and parses the reply as TaskChannelResult, the
     * same class the check uses. A successful result passes res.data to onSuccess. An unsuccessful
     * or absent result, or a transport failure, gives onFail.
     */
    public static void submitChannelStall(final Activity activity, TaskEntity task, final TaskCallback listener) {
        HttpClient.execute(new RReceiveUploadTaskRequest.TaskChannelStallRequest(task.adId),new ResultCallback(activity,TaskChannelResult.class){
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskChannelResult res = (TaskChannelResult) result;
                if(res!=null && res.success){
                    if(listener!=null){
                        listener.onSuccess(res.data);
                    }
                }else{
                    if(listener!=null){
                        listener.onFail();
                    }
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                if(listener!=null){
                    listener.onFail();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if(listener!=null){
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * Fetches the remote config and then reads one key from it. On a successful result with data,
     * the whole result is first saved through UserManager, and only then is
     * TaskManager.getConfigValue(key) read. A non-empty value goes to onValue. An empty value, a
     * failed or data-less result, or a transport failure all end in callback(). For example, a
     * stored value "1" for the key gives onValue("1").
     */
    public static void loadConfig(final Context context, final String key, final ActionCallback callback) {
        HttpClient.execute(new RGetConfigRequest(), new ResultCallback(context,ConfigResult.class) {
            @Override
            public void onResult(BaseResult result) {

                ConfigResult res = (ConfigResult) result;
                if (null != res && res.isSuccess() && res.data != null) {
                    UserManager.getInstance().saveConfig(context, res);
                    String string = TaskManager.getInstance().getConfigValue(key);
                    // The callback null check and the emptiness check are combined, so a null
                    // callback with a non-empty value reaches the else branch and is skipped there
                    // too.
                    if(callback!=null && StringUtils.isNotEmpty(string)){
                        callback.onValue(string);
                    }else{
                        if(callback!=null){
                            callback.callback();
                        }
                    }
                }else{
                    if(callback!=null){
                        callback.callback();
                    }
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                if(callback!=null){
                    callback.callback();
                }
            }
        });
    }

    /**
     * 获取衍生列表
     */
    public static void loadDerivativeList(final Activity activity,final DerivativeListener listener){
        // Only a successful result whose data has isShowCard set is passed on. Every other outcome
        // yields onResult(null), including a card marked not to show, so the listener cannot tell
        // a hidden card from a failure.
        HttpClient.execute(new RGetDerivativeListRequest(),new ResultCallback(activity,DerivativeListResult.class){
            @Override
            public void onFail() {
                super.onFail();
                if(listener!=null){
                    listener.onResult(null);
                }
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                DerivativeListResult res = (DerivativeListResult) result;
                if(res!=null){
                    if(res.success){
                        DerivativeObjectEntity data = res.data;
                        if(data!=null && data.isShowCard){
                            if(listener!=null){
                                listener.onResult(data);
                            }
                        }else{
                            if(listener!=null){
                                listener.onResult(null);
                            }
                        }
                    }else{
                        // Within this method, only a server-reported failure shows its message as
                        // a toast; a null result or a transport failure adds no toast here.
                        ToastUtil.showToast(activity,res.msg);
                        if(listener!=null){
                            listener.onResult(null);
                        }
                    }
                }else{
                    if(listener!=null){
                        listener.onResult(null);
                    }
                }
            }
        });
    }

    public static void loadTaskHistory(final Activity activity, final TaskHistoryListener listener){
        HttpClient.execute(new RGetTaskHistoryRequest(),new ResultCallback(activity,MyTaskHistoryResult.class){
            @Override
            public void onFail() {
                super.onFail();
                if(listener!=null){
                    listener.onResult(null);
                }
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                MyTaskHistoryResult res = (MyTaskHistoryResult) result;
                // The history list is passed on only when it is non-empty. An empty list is
                // reported as null, the same as an unsuccessful result or a failed request.
                if(res!=null && res.success && res.data!=null && res.data.size()>0){
                    if(listener!=null){
                        listener.onResult(res.data);
                    }
                }else{
                    if(listener!=null){
                        listener.onResult(null);
                    }
                }
            }
        });
    }

    /**
     * 加载自动宝箱
     */
    public static void loadTreasureBoxAuto(final Activity activity, final TreasureBoxAutoListener listener){
        HttpClient.execute(new NewTreasureBoxAutoRequest(),new ResultCallback(activity,NewTreasureBoxAutoResult.class){
            @Override
            public void onFail() {
                super.onFail();
                if(listener!=null){
                    listener.onResult(null);
                }
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                NewTreasureBoxAutoResult res = (NewTreasureBoxAutoResult) result;
                // Uses the same rule as the history list: only a non-empty list reaches the
                // listener, and empty, unsuccessful and failed outcomes all arrive as null.
                if(res!=null && res.success && res.data!=null && res.data.size()>0){
                    if(listener!=null){
                        listener.onResult(res.data);
                    }
                }else{
                    if(listener!=null){
                        listener.onResult(null);
                    }
                }
            }
        });

    }

    /**
     * 加载宝箱列表
     */
    public static void loadTreasureBoxList(final Activity activity, final TreasureBoxListListener listener){
        HttpClient.execute(new NewTreasureBoxListRequest(),new ResultCallback(activity,NewTreasureBoxListResult.class){
            @Override
            public void onFail() {
                super.onFail();
                if(listener!=null){
                    listener.onResult(null);
                }
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                NewTreasureBoxListResult res = (NewTreasureBoxListResult) result;
                // An empty box list is reported as null, so the listener needs only one null check
                // to cover every non-data outcome.
                if(res!=null && res.success && res.data!=null && res.data.size()>0){
                    if(listener!=null){
                        listener.onResult(res.data);
                    }
                }else{
                    if(listener!=null){
                        listener.onResult(null);
                    }
                }
            }
        });
    }

    /**
     * 特征列表
     */
    public static void loadSex(final Activity activity,final SexListCallback callback) {
        HttpClient.execute(new RGetSexRequest(), new ResultCallback(activity,SexResult.class) {

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                SexResult res = (SexResult) result;
                // Produces one of three outcomes. onSuccess gets the data. onEmpty fires when the
                // call succeeded but data is null. onError fires for an unsuccessful or absent
                // result and for transport failures. onFinish is forwarded separately from the
                // request's own onFinish hook.
                if(res!=null && res.success){
                    SexListEntity data = res.data;
                    if(data!=null){
                        if(callback!=null){
                            callback.onSuccess(data);
                            return;
                        }
                    }
                    // Reached only when data is null, since the non-null branch returns. With a
                    // null callback, both returns are skipped and control falls to the onError
                    // guard, which also does nothing.
                    if(callback!=null){
                        callback.onEmpty();
                        return;
                    }
                }
                if(callback!=null){
                    callback.onError();
                }

            }

            @Override
            public void onFail() {
                super.onFail();
                if(callback!=null){
                    callback.onError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(callback!=null){
                    callback.onFinish();
                }
            }
        });
    }

    /**
     * 推荐列表
     */
    public static void loadTuiList(final Activity activity,final TaskListListener listener){
        // The request takes null, false and null as its three arguments.
        HttpClient.execute(new TaskTuiListRequest(null, false, null),new ResultCallback(activity,TaskTuiListResult.class){

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskTuiListResult res = (TaskTuiListResult) result;
                // The task list is reported only when non-empty; an empty list, an unsuccessful
                // result or a transport failure all give onResult(null).
                if(res!=null && res.success && res.data!=null && res.data.size()>0){
                    if(listener!=null){
                        listener.onResult(res.data);
                    }
                }else{
                    if(listener!=null){
                        listener.onResult(null);
                    }
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                if(listener!=null){
                    listener.onResult(null);
                }
            }

            @Override
            public void onComplete() {
                // Only defers to the superclass, so the listener receives no separate finish
                // signal for this request.
                super.onComplete();
            }
        });
    }

    /**
     * Reads the session flag from BaseApplication; runIfLoggedIn decides between the callback and
     * the login screen on this value.
     */
    public static boolean isLoggedIn() {
        return BaseApplication.isLoggedIn();
    }

    /**
     * 红包检测
     */
    public static void checkHongbao(Activity activity, HongbaoListener listener) {
        // Reads the last check time stored under "account_hongbao_check", defaulting to 0. When no
        // time is stored, the elapsed time is therefore huge and the request is sent.
        long lastCheckTime = UserManager.getInstance().getLong(activity,"account_hongbao_check",0L);
        // Elapsed milliseconds are floored to whole minutes before the comparison, so the request
        // runs only once at least two full minutes have passed. For example, 119 s gives 119/60 =
        // 1, which is not above 1, so null is returned; 120 s gives 2 and the request is sent.
        if((System.currentTimeMillis()-lastCheckTime)/1000/60>1){
            HttpClient.execute(new RCheckHongbaoRequest(), new ResultCallback(activity,HongbaoListResult.class) {
                @Override
                public void onResult(BaseResult result) {
                    HongbaoListResult res = (HongbaoListResult) result;
                    if (null != res && res.isSuccess()) {
                        // Every path calls the listener without a null check, so callers must pass
                        // a non-null listener. A successful result is passed whole, not just its
                        // data.
                        listener.onResult(res);
                    }else{
                        listener.onResult(null);
                    }
                }

                @Override
                public void onFail() {
                    super.onFail();
                    listener.onResult(null);
                }

            });
        }else{
            // A throttled call answers with null immediately, inside this method call.
            listener.onResult(null);
        }
    }

    /**
     * 加载推广信息
     */
    public static void loadInvite(final Activity activity,final InviteListener listener) {
        HttpClient.execute(new RGetInviteRequest(),new ResultCallback(activity,InviteResult.class){
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                InviteResult res = (InviteResult) result;
                if(res!=null && res.success){
                    List<InviteEntity> data = res.data;
                    if(data!=null && data.size()>0){
                        if(listener!=null){
                            // Only the first InviteEntity of a non-empty list is passed on and any
                            // later entries are ignored. An empty list is reported as null.
                            listener.onResult(res.data.get(0));
                        }
                    }else{
                        if(listener!=null){
                            listener.onResult(null);
                        }
                    }

                }else{
                    if(listener!=null){
                        listener.onResult(null);
                    }
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                if(listener!=null){
                    listener.onResult(null);
                }
            }
        });

    }

    /**
     * 检测是否开启宝箱
     */
    public static void checkTreasureBoxShow(final Activity activity,int id,final TreasureBoxShowListener listener) {
        HttpClient.execute(new NewTreasureBoxIsShowRequest(id),new ResultCallback(activity,NewTreasureBoxIsShowResult.class){
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                NewTreasureBoxIsShowResult res = (NewTreasureBoxIsShowResult) result;
                if(res!=null && res.success){
                    if(listener!=null){
                        // On success, res.data is forwarded as-is, even if it is null;
                        // unsuccessful and failed outcomes also give null.
                        listener.onResult(res.data);
                    }
                }else{
                    if(listener!=null){
                        listener.onResult(null);
                    }
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                if(listener!=null){
                    listener.onResult(null);
                }
            }
        });

    }

    /**
     * 领取宝箱
     */
    public static void receiveTreasureBox(final Activity activity,int id,final TreasureBoxReceiveListener listener) {
        HttpClient.execute(new NewTreasureBoxReceiveRequest(id),new ResultCallback(activity,NewTreasureBoxReceiveResult.class){

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                NewTreasureBoxReceiveResult res = (NewTreasureBoxReceiveResult) result;
                // Any parsed result shows its server message as a toast. The listener then gets
                // true whether or not the result's success flag is set, and it is called here
                // without a null check. Only a transport failure produces null.
                if(res!=null){
                    com.landario.common_dealer.utils.ToastUtil.shortShow(activity, res.msg);
                }
               listener.onResult(true);
            }

            @Override
            public void onFail() {
                super.onFail();
                if(listener!=null){
                    listener.onResult(null);
                }
            }
        });

    }


    /**
     * 答题页面-放弃任务
     */
    public static void forgetTaskAnswer(final Activity activity,int id) {
        HttpClient.execute(new RGetTaskDoingForgetRequset(0, id),new ResultCallback(activity,TaskAnswerStepRsesult.class){
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskAnswerStepRsesult res = (TaskAnswerStepRsesult) result;
                // On a successful give-up the activity is finished. The server message is shown as
                // a toast on both success and failure. A null result or a transport failure shows
                // nothing from this method.
                if(res!=null){
                    if(res.success){
                        activity.finish();
                    }
                    com.landario.common_dealer.utils.ToastUtil.shortShow(activity, res.msg);
                }
            }
        });
    }

    /**
     * 统计接口
     */
    public static void setStatis(Activity activity,String name, int type, String ip){
        // No callback is supplied, so no outcome reaches the caller; the activity argument is not
        // passed to the request.
        HttpClient.execute(new RSetStatisRequest(name, type, ip),null);
    }

    /**
     * 下载统计
     */
    public static void setStatisTaskDown(int id) {
        // Like setStatis, this sends the task id without a callback and reports nothing back.
        HttpClient.execute(new RSetStatisTaskDownRequest(id),null);
    }

    /**
     * 提交南风平台奖励信息
     */
    public static void submitNanfengReward(Context context, int id, long businessId, String businessType, long requestNo, String rewardBody,String rewardTitle,long rewardType, RewardSubmitCallback resultCallback) {
        HttpClient.execute(new SubmitNanfengRewardRequest( id,  businessId,  businessType,  requestNo,  rewardBody, rewardTitle, rewardType), new ResultCallback(context,SubmitNanfengRewardResult.class) {
            @Override
            public void onFail() {
                super.onFail();
                if(resultCallback!=null){
                    resultCallback.onSuccess(null);
                }
            }

            @Override
            public void onResult(BaseResult result) {
                // Every outcome is reported through onSuccess. A successful result with data
                // delivers the entity. A missing entity, an unsuccessful or absent result, or a
                // transport failure delivers null, so callers can tell outcomes apart only by
                // checking for null.
                SubmitNanfengRewardResult rs = (SubmitNanfengRewardResult) result;
                if(rs!=null && rs.success){
                    SubmitNanfengRewardSuccessEntity data = rs.data;
                    if(data!=null){
                        if(resultCallback!=null){
                            resultCallback.onSuccess(data);
                        }
                    }else{
                        if(resultCallback!=null){
                            resultCallback.onSuccess(null);
                        }
                    }
                }else{
                    if(resultCallback!=null){
                        resultCallback.onSuccess(null);
                    }
                }
            }
        });
    }

}
