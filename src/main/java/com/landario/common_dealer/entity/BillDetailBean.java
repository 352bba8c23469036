/*
 * One line of the coin bill: what it was for (title), when (createTime) and the amount (gold).
 */
package com.landario.common_dealer.entity;

public class BillDetailBean extends BaseEntity {
    private String title;
    private String createTime;
    private String gold;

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
