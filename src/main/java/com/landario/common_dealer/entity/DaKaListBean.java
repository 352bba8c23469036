/*
 * One day of the sign-in card: the day number, its reward (money) and its status (1 signed).
 */
package com.landario.common_dealer.entity;

public class DaKaListBean extends BaseEntity {
    public int day;
    public String money;
    public int status;
}
