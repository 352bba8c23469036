/*
 * Plain data holder with public, mutable fields and no behavior; WelfareConfigEntity embeds one in
 * its configDataEntity field.
 */
package com.cyrilia.task.welfare.entity;

import com.cyrilia.task.entity.BaseEntity;

public class ConfigDataEntity extends BaseEntity {

    public boolean isCanDo;
    public int todayCount;
    public String tipsMsg;
    public int count;
    public long time;
}
