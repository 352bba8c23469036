/*
 * Payload bean of a result class (AllGetResult); nothing reads its fields.
 */
package com.landario.common_dealer.entity;

public class AllGetBean extends BaseEntity {
}
