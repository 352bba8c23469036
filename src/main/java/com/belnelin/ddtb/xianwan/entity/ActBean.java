/*
 * One XianWan plug-in page: its code (for example adRankingImmediatelyPlugin) and its link.
 */
package com.belnelin.ddtb.xianwan.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class ActBean extends BaseEntity {
    public String code;
    public String navigationLink;
}
