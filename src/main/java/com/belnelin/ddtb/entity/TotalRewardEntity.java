/*
 * Monthly reward summary with the total amount, count, data volume and waiting amount.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TotalRewardEntity extends BaseEntity {

    //月份
    public String time;
    //总金额
    public float sum;
    //总次数
    public int count;
    //数据量
    public int validNumAll;
    //等待多少
    public float waitNum;

    public TotalRewardEntity() {
    }

    /**
     * Sets time, sum, count and the inherited viewType, so validNumAll and waitNum stay zero.
     */
    public TotalRewardEntity(String time, float sum, int count, int viewType) {
        this.time = time;
        this.sum = sum;
        this.count = count;
        this.viewType = viewType;
    }
}
