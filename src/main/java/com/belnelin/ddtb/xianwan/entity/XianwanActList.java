/*
 * XianWan's navigation answer (actnavigation): the plug-in pages an ad offers.
 */
package com.belnelin.ddtb.xianwan.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class XianwanActList extends BaseEntity {
    public List<ActBean> navigation;
}
