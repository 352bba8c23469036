/*
 * Payload of the sign video call of the MVP API; the screens read no field of it.
 */
package com.landario.common_dealer.entity;

public class SignVideoBean extends BaseEntity {
}
