/*
 * Builds a request to user/updateInfo; -1 leaves sex, age or job unchanged, and a one-key login
 * token binds its phone.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetSexPostRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetSexPostRequest(int sex, int age, int job, String token) {
        super(TYPE_NORMAL, 0, "user/updateInfo", "");
        mRequestParams.add("sex", sex + "");
        mRequestParams.add("age", age + "");
        mRequestParams.add("job", job + "");
        mRequestParams.add("token", token);
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
