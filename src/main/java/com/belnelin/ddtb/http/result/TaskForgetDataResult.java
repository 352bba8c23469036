/*
 * Extends BaseResult with a data List of TaskDoingForgetEntity from this package.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;

import java.util.List;

public class TaskForgetDataResult extends BaseResult {

    public List<TaskDoingForgetEntity> data;


}
