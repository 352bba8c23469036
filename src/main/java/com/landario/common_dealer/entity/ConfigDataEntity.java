package com.landario.common_dealer.entity;

public class ConfigDataEntity extends BaseEntity {
    public String tipsMsg;
    public boolean isCanDo;
    public long time;
    public int count;
    public int todayCount;
}
