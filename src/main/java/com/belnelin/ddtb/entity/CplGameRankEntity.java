/*
 * Wraps a ranking list and a total count behind plain getters and setters; the fields are private,
 * so all access goes through these.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class CplGameRankEntity extends BaseEntity {
    private List<CplGameRankListEntity> rankingList;
    /**
     * Stored on its own and not derived from the size of rankingList.
     */
    private int rankingTotal;

    public List<CplGameRankListEntity> getRankingList() {
        return rankingList;
    }

    public void setRankingList(List<CplGameRankListEntity> rankingList) {
        this.rankingList = rankingList;
    }

    public int getRankingTotal() {
        return rankingTotal;
    }

    public void setRankingTotal(int rankingTotal) {
        this.rankingTotal = rankingTotal;
    }

}
