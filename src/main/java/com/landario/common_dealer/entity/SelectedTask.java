/*
 * Payload bean of a result class (HomeSelectResult); nothing reads its fields.
 */
package com.landario.common_dealer.entity;

public class SelectedTask extends BaseEntity {
}
