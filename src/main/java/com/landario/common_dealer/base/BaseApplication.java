/*
 * Application subclass that stores itself and its application context in static fields at startup
 * so other code can reach them. It also initialises the toast helper and loads two asset fonts.
 * Login state and the user record are read on demand from a JSON string that SpUtils stores under
 * one key. A boolean stored under another key reports the log setting, and changing it re-runs
 * XWAdSdk initialisation with the new flag.
 */
package com.landario.common_dealer.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.landario.common_dealer.entity.ConfigChannelBean;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.SpUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.xianwan.sdklibrary.helper.XWAdSdk;

import java.lang.ref.WeakReference;

public class BaseApplication extends Application {
    @SuppressLint("StaticFieldLeak")
    private static BaseApplication instance;
    public Typeface mediumTypeface;
    public Typeface titleTypeface;
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    public static BaseApplication getInstance() {
        return instance;
    }
    public static IWXAPI wxApi;
    public static IWXAPI wxApiAlt;
    /**
     * Index of the main tab on show, for pages that load only while their tab is visible.
     */
    public static int nowFragment;
    /**
     * The channel's section switches once the splash has loaded them; null means all open.
     */
    public static ConfigChannelBean configChannel;
    private WeakReference<Activity> nowActivity = new WeakReference<>(null);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance and getContext return null until this line has run.
        instance = this;
        appContext = getApplicationContext();
        InputToastHelper.initToast(this);
        loadTypefaces();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                nowActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                nowActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (nowActivity.get() == activity) {
                    nowActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * The activity created or resumed last that is still alive, or null.
     */
    public Activity getNowActivity() {
        return nowActivity.get();
    }

    public static int getNowFragment() {
        return nowFragment;
    }

    /**
     * Whether a section is shown for this channel: 1 ads, 2 earning, 3 news, 4 amounts,
     * 5 discovery, 6 ringtones, each closed when its hide flag is 1.
     */
    public static boolean isOpen(int section) {
        ConfigChannelBean config = configChannel;
        if (config == null) {
            return true;
        }
        switch (section) {
            case 1:
                return config.getAdHide() != 1;
            case 2:
                return config.getEarnMoneyHide() != 1;
            case 3:
                return config.getNewsHide() != 1;
            case 4:
                return config.getFortuneHide() != 1;
            case 5:
                return config.getFindHide() != 1;
            case 6:
                return config.getCallRingHide() != 1;
            default:
                return true;
        }
    }
    private void loadTypefaces() {
        // A missing or unreadable font leaves its typeface null instead of stopping startup, so
        // users of these fields must allow for null.
        try {
            mediumTypeface = Typeface.createFromAsset(appContext.getAssets(), "Roboto-Medium.ttf");
            titleTypeface = Typeface.createFromAsset(appContext.getAssets(), "Alimama_ShuHeiTi_Bold.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initAdSdk(boolean isDebug){
        //迅玩媒体id与媒体秘钥
        XWAdSdk.init(BaseApplication.this, "YOUR_XW_APP_ID", "YOUR_XW_APP_SECRET");
        XWAdSdk.showLOG(isDebug);
    }
    public boolean isLogEnabled(){
        // Defaults to true when the flag has never been stored.
        return SpUtils.getInstance().getBoolean("buildconfig", true);
    }
    public void setLogEnabled(boolean boo){
        SpUtils.getInstance().putBoolean("buildconfig", boo);
        // Each change re-initialises the ad SDK, passing the same flag to showLOG.
        initAdSdk(boo);
    }
    /**
     * Logged in means the stored JSON parses to a UserEntity whose userId is non-zero. An empty
     * store or a userId of 0 counts as logged out.
     */
    public static boolean isLoggedIn() {
        String dataJson = SpUtils.getInstance().getString("com.belnelin.ddtbsp_user_bean");
        if (TextUtils.isEmpty(dataJson)) return false;
        Gson gson = new Gson();
        UserEntity entity = gson.fromJson(dataJson, UserEntity.class);
        if (entity == null || entity.userId == 0) return false;
        return true;
    }

    public static Context getContext() {
        return appContext;
    }
    /**
     * Returns null when nothing is stored. Unlike isLoggedIn, it does not check userId, so a
     * record with userId 0 is still returned.
     */
    public UserEntity getUserEntity(){
        String dataJson = SpUtils.getInstance().getString("com.belnelin.ddtbsp_user_bean");
        if (TextUtils.isEmpty(dataJson)) return null;
        Gson gson = new Gson();
        return gson.fromJson(dataJson, UserEntity.class);
    }

}
