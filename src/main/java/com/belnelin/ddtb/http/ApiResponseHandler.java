/*
 * Turns raw HTTP responses from the async client into parsed BaseResult objects and passes them to
 * overridable hooks. onSuccess normalises the body to JSON text and parses it into the class given
 * at construction. It intercepts a fixed set of result codes with toasts, dialogs or navigation,
 * and those results are not passed on. Every other parsed result reaches onParsed, which calls the
 * three success hooks. onFailure shows most error messages as a toast, reports the failure to
 * analytics and calls the error hooks. Both paths end with onFinish.
 */
package com.belnelin.ddtb.http;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.efs.sdk.base.core.util.NetworkUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.landario.common_dealer.dialog.MessageDialog;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.InviteCodeUtils;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.MyApplication;
import com.belnelin.ddtb.http.result.AuthInfoResult;
import com.belnelin.ddtb.http.result.TaskCpaDetailResult;
import com.belnelin.ddtb.http.result.TaskCplAccountResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.OneKeyLoginHelper;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import button.ButtonOption;
import button.ClickAction;
import app.callback.CodeMessageCallback;

public class ApiResponseHandler<T extends BaseResult> extends AsyncHttpResponseHandler {

    /**
     * This is the class fastjson parses the body into, and the result is cast to BaseResult, so it
     * must be a subclass of BaseResult. Its name is also compared when handling code 203.
     */
    private final Class<?> resultClass;
    /**
     * The dialogs for codes 10020, 10023 and 100001 cast this to Activity, so requests that can
     * return those codes need an Activity context. A null context turns off all code interception.
     */
    private final Context context;

    private ProgressListener progressListener;
    /**
     * Passed to the one-key login started for code 230002. It ignores the code and message it
     * receives.
     */
    private final CodeMessageCallback bindCallback = new CodeMessageCallback() {
        @Override
        public void onCodeMessage(int code, String msg, String data) {

        }
    };


    /**
     * These messages are matched exactly with List.contains, so any text that adds or drops
     * characters is still shown as a toast. The list comes from VarargsLists, so it cannot be
     * modified and holds no nulls.
     */
    private List<String> ignoredErrorMessages = VarargsLists.listOf(
            "Connection reset",
            "Connection has been shut down",
            "Found",
            "status code:302,reason phrase:Found",
            "Timeout waiting for connection from pool",
            "Bad Gateway"

    );//忽略的错误提示
    /**
     * Matches the whole message. For example, "Connect to host:443 timed out" is suppressed, but
     * the same text with anything after "out" is shown.
     */
    private static final Pattern TIMEOUT_PATTERN = Pattern.compile("^Connect to .+?timed out$");

    /**
     * This and the next string are compared with startsWith, so any message that begins with
     * either of them is suppressed.
     */
    private String primaryConnectError = "failed to connect to api.main.example";//连接失败
    private String secondaryConnectError = "failed to connect to api.second.example";//连接失败

    public ApiResponseHandler(Context context, Class<?> resultClass) {
        this.resultClass = resultClass;
        this.context = context;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);

        // Wraps a body that is not an object or parenthesised. For example, "a":1 becomes {"a":1}.
        // After wrapping, the body starts with "{", so the next check is skipped.
        if (!json.startsWith("{") && !json.startsWith("(")) {
            json = "{" + json + "}";
        }

        if (json.startsWith("(")) {
            // Strips the first and last characters of a parenthesised body. For example,
            // ({"code":0}) becomes {"code":0}.
            json = json.substring(1, json.length() - 1);
        }
        CallerLogUtils.logError("response返回数据--", "url-->" + getRequestURI().toString() + "\n" + json);

        BaseResult result = null;
        boolean success = true;

        try {
            result = (BaseResult) JSON.parseObject(json, resultClass);
        } catch (Exception e) {
            CallerLogUtils.logError("数据解析异常" + resultClass.getSimpleName(), e.toString());
            // Calls the error hooks, not the four-argument failure path. result stays null, so no
            // success hook runs, but onFinish still does.
            onFailure();
        }

        // Every branch that handles a code sets success to false, so onParsed is skipped. Codes
        // not listed, and code 203 for other result classes, go to onParsed as normal.
        if (result != null && context != null) {
            // Session loss: a toast asks the user to log in again, and the login screen is opened.
            if (result.code == 8003) {
                InputToastHelper.showFilteredToast("连接已断开，请重新登录");
                JumpManager.getInstance().openLogin(context);
                success = false;
            } else if (result.code == 230002) {//绑定师傅闪验页面
                new OneKeyLoginHelper(context, "绑定师傅闪验页面").startLogin(bindCallback);
                success = false;
            } else if (result.code == 20004) {
                JumpManager.getInstance().openNoMoneyDialog(context);
                success = false;
            } else if (result.code == 20005) {
                JumpManager.getInstance().openNoMoneyDialog(context);
                success = false;
            } else if (result.code == 203) {
                // Code 203 shows a rate-limit toast only for these three result classes. For any
                // other class, success stays true and the result reaches onParsed.
                if (resultClass.getName().equals(TaskCpaDetailResult.class.getName()) ||
                        resultClass.getName().equals(TaskCplAccountResult.class.getName()) ||
                        resultClass.getName().equals(AuthInfoResult.class.getName())) {
                    InputToastHelper.showFilteredToast("操作过快，请稍后再试");
                    success = false;
                }
            } else if (result.code == 10001) {
                InputToastHelper.showFilteredToast("内部错误，请联系客服");
                success = false;
            } else if (result.code == 10020) {
                MessageDialog dialog = new MessageDialog((Activity) context);
                dialog.setMessage(result.msg)
                        .addButtons(new ButtonOption(context.getString(R.string.cancel), dialog::dismiss),
                                new ButtonOption("立即去绑定", ContextCompat.getColor(context, R.color.soft), new ClickAction() {
                                    @Override
                                    public void onClick() {
                                        dialog.dismiss();
                                        JumpManager.getInstance().checkIdAuthThenBind(context);
                                    }
                                }));
                // The dialog is built in every case but is shown only if the activity is not
                // finishing.
                if (!((Activity) context).isFinishing()) {
                    dialog.show();
                }
                success = false;
            } else if (result.code == 10023 || result.code == 100001) {
                MessageDialog dialog = new MessageDialog((Activity) context);
                dialog.setMessage(result.msg)
                        .addButtons(new ButtonOption(context.getString(R.string.cancel), dialog::dismiss),
                                new ButtonOption("立即去绑定", ContextCompat.getColor(context, R.color
                                        .soft), new ClickAction() {
                                    @Override
                                    public void onClick() {
                                        dialog.dismiss();
                                        JumpManager.getInstance().openBindPhone(context);
                                    }
                                }));
                if (!((Activity) context).isFinishing()) {
                    dialog.show();
                }
                success = false;
            } else if (result.code == 80012) {
                // Shows the server's own message instead of a fixed text.
                InputToastHelper.showFilteredToast(result.msg);
                success = false;
            }
        }

        if (success && result != null) {
            onParsed(result);
        }
        // Runs after every response, whether it was parsed, intercepted or failed to parse.
        onFinish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // When there is no connection, only a generic network-failure toast is shown and no
        // analytics event is sent.
        if (NetworkUtil.isConnected(context)) {
            String errorMessage = error.getMessage();
            // A message is shown only if it is non-empty and passes all four filters. For example,
            // "Bad Gateway" is hidden, but "Bad Gateway: upstream" is shown.
            if (TextHelper.isNotEmptyOrZero(errorMessage)
                    && !TIMEOUT_PATTERN.matcher(errorMessage).matches()
                    && !errorMessage.startsWith(primaryConnectError)
                    && !errorMessage.startsWith(secondaryConnectError)
                    && !ignoredErrorMessages.contains(errorMessage)
            ) {
                InputToastHelper.showFilteredToast(errorMessage);
            }
            // Sends an errorInfo JSON string containing the user id (only when a user is saved),
            // the time, the message, the URL, the app version and the channel. Any exception here
            // is logged and swallowed, so the error hooks below still run.
            try {
                UserEntity user = SpUtils.getInstance().getUser();
                String time = DateUtils.formatDateTime(System.currentTimeMillis());
                String url = getRequestURI().toString();

                HashMap<String, Object> params = new HashMap<>();
                HashMap<String, Object> eventMap = new HashMap<>();
                if (user != null) {
                    eventMap.put("userId", user.userId);
                }

                eventMap.put("timestamp", time);
                eventMap.put("errorMsg", errorMessage);
                eventMap.put("url", url);
                eventMap.put("version", "" + ScreenUtils.getAppVersion(MyApplication.getInstance2()));
                eventMap.put("channel", InviteCodeUtils.getUmengChannel(context));

                params.put("errorInfo", JSON.toJSONString(eventMap));
                AnalyticsHelper.onEventWithMap(context, "http_common_error_msg", params);
            } catch (Exception e) {
                CallerLogUtils.logError("Http-error", "");
            }


        } else {
            InputToastHelper.showFilteredToast("网络连接失败");
        }
        CallerLogUtils.logError("网络请求失败url->" + getRequestURI().toString(), "\n错误码=" + statusCode + "，错误信息=" + error.getMessage());
        // The error hooks run before the finish hook, matching the order used after a parse
        // failure.
        onFailure();
        onFinish();
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        // The base class handles the progress callback first, and then the optional listener
        // receives the same byte counts.
        super.onProgress(bytesWritten, totalSize);
        if (progressListener != null) {
            progressListener.onProgress(bytesWritten, totalSize);
        }
    }

    /**
     * onFinish() is this class's own hook, called from onSuccess and onFailure, so the client's
     * finish message must not reach it a second time.
     */
    @Override
    protected void handleMessage(Message message) {
        if (message.what != FINISH_MESSAGE) {
            super.handleMessage(message);
        }
    }

    /**
     * A subclass that overrides onParsed replaces all three success hooks at once, as
     * PushTaskManager does.
     */
    public void onParsed(BaseResult result) {
        // Callers override the same three hooks under other names too.
        onSuccess(result);
        onResponse(result);
        onRequestSuccess(result);
    }

    public void onFinish() {
        onRequestFinish();
    }

    /**
     * This is separate from the four-argument client callback. Overriding it replaces all three
     * error hooks.
     */
    public void onFailure() {
        onError();
        onRequestError();
        onConnectError();
    }

    /**
     * Empty by default. A subclass overrides whichever success, error or finish hook it needs.
     */
    public void onSuccess(BaseResult result) {
    }

    public void onResponse(BaseResult result) {
    }

    public void onRequestSuccess(BaseResult result) {
    }

    public void onRequestFinish() {
    }

    public void onError() {
    }

    public void onRequestError() {
    }

    public void onConnectError() {
    }

    public interface ProgressListener {
        void onProgress(long bytesWritten, long totalSize);
    }
}
