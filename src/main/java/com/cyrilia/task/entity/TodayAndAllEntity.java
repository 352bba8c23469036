/*
 * Holds today's income and the total income as whole numbers.
 */
package com.cyrilia.task.entity;

public class TodayAndAllEntity  extends BaseEntity{
    public int todayIncome;//今日收益
    public int allIncome;//总收益
}
