/*
 * Tells whether the treasure box should be shown, together with a message.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class NewTreasureBoxIsShowEntity extends BaseEntity {

    public String msg;

    /** false不展示true展示 **/
    public boolean isShow;
}
