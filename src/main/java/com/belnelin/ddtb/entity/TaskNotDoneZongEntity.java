/*
 * One page of TaskNotDoneEntity items, with a flag that tells whether it is the last page.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class TaskNotDoneZongEntity extends BaseEntity {

    public boolean isLastPage;
    public List<TaskNotDoneEntity> list;

}
