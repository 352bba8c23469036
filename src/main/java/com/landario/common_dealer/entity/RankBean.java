/*
 * Payload bean of a result class (RankResult); nothing reads its fields.
 */
package com.landario.common_dealer.entity;

public class RankBean extends BaseEntity {
}
