/*
 * Holds a status code and a countdown in seconds for a timed task.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskTimeEntity extends BaseEntity {
    public int status; //2继续做   0继续开始
    public int remainderSec;// 时间  倒计时
}
