/*
 * Extends the imported BaseEntity from another package, not the one in this package, and holds one
 * selectable option made of a code, a label and a selection flag.
 */
package com.cyrilia.task.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class SexEntity extends BaseEntity {
    public int code;
    public String desc;
    public boolean isSelect;

}
