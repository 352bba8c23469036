/*
 * Wraps a list of TaskEntity; the one-argument constructor stores the given list reference itself.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class CplTaskTuijianEntity extends BaseEntity {
    public List<TaskEntity> taskEntity;

    public CplTaskTuijianEntity() {
    }

    public CplTaskTuijianEntity(List<TaskEntity> taskEntity) {
        this.taskEntity = taskEntity;
    }
}
