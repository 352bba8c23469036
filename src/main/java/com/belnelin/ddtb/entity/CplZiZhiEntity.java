/*
 * Holds a game's name, version, logo, permission text, privacy URL and a list of name/value info
 * rows.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class CplZiZhiEntity extends BaseEntity {

    public String appAuthority;
    public String gameLogo;
    public String gameName;
    public String gameVersion;
    public String privacyAuthorityUrl;
    public List<CplZiZhiListEntity> infoList;

}
