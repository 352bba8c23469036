/*
 * Extends BaseResult with a primitive boolean data field, which is false unless assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;

public class TaskChannelResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    public boolean data;
}
