/*
 * Plain tag holder: a colour string and the text shown with it.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskCplTagEntity extends BaseEntity {

    public String color;
    public String content;

    public TaskCplTagEntity() {
    }

}
