/*
 * One config entry of the MVP API (key and value).
 */
package com.landario.common_dealer.entity;

public class ConfigBean extends BaseEntity {
    public String key;
    public String value;
}
