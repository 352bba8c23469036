/*
 * The app's key-value store: one SharedPreferences file reached through a singleton. Besides the
 * typed get/put pairs it keeps the logged-in user as JSON under "com.belnelin.ddtbsp_user_bean"
 * (the key BaseApplication and MyApplication read) and the platform-centre user under
 * "com.belnelin.ddtbsp_center_user_bean" (the key LoginManager writes).
 */
package com.landario.common_dealer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.entity.UserEntity;

public class SpUtils {

    /**
     * Every key, the user entries included, is kept in this one private preferences file.
     */
    private static final String FILE_NAME = "common_dealer_sp";
    private static final String KEY_USER = "com.belnelin.ddtbsp_user_bean";
    private static final String KEY_CENTER_USER = "com.belnelin.ddtbsp_center_user_bean";

    /**
     * volatile makes the double-checked locking in getInstance sound, so another thread never sees
     * a half-built instance.
     */
    private static volatile SpUtils instance;
    private final SharedPreferences preferences;

    private SpUtils(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Created lazily from BaseApplication's context on first use, so that context must be
     * available before any call.
     */
    public static SpUtils getInstance() {
        if (instance == null) {
            synchronized (SpUtils.class) {
                if (instance == null) {
                    instance = new SpUtils(BaseApplication.getContext());
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        // A missing key reads as "" rather than null; readUser relies on this.
        return preferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory map at once and writes to disk in the background, so later
        // reads see the new value immediately.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Stores the value under the type it has (int, long, float, boolean, else its string form),
     * so that the matching typed getter reads it back.
     */
    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Chosen by the boxed type: Integer 5 is stored as int, while a Double such as 1.5 falls
        // to the string branch and is stored as "1.5", to be read back with getString.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Putting a null string removes the key, so a later getString returns its default.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * Writes pending changes to disk before returning.
     */
    public void flush() {
        // commit runs on the calling thread, which waits for the disk write.
        preferences.edit().commit();
    }

    public UserEntity getUser() {
        return readUser(KEY_USER);
    }

    public UserEntity getUserEntity() {
        return readUser(KEY_USER);
    }

    public UserEntity getUserInfo() {
        return readUser(KEY_USER);
    }

    public void saveUser(UserEntity user) {
        // A null user is stored as "", which readUser turns back into null.
        putString(KEY_USER, user == null ? "" : new Gson().toJson(user));
    }

    public void saveUserEntity(UserEntity user) {
        saveUser(user);
    }

    public UserEntity getCenterUser() {
        return readUser(KEY_CENTER_USER);
    }

    public UserEntity getPlatformUser() {
        return readUser(KEY_CENTER_USER);
    }

    /**
     * Shared reader for both the user and the centre-user keys.
     */
    private UserEntity readUser(String key) {
        String json = getString(key);
        // Both a missing key and a saved null user end here as null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
        return new Gson().fromJson(json, UserEntity.class);
    }
}
