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

    // fastjson fills the private fields through these
    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
