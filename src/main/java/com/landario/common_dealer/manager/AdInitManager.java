/*
 * Sets up the ad SDKs and DPSdk and keeps process-wide flags about their state. init2 runs the
 * TTAdSdk, GDTAdSdk, KsAdSDK and BDAdConfig setups in that order, and each consults
 * DeviceStateManager.canCollectDeviceInfo for what device data may be read. TTAdSdk setup has two
 * steps: initCsjSdk calls init once per process, guarded by sdkInited, then startCsj starts the
 * SDK, guarded by csjNeedInit. A successful start chains into initDrama for DPSdk. updateOaid
 * later pushes a user id into the TTAdSdk mediation segment settings.
 */
package com.landario.common_dealer.manager;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;
import com.landario.common_dealer.R;
import com.landario.common_dealer.csj.AdCustomController;
import com.landario.common_dealer.util.AssetUtil;
import com.landario.common_dealer.utils.InviteCodeUtils;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.qq.e.comm.managers.GDTAdSdk;

import listener.DramaInitCallback;
import listener.InitCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInitManager {

    private static final String TAG = "AdInitManager==";

    /**
     * Stays true until a TTAdSdk.start succeeds and is set back to true on failure, so startCsj
     * retries after a failed start but not after a successful one.
     */
    public static boolean csjNeedInit = true;
    /**
     * Set after TTAdSdk.init has been called and never reset, so a later initCsjSdk call skips
     * init and goes straight to startCsj.
     */
    public static boolean sdkInited = false;



    /**
     * initCsjSdk also starts TTAdSdk and, on success, DPSdk; the other three SDKs are only
     * initialized here.
     */
    public static void init2(Context context) {
        initCsjSdk(context);
        initGdt(context);
        initKuaishou(context);
        initBaiduAd(context);
    }

    private static void initBaiduAd(Context mContext){
        boolean isGDTSDKUserPrivilege = DeviceStateManager.canCollectDeviceInfo(mContext);
        // When device info may not be collected, the three permission switches are set and
        // BDAdConfig is built and initialized. When it may be collected, this method does nothing.
        if (!isGDTSDKUserPrivilege) {
            MobadsPermissionSettings.setPermissionReadDeviceID(false);
            MobadsPermissionSettings.setPermissionAppList(false);
            MobadsPermissionSettings.setLimitPersonalAds(false);
            BDAdConfig bdAdConfig = new BDAdConfig.Builder().putExtraParam("pk_change_rc", "false").build(mContext);
            bdAdConfig.init();
        }
    }

    private static void initCsjSdk(Context context){
        CallerLogUtils.logError("穿山甲初始化","穿山甲初始化");

        // The channel is the only segment field set here; updateOaid later adds the user id.
        String channel = InviteCodeUtils.getUmengChannel(context);
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        userInfo.setChannel(channel);

        // If config.txt is not valid JSON, the error is logged and jsonObject stays null, and that
        // null is passed to setCustomLocalConfig as is.
        String json = AssetUtil.readAssetTextLogged("config.txt",context);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            CallerLogUtils.logError(TAG, e.getMessage());
        }

        if (!sdkInited) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId("YOUR_CSJ_APP_ID")
                    .appName(context.getResources().getString(R.string.app_name))
                    //使用TTCustomController用于设置SDK合规信息
                    .customController(new TTCustomController() {
                        @Override
                        public boolean alist() {
                            // Evaluated on each call, so a later change in canCollectDeviceInfo's
                            // answer is seen without reinitializing.
                            boolean isPrivateGDTSDK = DeviceStateManager.canCollectDeviceInfo(context);
                            return isPrivateGDTSDK;
                        }

                        @Override
                        public boolean isCanUseAndroidId() {
                            boolean isPrivateGDTSDK = DeviceStateManager.canCollectDeviceInfo(context);
                            return isPrivateGDTSDK;
                        }
                    })
                    .allowShowNotify(true)
                    .titleBarTheme(1)
                    .customController(new AdCustomController())
                    .debug(false)
                    .useMediation(true)
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(false)
                    .useMediation(true)
                    .setMediationConfig(new MediationConfig.Builder()
                            .setCustomLocalConfig(jsonObject)
                            .setMediationConfigUserInfoForSegment(userInfo)
                            .build()
                    )
                    .build());
            // Set only after init returns, so an exception thrown by init leaves the flag false.
            sdkInited = true;
        } else {
            CallerLogUtils.logError("穿山甲TTAdSdk.init", "初始化过了");
        }
        // Runs on every call, even when init was skipped, and passes no callback; startCsj decides
        // whether a start is needed.
        startCsj(context, TAG, null);
    }

    /**
     * If DPSdk has already started, this only logs. Otherwise it initializes DPSdk with its
     * settings asset, starts it and forwards the result to the callback if one was given.
     */
    public static void initDrama(Context mContext, DramaInitCallback mcsjInitCallBack){
        CallerLogUtils.logError("短视频初始化==","短视频初始化");
        if (!DPSdk.isStartSuccess()) {
            DPSdk.init(mContext, "SDK_Setting_5213820.json", new DPSdkConfig.Builder().debug(false).build());
            DPSdk.start((aBoolean, s) -> notifyDramaStart(mcsjInitCallBack, aBoolean, s));
        }else {
            CallerLogUtils.logError("短视频初始化成功==","短视频初始化成功");
        }
    }

    /**
     * Starts TTAdSdk only while csjNeedInit is true. After a start has succeeded, a call with a
     * callback gets onSuccess at once, and a call without one does nothing.
     */
    public static void startCsj(Context mContext,String tag,InitCallback callback){
        CallerLogUtils.logError("initCSJStart初始化===","initCSJStart");
        if (csjNeedInit) {
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    CallerLogUtils.logError("initCSJStart穿山甲初始化成功===","initCSJStart穿山甲初始化成功");

                    // Cleared before the callback runs, so a startCsj call made from inside the
                    // callback does not start the SDK again.
                    csjNeedInit = false;
                    if (callback!=null) {
                        callback.onSuccess();
                    }
                    // DPSdk setup is tied to a successful start. With a null callback, its result
                    // goes to notifyDramaStart, which drops it.
                    initDrama(mContext,null);
                }

                @Override
                public void fail(int code, String msg) {
                    CallerLogUtils.logDebug("csj===fail", "fail:  code = " + code + " msg = " + msg);
                    // Left true so the next startCsj call tries again.
                    csjNeedInit = true;
                    if (callback != null) {
                        callback.onFail();
                    }
                }
            });
        } else if (callback!=null){
            callback.onSuccess();
        }
    }

    /**
     * Unlike the TTAdSdk path, this method is public and has no guard flag, so each call runs
     * KsAdSDK.init again.
     */
    public static void initKuaishou(Context context) {
        CallerLogUtils.logError("快手初始化","快手初始化");
        KsAdSDK.init(context,new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName(context.getResources().getString(R.string.app_name))
                .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
                .showNotification(true)
                .debug(true)
                .customController(new KsCustomController() {
                    @Override
                    public boolean canUseMacAddress() {
                        // Both privacy answers are read from canCollectDeviceInfo each time the
                        // SDK asks, not at build time.
                        boolean isPrivateGDTSDK = DeviceStateManager.canCollectDeviceInfo(context);
                        return isPrivateGDTSDK;
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        boolean isPrivateGDTSDK = DeviceStateManager.canCollectDeviceInfo(context);
                        return isPrivateGDTSDK;
                    }
                })
                .build());

    }

    private static void initGdt(Context context) {
        CallerLogUtils.logError("优量汇初始化","优量汇初始化");
        // The restrictions below are applied only when device info may not be collected, and
        // always before initWithoutStart; otherwise the SDK defaults stand.
        if (!DeviceStateManager.canCollectDeviceInfo(context)) {
            Map<String, Boolean> map = new HashMap<>();
            map.put("device_id", false);
            com.qq.e.comm.managers.setting.GlobalSetting.setAgreeReadPrivacyInfo(map);

            Map<String, Boolean> conMap = new HashMap<>();
            conMap.put("hieib", false);
            com.qq.e.comm.managers.setting.GlobalSetting.setConvOptimizeInfo(conMap);

            com.qq.e.comm.managers.setting.GlobalSetting.setEnableCollectAppInstallStatus(false);

            com.qq.e.comm.managers.setting.GlobalSetting.setPersonalizedState(1);
        }
        // Initializes without starting; no code in this class starts GDTAdSdk.
        GDTAdSdk.initWithoutStart(context, "YOUR_GDT_APP_ID");
    }


    /**
     * Null-safe relay for initDrama, which receives no callback when it is called from startCsj.
     */
    private static void notifyDramaStart(DramaInitCallback mcsjInitCallBack, boolean aBoolean, String s) {
        if (mcsjInitCallBack != null) {
            mcsjInitCallBack.onResult(aBoolean, s);
        }
    }
    public static void updateOaid(Context mContext,String oaid) {
        //用oaid刷新流量分组配置
        CallerLogUtils.logError("oaid穿山甲设置初始化","oaid穿山甲设置初始化");

        // Built fresh, so the channel is set again alongside the oaid; only this segment config is
        // passed to updateAdConfig.
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        String channel = InviteCodeUtils.getUmengChannel(mContext);
        userInfo.setUserId(oaid);
        userInfo.setChannel(channel);

        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .setMediationConfig(new MediationConfig.Builder()//设置流量分组信息
                        .setMediationConfigUserInfoForSegment(userInfo)
                        .build())
                .build());
    }
}
