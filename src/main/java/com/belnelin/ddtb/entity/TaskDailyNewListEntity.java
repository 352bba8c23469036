/*
 * Carries two lists of NewcomeTaskEntity, one for daily tasks and one for new-user tasks.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class TaskDailyNewListEntity extends BaseEntity {


    public List<NewcomeTaskEntity> dailyTask; // 每日任务list
    public List<NewcomeTaskEntity> newUserTask; // 新手任务list


}
