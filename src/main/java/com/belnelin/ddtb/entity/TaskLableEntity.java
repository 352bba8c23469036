/*
 * A label with a colour and text, the element type of TaskEntity.labels.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskLableEntity extends BaseEntity {

    public String color;
    public String content;

    public TaskLableEntity() {
    }

}
