/*
 * One entry of NanfengGaneCommenEntity.nfGameLevels; score is a long and reward a float, and no
 * methods act on them.
 */
package com.cyrilia.task.welfare.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class NanfengGaneLevelRewardListEntity extends BaseEntity {

    public float reward;
    public int id;
    public int gameId;
    public int status;
    public long score;
}
