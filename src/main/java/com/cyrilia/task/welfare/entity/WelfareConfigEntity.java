/*
 * Public-field data holder that extends the task package BaseEntity.
 */
package com.cyrilia.task.welfare.entity;

import com.cyrilia.task.entity.BaseEntity;

public class WelfareConfigEntity extends BaseEntity {
    public int id;
    public String dataType;
    public String aimType;
    public String configData;
    public String aim;
    public String title;
    public String subTitle;
    public String buttonName;
    public String logo;
    /**
     * Nothing in this class fills this from the configData string, so each of the two must be set
     * on its own.
     */
    public ConfigDataEntity configDataEntity;
}
