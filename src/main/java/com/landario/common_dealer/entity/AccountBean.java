/*
 * The user's account: the balance (hulubi) and the balance given as bonus (hulubi_send).
 */
package com.landario.common_dealer.entity;

public class AccountBean extends BaseEntity {
    private Float hulubi;
    private Float hulubi_send;

    public Float getHulubi() {
        return hulubi;
    }

    public void setHulubi(Float hulubi) {
        this.hulubi = hulubi;
    }

    public Float getHulubi_send() {
        return hulubi_send;
    }

    public void setHulubi_send(Float hulubi_send) {
        this.hulubi_send = hulubi_send;
    }
}
