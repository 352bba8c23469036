/*
 * Payload bean of a result class (BillCoinResult); nothing reads its fields.
 */
package com.landario.common_dealer.entity;

public class BillDetailBean extends BaseEntity {
}
