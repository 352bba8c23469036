/*
 * Pairs a board position with the reward placed there.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplGameShaiziEntity extends BaseEntity {
    public int position;//第几个位置
    public float reward;
}
