/*
 * Holds a single showId string with a plain getter and setter.
 */
package com.belnelin.ddtb.statistics.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class AdShowEntity extends BaseEntity {
    private String showId;

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }
}
