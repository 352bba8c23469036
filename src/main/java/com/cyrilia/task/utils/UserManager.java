package com.cyrilia.task.utils;

import android.content.Context;
import android.text.TextUtils;

import com.belnelin.ddtb.http.result.ConfigResult;
import com.google.gson.Gson;
import com.landario.common_dealer.entity.CommenCSJToastEntity;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.utils.SpUtils;

/**
 * The task module's stored values, kept in the app's own preferences (SpUtils), so the user, the
 * config and every flag are the ones the app stores. The Context the callers pass is not needed
 * by SpUtils.
 */
public class UserManager {

    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    public boolean getBoolean(Context context, String key, boolean defValue) {
        return SpUtils.getInstance().getBoolean(key, defValue);
    }

    public void putBoolean(Context context, String key, boolean value) {
        SpUtils.getInstance().putBoolean(key, value);
    }

    public int getInt(Context context, String key, int defValue) {
        return SpUtils.getInstance().getInt(key, defValue);
    }

    public void putInt(Context context, String key, int value) {
        SpUtils.getInstance().putInt(key, value);
    }

    public long getLong(Context context, String key, long defValue) {
        return SpUtils.getInstance().getLong(key, defValue);
    }

    public String getString(Context context, String key) {
        return SpUtils.getInstance().getString(key, "");
    }

    public void putString(Context context, String key, String value) {
        SpUtils.getInstance().putString(key, value);
    }

    public void saveValue(Context context, String key, String value) {
        putString(context, key, value);
    }

    /** The logged-in user, null when nobody is logged in. */
    public UserEntity getUser(Context context) {
        return SpUtils.getInstance().getUser();
    }

    public UserEntity getUserInfo(Context context) {
        return getUser(context);
    }

    /** The config the app last loaded (stored as "account_config", as TaskDataManager does). */
    public ConfigResult getConfig(Context context) {
        String json = SpUtils.getInstance().getString("account_config", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, ConfigResult.class);
    }

    public void saveConfig(Context context, ConfigResult result) {
        SpUtils.getInstance().putString("account_config", new Gson().toJson(result));
    }

    /** The rewarded-video tips, under the key the app's own copy uses. */
    public void saveToastConfig(Context context, CommenCSJToastEntity entity) {
        SpUtils.getInstance().putString("com.belnelin.ddtb.sp_watch_video_config", new Gson().toJson(entity));
    }
}
