/*
 * Result of a lottery draw: whether it won and the message to show, each reached through its own
 * getter and setter.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class NewLotteryShowEntity extends BaseEntity {

    /**是否中奖*/
    private boolean isDone;

    /**中奖信息*/
    private String msg;

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean isDone) {
        this.isDone = isDone;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
