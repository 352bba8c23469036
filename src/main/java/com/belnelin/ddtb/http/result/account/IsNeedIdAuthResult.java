/*
 * Response wrapper whose data is a primitive boolean, so it reads false when never set.
 */
package com.belnelin.ddtb.http.result.account;

import com.landario.common_dealer.http.BaseResult;

//{"code":200,"message":"请求成功！","data":false}
public class IsNeedIdAuthResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public boolean data;
}
