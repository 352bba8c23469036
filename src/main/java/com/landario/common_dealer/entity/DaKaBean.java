/*
 * Holds today's attendance status, reward amounts and attendance count, together with the list of
 * attendance entries, all as private fields behind getters and setters. Amounts are ints, and no
 * method checks or converts them.
 */
package com.landario.common_dealer.entity;

import java.util.List;

public class DaKaBean extends BaseEntity {

    private int statusToday;//今天打卡状态
    private int sumToday;//今天能获得的奖励
    private int moneyToday;//今天已经打上卡的奖励
    private int dailyAttendanceCount;//打卡次数
    private int needMoneyToday;//今天打卡所需的金额条件
    /**
     * Starts null and stays null until setDailyAttendanceList is called, so check it before
     * iterating.
     */
    private List<DaKaListBean> dailyAttendanceList;//打卡列表


    public int getDailyAttendanceCount() {
        return dailyAttendanceCount;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * show up in this bean.
     */
    public List<DaKaListBean> getDailyAttendanceList() {
        return dailyAttendanceList;
    }

    public int getMoneyToday() {
        return moneyToday;
    }

    public int getNeedMoneyToday() {
        return needMoneyToday;
    }

    public int getStatusToday() {
        return statusToday;
    }

    public int getSumToday() {
        return sumToday;
    }

    public void setDailyAttendanceCount(int dailyAttendanceCount) {
        this.dailyAttendanceCount = dailyAttendanceCount;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen here.
     */
    public void setDailyAttendanceList(List<DaKaListBean> dailyAttendanceList) {
        this.dailyAttendanceList = dailyAttendanceList;
    }

    public void setMoneyToday(int moneyToday) {
        this.moneyToday = moneyToday;
    }

    public void setNeedMoneyToday(int needMoneyToday) {
        this.needMoneyToday = needMoneyToday;
    }

    public void setStatusToday(int statusToday) {
        this.statusToday = statusToday;
    }

    public void setSumToday(int sumToday) {
        this.sumToday = sumToday;
    }
}
