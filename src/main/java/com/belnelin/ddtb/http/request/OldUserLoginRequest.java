/*
 * Calls "user/clearOldUserAndRegister" for an existing user; userId is sent as text, and the
 * second argument, zhifubao, goes out under the key recomUserId.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *   老用户登录
 */

public class OldUserLoginRequest extends AnRequestBase {

    public OldUserLoginRequest(int userId, String zhifubao) {
        super(TYPE_NORMAL, 1, "user/clearOldUserAndRegister", "");
        mRequestParams.add("userId", userId + "");
        mRequestParams.add("recomUserId", zhifubao);
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
