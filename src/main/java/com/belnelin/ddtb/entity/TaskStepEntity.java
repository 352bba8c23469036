/*
 * Amounts for one step of a multi-step task. rewardAll is an int, while the similar rewardMoney is
 * a float.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

// 多步任务  任务详情   步数
public class TaskStepEntity extends BaseEntity {

    public float reward; // 奖励
    public float addition;  //加码
    public String comment;  //描述
    public int rewardAll;//  最后一步  增加金额
    public float rewardMoney; // 对外  最后一步  增加金额
}
