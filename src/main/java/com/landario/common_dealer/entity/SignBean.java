/*
 * Payload of the sign call of the MVP API; the screens read no field of it.
 */
package com.landario.common_dealer.entity;

public class SignBean extends BaseEntity {
}
