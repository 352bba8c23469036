/*
 * Builds the password login call to "user/userLoginByPassword", carrying account and password as
 * parameters; unlike the sibling requests, its log line leaves the parameters out.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 用户登录
 */
public class AccountPassLoginRequest extends AnRequestBase {
    public AccountPassLoginRequest(String account, String password) {
        super(TYPE_NORMAL, 1, "user/userLoginByPassword", "");
        mRequestParams.add("account", account);
        mRequestParams.add("password", password);
        // 请求（参数含密码，不写入日志）
        CallerLogUtils.logError("req: " + mAction, mUrl);
    }
}
