/*
 * Pairs a month-day string with a year-month-day string; the only constructor requires both.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplBangSelectDataEntity extends BaseEntity {
    public String monthDayStr;
    public String yearMonthDayStr;

    public CplBangSelectDataEntity(String monthDayStr, String yearMonthDayStr) {
        this.monthDayStr = monthDayStr;
        this.yearMonthDayStr = yearMonthDayStr;
    }
}
