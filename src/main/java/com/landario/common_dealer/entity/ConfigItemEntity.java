package com.landario.common_dealer.entity;

public class ConfigItemEntity extends BaseEntity {

    public String contentKey;
    public String contentValue;

}
