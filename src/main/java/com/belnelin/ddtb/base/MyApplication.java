/*
 * Application bootstrap that sets up image loading, screen adaptation, activity tracking, the
 * database and Umeng pre-init on every launch, and defers the remaining SDK setup to
 * initAfterAgree until the stored splash-agreement flag is true. Device identifiers take two
 * paths. initOaid tries the OAID library, falls back to Umeng, stores the value under one
 * SharedPreferences key and passes it to AdInitManager through reportImei. requestDeviceId runs
 * the same checks but returns the value to the caller's callback. Lifecycle callbacks keep
 * ActivityStack and activityCount current, and the static helpers read the stored user JSON.
 */
package com.belnelin.ddtb.base;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.google.gson.Gson;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.manager.AdInitManager;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.InviteCodeUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yj.zbsdk.SDKManager;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.db.DatabaseManager;
import com.belnelin.ddtb.util.ActivityStack;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import app.callback.StringCallback;

public class MyApplication extends BaseApplication {

    /**
     * Assigned in onCreate and read through getInstance2, so it is null until onCreate has run.
     */
    private static MyApplication instance2;
    /**
     * The application itself, assigned in onCreate; initCommonManager, reportImei and both Umeng
     * OAID calls pass it, so they must run after that assignment.
     */
    private Context appContext2;

    private int retryCount;
    public boolean foreground;
    /**
     * Number of activities started but not yet stopped; only the lifecycle callbacks change it,
     * and updateForeground reads it.
     */
    public int activityCount;

    private void initUmeng() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Stores the UTDID so other code can read it from SharedPreferences; it runs only after
     * agreement, through initAfterAgree.
     */
    private void saveUtdid() {
        String utdid = UTDevice.getUtdid(this);
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_android_utdid", utdid);
    }

    private void initSdkManager() {
        // 初始化SDK
        SDKManager.builder(this)
                .setAppId("YOUR_ZB_APP_ID")
                .setAppKey("YOUR_ZB_APP_KEY")
                // 应用名称
                .setAppTitle(getResources().getString(R.string.app_name))
                .floatingWindow(true)
                .install();
    }

    /**
     * Recomputes the flag after every start or stop: a positive count sets foreground to true,
     * and a count of zero or less sets it to false. Example: starting one activity gives count 1
     * and true, and stopping it gives 0 and false.
     */
    private void updateForeground() {
        if (activityCount > 0) {
            foreground = true;
        } else {
            foreground = false;
        }
        CallerLogUtils.logInfo("activityCount=", activityCount + "-------isForeground=" + foreground);
    }

    /**
     * Parses the stored user JSON on every call and returns null when nothing is stored or the
     * parsed user has userId 0, so a userId of 0 counts as no user.
     */
    public static UserEntity getCurrentUser() {
        String userStr = SpUtils.getInstance().getString("com.belnelin.ddtbsp_user_bean");
        if (TextUtils.isEmpty(userStr)) {
            return null;
        }
        UserEntity userEntity = new Gson().fromJson(userStr, UserEntity.class);
        if (userEntity != null && userEntity.userId != 0) {
            return userEntity;
        }
        return null;
    }

    /**
     * Stores the Umeng OAID under the same key the OAID library path uses, even when it is empty,
     * then hands it to the callback if one was given.
     */
    private static void notifyImei(StringCallback callback, String imei) {
        CallerLogUtils.logInfo("友盟androidImei===", imei);
        SpUtils.getInstance().putString("com.belnelin.ddtb.sp_android_imei", imei);
        if (callback != null) {
            callback.onString(imei);
        }
    }

    /**
     * End of the initOaid fallback path: stores the Umeng result, then lets reportImei forward it.
     */
    private void onOaidFallbackImei(String imei) {
        CallerLogUtils.logInfo("友盟androidImei===", imei);
        SpUtils.getInstance().putString("com.belnelin.ddtb.sp_android_imei", imei);
        reportImei();
    }

    private void preInitUmeng() {
        String channel = InviteCodeUtils.getUmengChannel(this);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel);
    }

    /**
     * Chooses the value sent to AdInitManager. On models where DeviceModelChecker allows IMEI
     * reads, it uses the phone's device id, or an empty string when the READ_PHONE_STATE check
     * returns false. On all other models it reads back the OAID that was just stored.
     */
    private void reportImei() {
        String imei;
        if (DeviceModelChecker.canReadImei()) {
            if (!PermissionsManager.getInstance().hasPermissions(getApplicationContext(), Manifest.permission.READ_PHONE_STATE)) {
                imei = "";
            } else {
                imei = PhoneInfoUtils.getDeviceId2(getApplicationContext());
            }
            AdInitManager.updateOaid(appContext2, imei);
        } else {
            // Relies on initOaid or onOaidFallbackImei having written this key immediately before
            // the call.
            imei = SpUtils.getInstance().getString("com.belnelin.ddtb.sp_android_imei");
            AdInitManager.updateOaid(appContext2, imei);
        }
    }

    private void fetchOaid(StringCallback callback) {
        UMConfigure.getOaid(appContext2, result -> notifyImei(callback, result));
    }

    public static MyApplication getInstance2() {
        return instance2;
    }

    private void initOaid() {
        // Below API 29 this returns at once, so nothing is stored and reportImei is never reached
        // from this path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        DeviceIdentifier.register(this);
        DeviceID.getOAID(this, new IGetter() {
            @Override
            public void onOAIDGetComplete(@NonNull String result) {
                // The OAID counts as unusable when TextHelper reports it empty or zero, when it
                // has 8 or fewer characters, or when it contains four zeros in a row. For example,
                // a 9-character id with no such run is kept, while an all-zero id goes to the
                // Umeng fallback.
                if (!TextHelper.isNotEmptyOrZero(result) || result.length() <= 8 || result.contains("0000")) {
                    fetchOaidFallback();
                } else {
                    CallerLogUtils.logInfo("三方androidImei===", result);
                    SpUtils.getInstance().putString("com.belnelin.ddtb.sp_android_imei", result);
                    reportImei();
                }
            }

            @Override
            public void onOAIDGetError(@NonNull Exception e) {
                fetchOaidFallback();
            }
        });
    }

    private void fetchOaidFallback() {
        // 三方方式获取不到，通过友盟获取
        UMConfigure.getOaid(appContext2, result -> onOaidFallbackImei(result));
    }

    /**
     * Unlike getCurrentUser, returns whatever userId the JSON holds, including 0, and returns 0
     * when nothing is stored. (Not named getUserId: Context has a getUserId() of its own.)
     */
    public static int getStoredUserId() {
        String userStr = SpUtils.getInstance().getString("com.belnelin.ddtbsp_user_bean");
        if (!TextUtils.isEmpty(userStr)) {
            UserEntity userEntity = new Gson().fromJson(userStr, UserEntity.class);
            if (userEntity != null)
                return userEntity.userId;
        }
        return 0;
    }

    // No custom adaptation is applied per activity.
    private static void onAutoSizeStrategy(Object target, Activity activity) {
    }

    /**
     * ActivityStack follows activity creation and destruction, while activityCount follows start
     * and stop, so the count reflects started activities rather than living ones.
     */
    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                ActivityStack.getInstance().push(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                activityCount++;
                updateForeground();
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                updateForeground();
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ActivityStack.getInstance().removeActivity(activity, true);
            }
        });
    }

    private void initCommonManager() {
        AdInitManager.init2(appContext2);
    }

    /**
     * MultiDex is installed here, before onCreate, so that classes in secondary dex files can load
     * during the rest of startup.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        // From API 28 WebView will not share one data directory across an app's processes, so
        // every non-main process gets a suffix equal to its process name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!base.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Every target goes to onAutoSizeStrategy; fragments are adapted too, the system font scale is
     * ignored, and dp and sp units are left unadapted.
     */
    private void initAutoSize() {
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setExcludeFontScale(true)
                .setAutoAdaptStrategy((target, activity) -> {
                    onAutoSizeStrategy(target, activity);
                })
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false);
    }

    /**
     * Debug logging stays on and the init result is only logged, so a failing init code does not
     * stop startup.
     */
    private void initOneKeyLogin() {
        OneKeyLoginManager.getInstance().setDebug(true);
        OneKeyLoginManager.getInstance().init(this, "YOUR_SHANYAN_APP_ID",
                new InitListener() {
                    @Override
                    public void getInitStatus(int code, String result) {
                        CallerLogUtils.logInfo("闪验短信初始化", "初始化： code==" + code + "   result==" + result);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both references are set first because the init steps below and initAfterAgree depend on
        // them.
        appContext2 = this;
        instance2 = this;

        setLogEnabled(false);

        Fresco.initialize(this);
        initAutoSize();
        registerActivityCallbacks();
        DatabaseManager.getInstance().init();
        // Only the Umeng pre-init runs before agreement; the full Umeng init waits for
        // initAfterAgree.
        preInitUmeng();

        // When the flag is false, other code must call initAfterAgree once the user agrees;
        // calling it a second time repeats every SDK init.
        boolean isAgree = SpUtils.getInstance().getBoolean("com.belnelin.ddtbsp_splash_agree", false);
        if (isAgree) {
            initAfterAgree();
        }
    }

    /**
     * initCommonManager calls init2 before initOaid starts, so any OAID result forwarded by
     * reportImei reaches an already initialised AdInitManager.
     */
    public void initAfterAgree() {
        saveUtdid();
        initUmeng();
        initOneKeyLogin();
        initCommonManager();
        initOaid();
        initSdkManager();
    }

    /**
     * Applies the same validity check as initOaid, but sends the result to the caller's callback
     * instead of AdInitManager. When DeviceModelChecker.supportsOaid is false, it returns at once
     * and the callback is never called.
     */
    public void requestDeviceId(StringCallback callback) {
        if (!DeviceModelChecker.supportsOaid()) {
            return;
        }
        DeviceIdentifier.register(this);
        DeviceID.getOAID(this, new IGetter() {
            @Override
            public void onOAIDGetComplete(@NonNull String result) {
                if (!TextHelper.isNotEmptyOrZero(result) || result.length() <= 8 || result.contains("0000")) {
                    fetchOaid(callback);
                } else {
                    CallerLogUtils.logInfo("三方androidImei===", result);
                    SpUtils.getInstance().putString("com.belnelin.ddtb.sp_android_imei", result);
                    callback.onString(result);
                }
            }

            @Override
            public void onOAIDGetError(@NonNull Exception e) {
                fetchOaid(callback);
            }
        });
    }

    public boolean isForeground() {
        return foreground;
    }
}
