/*
 * Payload of MVP API calls whose answer carries no data the screens read.
 */
package com.landario.common_dealer.entity;

public class BaseBean extends BaseEntity {
}
