package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * 签到五次内容
 * */
public class SignFiveListEntity extends BaseEntity {

    /**广告位ID*/
    public int adId;

    /**奖励金额*/
    public float reward;

    /**标题*/
    public String title;

    /**跳转链接*/
    public String jumpData;

    /**icon*/
    public String logo;

    /**描述*/
    public String describle;


}
