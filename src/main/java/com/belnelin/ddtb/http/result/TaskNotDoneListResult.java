/*
 * Extends BaseResult with a public data field holding one TaskNotDoneZongEntity.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskNotDoneZongEntity;

public class TaskNotDoneListResult extends BaseResult {
    
    public TaskNotDoneZongEntity data;
}
