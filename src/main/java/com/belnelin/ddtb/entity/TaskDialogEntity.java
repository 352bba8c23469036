/*
 * Plain data holder for a task dialog: an ordered list of TaskDialogStep items, with icon, notice,
 * VIP and new-user bonus amounts, reward totals, a finished-people count and jump data.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class TaskDialogEntity extends BaseEntity {

    public List<TaskDialogStep> stepList;

    public String icon;
    public String notice;

    public int vip;
    public float vipAdd;
    public float vipAddNext;
    public int newuser;
    public float newuserAdd;
    public float allReward;
    public float addReward;

    public int donePeoNum;

    public float rewardNext;
    public float rewardNextMoney;

    public int aimType;//1  app任务    2 h5任务  现在h5和网赚统一起来了
    public int dataType;//3 敦煌游戏券任务  1 活动任务

    public String adLogo;
    public String adTitle;

    public String jumpData;
    public int noticeJump;

}
