/*
 * Keeps a single app-wide login helper. It checks whether a center user is stored and, if none is,
 * logs in through a platform request, stores the returned user as JSON and then uploads device
 * information. Results always reach the caller through LoginResultCallback: true for an existing
 * or newly stored user, false for any failure.
 */
package com.belnelin.ddtb.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetCentersLoginRequest;
import com.belnelin.ddtb.http.result.UserResult;

import appcallback.LoginResultCallback;

public class LoginManager {
    /**
     * Volatile so that the double-checked locking in getInstance never exposes a partly built
     * instance to another thread.
     */
    private static volatile LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public void checkLogin(Context context, LoginResultCallback callback) {
        // An already stored user is answered with true at once, without a network call.
        if (isLoggedOut()) {
            // 用户已退出登录，执行登录操作
            requestLogin(context, callback);
        } else {
            callback.onResult(true);
        }
    }

    /**
     * Logged out means only that no center user is stored; nothing here checks expiry.
     */
    public boolean isLoggedOut() {
        return SpUtils.getInstance().getCenterUser() == null;
    }

    public void requestLogin(Context context, LoginResultCallback callback) {
        // Every outcome calls callback exactly once: a request failure, an unsuccessful result or
        // a null result all give false.
        HttpUtils.sendByPlatform(
                new RGetCentersLoginRequest(),
                new ApiResponseHandler(context, UserResult.class) {
                    @Override
                    public void onFailure() {
                        super.onFailure();

                        callback.onResult(false);
                    }

                    @Override
                    public void onParsed(BaseResult data) {
                        super.onParsed(data);

                        UserResult r = (UserResult) data;
                        if (r != null) {
                            if (r.isSuccess()) {
                                // The user data is saved before the callback fires, so it is in
                                // place when the caller continues.
                                SpUtils.getInstance().putString("com.belnelin.ddtbsp_center_user_bean", new Gson().toJson(r.data));

                                callback.onResult(true);

                                // The device upload runs only after a successful login, and only
                                // after the caller has been told.
                                DeviceRecordManager manager = new DeviceRecordManager();
                                manager.uploadDeviceCenterInfo(context, false, null);
                            } else {
                                callback.onResult(false);
                                // The server message is shown only for unsuccessful results.
                                InputToastHelper.showFilteredToast(r.msg);
                            }
                        } else {
                            callback.onResult(false);
                        }
                    }
                }
        );
    }
}
