package com.yj.zbsdk.core.utils;

import com.yj.zbsdk.core.net.Response;

import org.json.JSONObject;

/**
 * Reads the task SDK server's answer: {"code":200,"msg":...,"data":...} is a success.
 */
public class NetVerifyUtils {

    public static boolean isSuccess(Response<?, ?> response) {
        if (response == null || !response.isSucceed() || response.body() == null) {
            return false;
        }
        try {
            return new JSONObject(String.valueOf(response.body())).optInt("code") == 200;
        } catch (Exception e) {
            return false;
        }
    }

    /** An upload's answer: a success that names the stored file in data. */
    public static boolean isImgSuccess(Response<?, ?> response) {
        return isSuccess(response) && !getDataString(String.valueOf(response.body()), "Path").isEmpty();
    }

    /** The value of key inside the answer's data object ("" when absent). */
    public static String getDataString(String body, String key) {
        try {
            JSONObject data = new JSONObject(body).optJSONObject("data");
            return data == null ? "" : data.optString(key);
        } catch (Exception e) {
            return "";
        }
    }
}
