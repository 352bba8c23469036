package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * 活动红包记录
 * */
public class RushRewardRecordEntity extends BaseEntity{
    /**
     *  uc昵称
     * */
    public String accountId;    //uc昵称

    /**
     *  时间 为归零的毫秒数
     * */
    public long getTime;    //时间

    /**
     *  红包金额
     * */
    public float mediaUserReward;   //红包金额

    /**
     *  排名
     * */
    public int rank;   //排名
}
