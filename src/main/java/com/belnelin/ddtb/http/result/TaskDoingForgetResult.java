/*
 * Extends BaseResult with a String msg field instead of a data field.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;

public class TaskDoingForgetResult extends BaseResult {
    public String msg;
}
