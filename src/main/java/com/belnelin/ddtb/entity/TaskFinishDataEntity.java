/*
 * Plain record of one finished task step: title, step name, progress text, logo, pass time and two
 * reward amounts.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskFinishDataEntity extends BaseEntity {

    public int dataSource;
    public int adId;
    public String title;
    public String adStepName;// 任务名称 比如  "激活任务"
    public String comment;//任务进度   通过95%
    public String logo;//任务图片
    public long passTime;
    // 完成时间
    public float reward;//奖励额
    public float newReward;//金额
    public int experienceId; // 是不是支线任务  ，是体验任务


}
