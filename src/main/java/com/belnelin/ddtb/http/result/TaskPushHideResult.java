/*
 * Extends BaseResult with a List of TaskPushHideEntity in data and a separate int lastAdId beside
 * it, which is 0 unless assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskPushHideEntity;

import java.util.List;

public class TaskPushHideResult extends BaseResult {
	
	private static final long serialVersionUID = 1L;
	
	public List<TaskPushHideEntity> data;
	
	/**
     * 推送到首页最后一条任务id
     */
    public int lastAdId;
	
}
