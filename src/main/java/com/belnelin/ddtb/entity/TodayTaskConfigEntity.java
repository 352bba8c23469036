/*
 * Config for today's tasks: a give-up switch and a pop time value.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TodayTaskConfigEntity extends BaseEntity {

    public boolean giveUpOn;  //  放弃控制
    public int popTime;  //  登录时长
}
