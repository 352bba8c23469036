/*
 * Holds a step title plus the booleans isSelect, leftSelect and rightSelect, all false on a new
 * instance.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskStepStatusEntity extends BaseEntity {
    public static final long serialVersionUID = 1L;

    public String stepTitle;
    public boolean isSelect;
    public boolean leftSelect;
    public boolean rightSelect;
}
