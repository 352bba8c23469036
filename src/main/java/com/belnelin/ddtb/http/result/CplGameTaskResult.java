/*
 * Response wrapper whose data is a list of TaskEntity items, null at first.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskEntity;

import java.util.List;

public class CplGameTaskResult extends BaseResult {

    public List<TaskEntity> data;
}
