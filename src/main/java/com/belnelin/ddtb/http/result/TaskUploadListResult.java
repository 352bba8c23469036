/*
 * Extends BaseResult with a public data field holding a List of TaskEntity; serialVersionUID is
 * fixed at 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskEntity;

import java.util.List;

public class TaskUploadListResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    public List<TaskEntity> data;


}
