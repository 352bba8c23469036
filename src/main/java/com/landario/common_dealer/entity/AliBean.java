/*
 * The bound Alipay account: account id (payId) and real name (payName).
 */
package com.landario.common_dealer.entity;

public class AliBean extends BaseEntity {
    public String payId;
    public String payName;
}
