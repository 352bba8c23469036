/*
 * Public-field data holder with two int counters and a float reward.
 */
package com.cyrilia.task.welfare.entity;

import com.cyrilia.task.entity.BaseEntity;

public class TuiaMoneyEntity extends BaseEntity {

    public int count;
    public int todayCount;
    public float reward;
}
