/*
 * Marks a pushed task as hidden: its id, the weight it used, and a disposeAt time stored as a
 * long.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskPushHideEntity extends BaseEntity {


    private static final long serialVersionUID = 1L;

    public int adId;//任务id
    public int weightUsed; //使用权重
    public long disposeAt; //废弃时间

    /**
     * Prints all three fields, for example TaskPushHideEntity{adId=5, weightUsed=2, disposeAt=0}.
     */
    @Override
    public String toString() {
        return "TaskPushHideEntity{" +
                "adId=" + adId +
                ", weightUsed=" + weightUsed +
                ", disposeAt=" + disposeAt +
                '}';
    }
}
