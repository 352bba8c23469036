package com.yj.zbsdk;

import android.app.Application;

import com.yj.zbsdk.core.manager.ActivityStackManager;
import com.yj.zbsdk.core.manager.ConfigManager;

/**
 * The task SDK's entry: the host installs it once (builder(app)...install()) and starts it for
 * a user (get().startSDk(userId, imei)).
 */
public class SDKManager {

    private static final SDKManager INSTANCE = new SDKManager();

    public static Builder builder(Application application) {
        return new Builder(application);
    }

    public static SDKManager get() {
        return INSTANCE;
    }

    /** Keeps the host's user for the SDK's requests. */
    public void startSDk(String userId, String imei) {
        ConfigManager config = ConfigManager.getInstance();
        config.setUserId(userId);
        config.setImei(imei);
    }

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
