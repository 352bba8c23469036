package com.cyrilia.task.welfare.entity;

import com.cyrilia.task.entity.BaseEntity;

public class NanfengGaneLevelRewardListEntity extends BaseEntity {

    public float reward;
    public int id;
    public int gameId;
    public int status;
    public long score;
}
