/*
 * Holds a list of ranking items plus a separate userRanking item.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class CplGameBangEntity extends BaseEntity {

    public List<CplGameBangItemEntity> list;
    public CplGameBangItemEntity userRanking;
}
