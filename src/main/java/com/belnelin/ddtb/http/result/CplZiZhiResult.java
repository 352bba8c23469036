/*
 * Response wrapper whose payload is a plain string, with serialization version 1.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;

public class CplZiZhiResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public String data;
}
