/*
 * Holds reward amounts, a step id, a creation time, a step time string and daily task counters.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class AnswerDialogEntity extends BaseEntity {

    public int status;
    public float newAdd;
    public int stepId;
    public long expCreateTime;
    public float mediaUserReward;//回答出来获得励志点，这里就是多少励志点
    public int thisToday;
    public float newReward;//新人奖励
    public float vipReward;
    public float vipAdd;
    public int todayTaskDone;
    public String stepTime;

}
