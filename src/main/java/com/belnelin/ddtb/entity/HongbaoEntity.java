/*
 * One red packet on the red-packet wall: the sender's name and avatar, the creation time, huludou
 * and lingqian amounts, claim status, tips and a countdown string.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * 红包墙
 * */
public class HongbaoEntity extends BaseEntity {

    public String fromUserFaceUrl;
    public String createTime;//创建时间
    public String fromUserNickName;
    public int huludou;
    public int status;//0为领取，1已领取
    public float lingqian;
    public int hongbaoId;
    public String tips;//提示
    public String getTime;//有倒计时
}
