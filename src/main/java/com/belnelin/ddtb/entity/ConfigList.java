/*
 * Holds one key/value configuration pair; toString quotes both values, so a null prints as 'null'.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class ConfigList extends BaseEntity {

    public String contentKey;
    public String contentValue;

    public ConfigList() {
    }

    @Override
    public String toString() {
        return "ConfigList{" +
                "contentKey='" + contentKey + '\'' +
                ", contentValue='" + contentValue + '\'' +
                '}';
    }

}
