/*
 * Holds one rank row's icon, title and reward behind getters and setters that neither check nor
 * copy values.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplGameRankListEntity extends BaseEntity {

    private String icon;
    private String title;
    /**
     * Stored as an int here, while most other CplGame entities keep rewards as float.
     */
    private int reward;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}
