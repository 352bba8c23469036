/*
 * Groups the selectable SexEntity options into three lists and, like SexEntity, extends the
 * BaseEntity imported from another package.
 */
package com.cyrilia.task.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class SexListEntity extends BaseEntity {
    public List<SexEntity> gender;
    public List<SexEntity> age;
    public List<SexEntity> job;
}
