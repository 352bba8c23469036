/*
 * Configures a board game: throw timing, a fixed position, start and end times, a title and reward
 * cells.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class CplGameListEntity extends BaseEntity {

    public int times;//投掷节奏（秒）
    public int position;//不跑马灯位置
    public String start;//活动开始时间 H:mm
    public String end;//活动结束时间 H:mm
    public String title;
    public List<CplGameShaiziEntity> rewards;
}
