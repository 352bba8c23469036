/*
 * Holds the SDK's settings in one process-wide instance created when the class loads, with plain
 * getters and setters. The strings start empty rather than null, so a reader such as
 * DataManager.systemInfo gets an empty value before anything is set. Setters store whatever they
 * are given, null included, so that default only holds until the first call.
 */
package com.yj.zbsdk.core.manager;

/**
 * The task SDK's settings: what the host set on SDKManager.Builder, the user the SDK was started
 * for, and the token the SDK's server gave that user.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private String appId = "";
    private String appKey = "";
    private String appTitle = "";
    private boolean floatingWindow;
    private String userId = "";
    private String imei = "";
    private String token = "";
    /**
     * These three flags are public fields that callers read and write directly, without accessors;
     * each starts false.
     */
    public boolean hasService;
    public boolean checkApp;
    public boolean pardonOne;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public boolean isFloatingWindow() {
        return floatingWindow;
    }

    public void setFloatingWindow(boolean floatingWindow) {
        this.floatingWindow = floatingWindow;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
