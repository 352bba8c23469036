/*
 * Shared state lives in ConfigManager. Builder.install writes the app id, key, title and
 * floating-window flag. startSDk adds the user id and IMEI and, after a successful login, the
 * token and two service flags. Every list or detail request then reads that token into its
 * authorization header, so install should run before startSDk, and the loaders send whatever token
 * the last successful login stored. Each answer passes through DataCallback, which reduces it to
 * the response's "data" object or null; each public loader wraps that object in its typed info
 * class for a one-method listener.
 */
package com.yj.zbsdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.yj.zbsdk.core.manager.ActivityStackManager;
import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.core.manager.DataManager;
import com.yj.zbsdk.core.net.ApiConfig;
import com.yj.zbsdk.core.net.HttpCall;
import com.yj.zbsdk.core.net.HttpClient;
import com.yj.zbsdk.core.net.Response;
import com.yj.zbsdk.core.net.ResponseCallback;
import com.yj.zbsdk.core.utils.NetVerifyUtils;
import com.yj.zbsdk.data.ZbTaskInfo;
import com.yj.zbsdk.data.ZbTaskInfoImpl;
import com.yj.zbsdk.data.aso_home.AsoTaskInfo;
import com.yj.zbsdk.data.cpl_taskdetails.CplTaskDetailsInfo;
import com.yj.zbsdk.data.zb_my_tasklist.ZbMyTaskInfo;
import com.yj.zbsdk.module.TaskHomeNewActivity;
import com.yj.zbsdk.module.aso.ASO_TaskDetailsActivity;
import com.yj.zbsdk.module.zb.ZB_TaskDetailsActivity;
import com.yj.zbsdk.module.zb.ZB_VipAcceptActivity;

import org.json.JSONObject;

import app.web.bridge.CreateOrderListener;

/**
 * The task SDK's entry: the host installs it once (builder(app)...install()) and starts it for
 * a user (get().startSDk(userId, imei)), which signs the user in to the SDK's server and opens
 * the task home. The screens load their lists and details through it.
 */
public class SDKManager {

    /**
     * Created when the class loads, and get() returns only this instance, so the two listener
     * fields below are shared by every caller for the whole process.
     */
    private static final SDKManager INSTANCE = new SDKManager();

    /**
     * The singleton keeps a strong reference to the host's listener until the setter is called
     * again, with null to drop it.
     */
    private CreateOrderListener onCreatOrderListener;
    private OnShareTryVipListener onShareTryVipListener;

    public static Builder builder(Application application) {
        return new Builder(application);
    }

    public static SDKManager get() {
        return INSTANCE;
    }

    /** Signs the user in (the token goes to ConfigManager) and opens the task home. */
    public void startSDk(String userId, String imei) {
        // The user id and IMEI are stored before the request goes out, so they stay in
        // ConfigManager even when the login fails.
        ConfigManager config = ConfigManager.getInstance();
        config.setUserId(userId);
        config.setImei(imei);
        // app_id and app_key are read from what install() stored; the request is tagged with its
        // own URL.
        HttpClient.post(ApiConfig.loginUrl())
                .tag(ApiConfig.loginUrl())
                .param("app_id", config.getAppId())
                .param("app_key", config.getAppKey())
                .param("user_id", userId)
                .param("imei", imei)
                .perform(new DataCallback() {
                    @Override
                    void onData(JSONObject data) {
                        // Null means the request failed, was refused, or had no "data" object. The
                        // user sees a short toast, no token is stored and the task home stays
                        // closed.
                        if (data == null) {
                            Toast.makeText(ActivityStackManager.getApplication(), "任务加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // optString and optBoolean give an empty token or false for a missing
                        // field, so a reply lacking them still opens the task home.
                        config.setToken(data.optString("token"));
                        config.hasService = data.optBoolean("has_service");
                        config.checkApp = data.optBoolean("check_app");
                        // Started only after the token is stored, so requests made from the home
                        // already carry it.
                        ActivityStackManager.startActivity(TaskHomeNewActivity.class);
                    }
                });
    }

    public void startZBaonTaskDetailsWithUI(String id, int mode) {
        startDetails(ZB_TaskDetailsActivity.class, id, mode);
    }

    public void startAsoTaskDetailsWithUI(String id, int mode) {
        startDetails(ASO_TaskDetailsActivity.class, id, mode);
    }

    /**
     * Both detail screens receive the task id under "id" and the mode under "mode".
     */
    private void startDetails(Class<?> screen, String id, int mode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("mode", mode);
        ActivityStackManager.startActivity(screen, bundle);
    }

    public void openVipAcceptActivity(Context context) {
        ZB_VipAcceptActivity.to(context);
    }

    /**
     * keyWords goes out unchanged. The listener receives null on any failure and must handle it.
     */
    public void getZbTaskList(int page, String keyWords, ZbTaskListListener listener) {
        list(ApiConfig.zbTaskListUrl(), "GET_ZB_TASK_LIST", page).param("keywords", keyWords)
                .perform(new DataCallback() {
                    @Override
                    void onData(JSONObject data) {
                        listener.onLoaded(data == null ? null : new ZbTaskInfoImpl(data));
                    }
                });
    }

    public void getAsoTaskList(int page, String keyWords, AsoTaskListListener listener) {
        list(ApiConfig.asoTaskListUrl(), "GET_ASO_TASK_LIST", page).param("keywords", keyWords)
                .perform(new DataCallback() {
                    @Override
                    void onData(JSONObject data) {
                        listener.onLoaded(data == null ? null : new AsoTaskInfo(data));
                    }
                });
    }

    public void getZbMyTaskList(int page, String status, ZbMyTaskListListener listener) {
        // A null status is sent as an empty string, unlike keyWords in the two calls above.
        list(ApiConfig.myTaskListUrl(), "GET_ZB_MY_TASK_LIST", page).param("status", status == null ? "" : status)
                .perform(new DataCallback() {
                    @Override
                    void onData(JSONObject data) {
                        listener.onLoaded(data == null ? null : new ZbMyTaskInfo(data));
                    }
                });
    }

    public void getCplTaskDetails(String taskId, int mode, CplTaskDetailsListener listener) {
        // Unlike the list calls, this is a GET tagged with its URL, sending only task_id and mode
        // beside the token, with no page or system_info.
        HttpClient.get(ApiConfig.cplTaskDetailsUrl())
                .tag(ApiConfig.cplTaskDetailsUrl())
                .header("authorization", ConfigManager.getInstance().getToken())
                .param("task_id", taskId)
                .param("mode", mode)
                .perform(new DataCallback() {
                    @Override
                    void onData(JSONObject data) {
                        listener.onLoaded(data == null ? null : new CplTaskDetailsInfo(data));
                    }
                });
    }

    /**
     * Builds the common POST for the three paged lists: the caller's tag, the token as
     * authorization, the page, and the device's system info through formParam rather than param.
     * The caller adds its filter and calls perform.
     */
    private HttpCall.CallRequest list(String url, String tag, int page) {
        return HttpClient.post(url)
                .tag(tag)
                .header("authorization", ConfigManager.getInstance().getToken())
                .param("page", page)
                .formParam("system_info", DataManager.getInstance().systemInfo());
    }

    public CreateOrderListener getOnCreatOrderListener() {
        return onCreatOrderListener;
    }

    public void setOnCreatOrderListener(CreateOrderListener listener) {
        onCreatOrderListener = listener;
    }

    public OnShareTryVipListener getOnShareTryVipListener() {
        return onShareTryVipListener;
    }

    public void setOnShareTryVipListener(OnShareTryVipListener listener) {
        onShareTryVipListener = listener;
    }

    /** Hands on the answer's data object, or null when the request failed or was refused. */
    private abstract static class DataCallback extends ResponseCallback<String> {
        DataCallback() {
            super(null, false, "");
        }

        abstract void onData(JSONObject data);

        @Override
        public void onResponse(Response<String, String> response) {
            JSONObject data = null;
            // An answer that NetVerifyUtils rejects is treated like a failure: its body is not
            // parsed and the result is null.
            if (NetVerifyUtils.isSuccess(response)) {
                try {
                    // optJSONObject yields null when "data" is missing or not an object. A body
                    // that is not JSON throws and is caught below, so every path ends in one
                    // onData call.
                    data = new JSONObject(response.body()).optJSONObject("data");
                } catch (Exception e) {
                    data = null;
                }
            }
            onData(data);
        }

        @Override
        public void onFailure() {
            // A transport failure reaches subclasses exactly like a refused answer, as
            // onData(null), so they cannot tell the two apart.
            onData(null);
        }
    }

    public interface ZbTaskListListener {
        void onLoaded(ZbTaskInfo info);
    }

    public interface AsoTaskListListener {
        void onLoaded(AsoTaskInfo info);
    }

    public interface ZbMyTaskListListener {
        void onLoaded(ZbMyTaskInfo info);
    }

    public interface CplTaskDetailsListener {
        void onLoaded(CplTaskDetailsInfo info);
    }

    /** The host shares the SDK so that the user gets a trial membership. */
    public interface OnShareTryVipListener {
        void onShare();
    }

    /**
     * Collects the host's settings, which take effect only in install(). Unset fields stay empty
     * strings and false.
     */
    public static class Builder {
        private final Application application;
        private String appId = "";
        private String appKey = "";
        private String appTitle = "";
        private boolean floatingWindow;

        Builder(Application application) {
            this.application = application;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public Builder floatingWindow(boolean floatingWindow) {
            this.floatingWindow = floatingWindow;
            return this;
        }

        /**
         * All four settings are written before ActivityStackManager receives the application. A
         * second install overwrites them with this builder's values.
         */
        public void install() {
            ConfigManager config = ConfigManager.getInstance();
            config.setAppId(appId);
            config.setAppKey(appKey);
            config.setAppTitle(appTitle);
            config.setFloatingWindow(floatingWindow);
            ActivityStackManager.init(application);
        }
    }
}
