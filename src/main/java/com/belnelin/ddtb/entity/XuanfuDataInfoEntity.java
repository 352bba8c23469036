/*
 * Holds a package id, an image URL and a title, with a list of SuspensionEntity items.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class XuanfuDataInfoEntity extends BaseEntity{

    public String packageId;
    public String imgUrl;
    public String title;
    public List<SuspensionEntity> list;


}
