/*
 * Public-field data holder whose nfGameLevels list nests NanfengGaneLevelRewardListEntity items,
 * with no methods of its own.
 */
package com.cyrilia.task.welfare.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class NanfengGaneCommenEntity extends BaseEntity {

    public String game;
    public int id;
    public int color;
    public String icon;
    public float total;
    public int type;
    public int baifenbi;
    public String description;
    public String url;
    /**
     * Stays null until assigned; nothing here sorts or checks the nested entries.
     */
    public List<NanfengGaneLevelRewardListEntity> nfGameLevels;
}
