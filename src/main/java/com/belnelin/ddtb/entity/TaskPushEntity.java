/*
 * Push candidate for a task: its id and package, its weight and used weight, doing and download
 * flags, and a today-task mark.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskPushEntity extends BaseEntity {


    /**
     * Fixed version id for this class, kept apart from any id the base class declares.
     */
    private static final long serialVersionUID = 1L;

    public int adId;//任务id
    public String packageId; //包名
    public int weight;//推送权重
    public int weightUsed; //使用权重
    public int doing;  //1代表在做
    public int dataType;  // 3  4 ×
    public boolean isDown;  //是否已经下载
    public String aaa; // 无用参数，用以祭天
    public int todayTask; // 今日任务标记 0不是今日任务 1是今日任务

    /**
     * Builds a text of the fields for logging. isDown and todayTask are left out, so two entries
     * that differ only in those print the same.
     */
    @Override
    public String toString() {
        return "TaskPushEntity{" +
                "adId=" + adId +
                "packageId=" + packageId +
                ", weight=" + weight +
                ", weightUsed=" + weightUsed +
                ", doing=" + doing +
                ", dataType=" + dataType +
                ", aaa='" + aaa + '\'' +
                '}';
    }
}
