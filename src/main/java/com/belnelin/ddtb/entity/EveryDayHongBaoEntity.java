/*
 * Gathers everything the open-red-packet screen shows: the current task state, the list of extra
 * tasks, the video-ad tier, today's count and totals, the money ladder, and the new-user and
 * abnormal-user flags.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

/**
 * 拆红包
 * */
public class EveryDayHongBaoEntity extends BaseEntity {

    public EveryDayHongBaoFinishTaskEntity upTaskEx;//任务状态
    public EveryDayHongBaoMoreEntity upTaskMore;//更多
    public EveryDayHongBaoHongbaoEntity upTaskVideo;//定制

    public int redCount;//今日领取红包数
    public float redSumMoney;//今日领取红包金额
    public float canReceiveStandardMoney;//全部现金红包
    public float currentReceiveMoney;//当前领取金额累计
    public int currentStatus;//当前状态：0去完成 1已完成 2提现中 3已提现
    public float currrentInitialMoney;//初始金额
    public List<EveryDayHongBaoTopEntity> redPackageVOS;//阶梯
    /**
     * Starts at 2 and keeps that value unless another one is assigned after construction.
     */
    public int watchVideoCount = 2;//已观看视频数量
    public boolean newUser;//新用户
    public boolean badUser;//异常用户
    public String faceUrl;//头像

}
