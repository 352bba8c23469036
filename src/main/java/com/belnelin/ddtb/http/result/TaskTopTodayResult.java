/*
 * Extends BaseResult with a public data field holding one TaskTopTodayEntity.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskTopTodayEntity;

/**
 * 任务顶部今天信息详情
 */
public class TaskTopTodayResult extends BaseResult {

    public TaskTopTodayEntity data;

}
