/*
 * Plain data holder for one guide entry of a task: its ids, titles, text, type code, picture and
 * picture size.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

//攻略详情entity
public class TaskCplGonglueEntity extends BaseEntity {
    public int adId;
    public int orderId;
    public int instructionId;
    public String instructionTitle;
    public String adTitle;
    public String instructionContent;
    public int instructionType;//1图文   //2图片
    public String instructionPic;
    public int picWidth;  // 攻略图片的宽度
    /**
     * The height is stored under the name picLength, so pair it with picWidth to get the picture's
     * proportions.
     */
    public int picLength;//攻略图片的高度
    public int status;
    public String comment;
}
