/*
 * One day of a sign-in record: the day label, its status, the reward and a nickname.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * 签到
 * */
public class SignDayEntity extends BaseEntity{
    /**
     * 看的第几天
     * */
    public String day;

    /**
     * 状态(-1没完成  非-1完成)
     * */
    public int status;

    /**
     * 对应奖励
     * */
    public float reward;
    /**
     * nickName
     * */
    public String nickName;

    public SignDayEntity() {
    }

    /**
     * A status of -1 means not done, and any other value means done, so both 0 and 1 count as
     * done. nickName stays null.
     */
    public SignDayEntity(String day, int status, float reward) {
        this.day = day;
        this.status = status;
        this.reward = reward;
    }
}
