/*
 * Holds one ranking row: user id, name, icon, rewards and sort text, plus client-side flags for an
 * empty row and expanded state, with its folded child list.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class CplGameBangItemEntity extends BaseEntity {
    public int userId;
    public String nickName;
    public String icon;
    public int reward;
    public String sort;
    public float cplReward;

    public boolean isNoData;
    public boolean isZhankai;//是否展开
    public List<CplGameBottomItemDataEntity> cplGameZhedieList;

    public CplGameBangItemEntity() {
    }

    /**
     * Sets only the inherited viewType; every other field keeps its default.
     */
    public CplGameBangItemEntity(int viewType) {
        this.viewType = viewType;
    }
}
