package com.belnelin.ddtb.entity;

/**
 * 签到题图
 * */
public class SignBannerEntity extends JumpEntity{

    /**
     * 用户昵称
     * */
    public String nickName;

    /**
     * 用户头像
     * */
    public String faceUrl;

    /**
     * 最高的金额
     * */
    public float money;

    /**
     * 金额更新的时间 需要判断暂不
     * */
    public long updateTime;
}
