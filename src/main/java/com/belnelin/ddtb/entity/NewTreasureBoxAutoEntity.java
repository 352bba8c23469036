/*
 * One treasure-box feed item: the user's avatar, nickname and box sort.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class NewTreasureBoxAutoEntity extends BaseEntity {
    public String faceUrl;
    public String userNick;
    public int boxSort;
}
