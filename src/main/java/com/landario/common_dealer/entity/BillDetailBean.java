/*
 * One line of the coin bill: what it was for (title), when (createTime) and the amount (gold).
 */
package com.landario.common_dealer.entity;

public class BillDetailBean extends BaseEntity {
    public String title;
    public String createTime;
    public String gold;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGold() {
        return gold;
    }
}
