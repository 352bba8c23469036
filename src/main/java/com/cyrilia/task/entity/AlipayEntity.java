/*
 * Holds a payment account's id and display name on top of the shared list-entity fields.
 */
package com.cyrilia.task.entity;

public class AlipayEntity extends BaseEntity{
    public String payId;
    public String payName;
}
