/*
 * One item a user must submit for a task step, found by adId, stepId and stepDetailId, with the
 * demo picture size and the local path of the chosen image.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

// 上传项
public class TaskUploadItemEntity extends BaseEntity {
    public String content;  // 注意事项
    public String demo;  // 大致图片
    public int requrieType;// 任务类型  0 图片  1文字
    public int demoLength; // 图片 demo 图片 longth
    public int demoWidth;  // 图片 demo 图片 width
    public String tips;  // 任务提示语
    public int adId;
    public int stepId;
    public int stepDetailId;
    public boolean isQRCode;
    public String local_img_url; // 本地的图片的地址
    public String local_img_path;
    public String friendlyTips;
}
