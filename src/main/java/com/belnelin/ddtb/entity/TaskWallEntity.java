/*
 * One entry of a task wall: a numeric id with title, subtitle and icon.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskWallEntity extends BaseEntity {

    public int id;  // 0表示激励视频，1表示第二个……
    public String title;
    public String subTitle;
    public String icon;

}
