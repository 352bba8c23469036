/*
 * Describes one reward step of a task: which ad and step it belongs to, its reward amounts and
 * status, and click tracking that starts at zero.
 */
package com.cyrilia.task.entity;

public class TaskCplRewardEntity extends BaseEntity {
    public int adId;
    public int stepId;// 步骤id
    public int stepType;
    public String describle;// 描述
    public int reward;
    public float hostReward;
    public int status;
    public float cardMoney;
    public long clickTime;
    public int clickCount=0;

    public String comment;
}
