/*
 * Wraps a one-key phone login SDK. The constructor starts a phone-info prefetch, startLogin
 * configures and opens the authorisation page, and the SDK's two callbacks lead to
 * handleAuthFailure and handleAuthResult. On code 1000 the token from the result is sent to the
 * server, and a successful response clears the stored error state and reports 1000 to the caller's
 * CodeMessageCallback. Other codes go to showAuthError, which picks a message, shows a toast,
 * opens or updates the intermediate page, and closes the authorisation page. The sp_is_shanyan
 * flag is set true when login starts and false only after the server succeeds.
 */
package com.belnelin.ddtb.manager;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.SimUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetSexPostRequest;
import com.belnelin.ddtb.shanyan.ShanYanCenterActivity;
import com.belnelin.ddtb.util.LoginUiConfig;

import app.callback.CodeMessageCallback;

public class OneKeyLoginHelper {
    private final Context context;
    /**
     * Returned to the callback on success, and compared with "闪验中间页面" to choose between opening
     * the intermediate page and updating it in place.
     */
    private final String sourcePage;

    public OneKeyLoginHelper(Context context, String sourcePage) {
        this.context = context;
        this.sourcePage = sourcePage;

        // The prefetch result is only logged; startLogin does not wait for it.
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
            logPrefetchResult(code, result);
        });
    }

    // 打印预取号结果
    private static void logPrefetchResult(int code, String result) {
        CallerLogUtils.logError("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
    }

    // 授权页点击事件回调，非成功时提示错误
    private void handleAuthFailure(int code, String result) {
        // Receives the authorisation page's click events; a 1000 code here does nothing, since the
        // success path runs from the result callback.
        if (code != 1000) {
            showAuthError(code, result);
        }
    }

    // 处理一键登录结果
    private void handleAuthResult(CodeMessageCallback callback, int code, String result) {
        if (code != 1000) {
            showAuthError(code, result);
        } else {
            try {
                // A parse failure is only logged, and an empty or "0" token sends nothing. In both
                // cases the caller gets no callback and the authorisation page is not closed here.
                JSONObject object = JSON.parseObject(result);
                String accessToken = object.getString("token");
                // Logs only whether a token exists, masking its value.
                CallerLogUtils.logError("闪验短信验证token==", accessToken == null ? null : "***");
                if (TextHelper.isNotEmptyOrZero(accessToken)) {
                    HttpUtils.sendByPlatform(new RGetSexPostRequest(-1, -1, -1, accessToken), new ApiResponseHandler(context, BaseResult.class) {
                        @Override
                        public void onFailure() {
                            super.onFailure();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // onFinish closes the authorisation page whether the request succeeded
                            // or failed.
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        }

                        @Override
                        public void onParsed(BaseResult data) {
                            super.onParsed(data);
                            if (data != null) {
                                if (data.success) {
                                    // Clears the fallback error code and message that
                                    // showAuthError reads for code 1023, so old values are not
                                    // shown after a later failure.
                                    SpUtils.getInstance().putBoolean("sp_is_shanyan", false);
                                    SpUtils.getInstance().putInt("com.belnelin.ddtbsp_shanyan_other_error_code", 0);
                                    SpUtils.getInstance().putString("com.belnelin.ddtbsp_shanyan_other_error_msg", "");
                                    if (callback != null) {
                                        callback.onCodeMessage(1000, "闪验成功", sourcePage);
                                    }
                                } else {
                                    // A failed server response shows the server's message, and the
                                    // callback is not called.
                                    Toast.makeText(context, data.msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }

            } catch (Exception e) {
                CallerLogUtils.logError("闪验数据异常===", e.getMessage());
            }
        }
    }

    // 错误提示和上报
    private void showAuthError(int code, String result) {
        UserEntity user = BaseApplication.getInstance().getUserEntity();
        // innerDesc starts from the result JSON's innerDesc field. A parse failure leaves it
        // empty, and the branches below may overwrite it.
        String innerDesc = "";
        try {
            JSONObject object = JSON.parseObject(result);
            innerDesc = object.getString("innerDesc");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 1011 reports, toasts and returns early, skipping the intermediate-page handling and
        // finishAuthActivity below.
        if (code == 1011) {//点击返回
            CallerLogUtils.logError("请参照以上自助解决，错误码", "用户取消登陆" + code);
            if (user != null) {
                AnalyticsHelper.reportVersionError(context, context.getResources().getString(R.string.app_name_id) + user.userId + "，请参照以上自助解决，错误码" + code + "=用户取消登陆");
            } else {
                AnalyticsHelper.reportVersionError(context, "请参照以上自助解决，错误码" + code + "=用户取消登陆");
            }
            InputToastHelper.showFilteredToast("由于点击返回 登录失败");
            return;
        } else if (code == 1032) {
            innerDesc = "用户禁用";
        } else if (code == 1007) {
            innerDesc = "网络较差请求失败，请稍后重试";
        } else if (code == 1031) {
            innerDesc = "请求频繁，请稍后点再次进入";
        } else if (code == 1023) {
            // A stored fallback code replaces the reported code. -2 gets a fixed message, and
            // positive codes map to hints or fall back to the stored message when it is non-empty.
            // With zero or any other negative value the code stays 1023 and innerDesc keeps its
            // JSON value. Example: a stored 200024 makes the code 200024 with the "close wifi"
            // hint.
            int otherErrorCode = SpUtils.getInstance().getInt("com.belnelin.ddtbsp_shanyan_other_error_code", 0);
            String otherErrorMsg = SpUtils.getInstance().getString("com.belnelin.ddtbsp_shanyan_other_error_msg");
            if (otherErrorCode == -2) {
                code = otherErrorCode;
                innerDesc = "物联网卡不支持，若是双卡手机先关闭此卡开启正常有流量的卡，再次重试";
            } else if (otherErrorCode > 0) {
                code = otherErrorCode;
                if (otherErrorCode == 102103 || otherErrorCode == 10004 || otherErrorCode == 80004
                        || otherErrorCode == 200027) {
                    innerDesc = "请打开数据网络后，点再次进入";
                } else if (otherErrorCode == 1023 || otherErrorCode == 10000
                        || otherErrorCode == 80800 || otherErrorCode == 10003 || otherErrorCode == 200024) {
                    innerDesc = "请关闭wifi，打开数据网络后重试";
                } else if (otherErrorCode == 105002) {
                    innerDesc = "暂不支持物联网手机卡";
                } else if (otherErrorCode == 103111 || otherErrorCode == 200028) {
                    innerDesc = "请关闭代理 关闭wifi，打开数据网络后重试";
                } else {
                    if (TextHelper.isNotEmptyOrZero(otherErrorMsg)) {
                        innerDesc = otherErrorMsg;
                    }
                }
            }
        }


        // On the intermediate activity the toast is a generic instruction. Elsewhere it shows the
        // code and description, prefixed with the app-name string and the user id when a user is
        // logged in.
        if (context instanceof ShanYanCenterActivity) {
            InputToastHelper.showFilteredToast("请按以上方案操作，并重启APP");
        } else {
            if (user != null) {
                InputToastHelper.showFilteredToast(context.getResources().getString(R.string.app_name_id) + user.userId + "，请参照以上自助解决，错误码" + code + "," + innerDesc);
            } else {
                InputToastHelper.showFilteredToast("请参照以上自助解决，错误码" + code + "，" + innerDesc);
            }
        }
        // Away from the intermediate page, JumpManager receives the code and description and
        // decides whether to open that page; on it, the activity shows the new error itself.
        if (!"闪验中间页面".equals(sourcePage)) {
            JumpManager.getInstance().checkAndOpenShanYan(context, "", code, innerDesc, sourcePage);
        } else {
            if (context instanceof ShanYanCenterActivity) {
                ((ShanYanCenterActivity) context).updateErrorInfo(innerDesc, code);
            }
        }
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    public void startLogin(CodeMessageCallback callback) {
        // Set before the network check, so the flag stays true even when the check below returns
        // early.
        SpUtils.getInstance().putBoolean("sp_is_shanyan", true);
        // The network check applies only when login starts from the intermediate page.
        if ("闪验中间页面".equals(sourcePage) && !SimUtils.isNetworkAvailable(context)) {
            InputToastHelper.showFilteredToast("请先打开手机移动网络");
            return;
        }

        OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginUiConfig.buildConfig(BaseApplication.getInstance().getApplicationContext()), null);
        // The first lambda receives authorisation-page click events and the second receives the
        // final login result.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            handleAuthFailure(code, result);
        }, (code, result) -> {
            handleAuthResult(callback, code, result);
        });

    }
}
