/*
 * Holds one throw's result: landing position, rolled points and reward.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplGameYaoShaiZiEntity extends BaseEntity {

    public int position;//走到哪个格子
    public int point;//点数
    public float reward;//本次投掷获得的奖励 0为空显示，没用
}
