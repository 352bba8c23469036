/*
 * Payload bean of a result class (DaKaSubmitResult); nothing reads its fields.
 */
package com.landario.common_dealer.entity;

public class DaKaResultBean extends BaseEntity {
}
