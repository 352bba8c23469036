/*
 * Groups the video-ad steps, each an EveryDayHongBaoHengEntity: the step that is active now and
 * the full list.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

/**
 * 视频广告
 * */
public class EveryDayHongBaoHongbaoEntity extends BaseEntity {


    public EveryDayHongBaoHengEntity currentUpTasks;//当前视频
    public List<EveryDayHongBaoHengEntity> upTaskVideoList;//视频列表

}
