/*
 * A list of TaskRecordEntity items together with three int counters named jin, yin and tong.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class TaskRecordListEntity extends BaseEntity {

    public List<TaskRecordEntity> list;

    public int jin;
    public int yin;
    public int tong;

}
