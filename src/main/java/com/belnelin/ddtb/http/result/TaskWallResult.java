/*
 * Response wrapper that adds a list of TaskWallEntity items, in data, to BaseResult.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskWallEntity;

import java.util.List;

public class TaskWallResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public List<TaskWallEntity> data;
}
