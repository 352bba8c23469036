package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

/**
 * 抢红包
 * */
public class RushRewardEntity extends BaseEntity{
    /**
     * 红包记录
     * */
    public List<RushRewardRecordEntity> records;      //红包记录

    /**
     * 描述
     * */
    public String description;      //描述

    /**
     * 媒体红包钱
     * */
    public float mediaUserReward;

    /**
     * 0审核，1发布
     * */
    public int newVersion;

    /**
     * 标题
     * */
    public String title;
}
