/*
 * Common response envelope with code, result, success, message and count. isSuccess reports only
 * the success field; code and result are not consulted.
 */
package com.landario.common_dealer.http;

import com.landario.common_dealer.entity.BaseEntity;

public class BaseResult extends BaseEntity {

    private static final long serialVersionUID = 1L;

    public int code;
    public int result;
    public boolean success;
    public String msg;
    public int count;

    public boolean isSuccess() {
        return success;
    }
}
