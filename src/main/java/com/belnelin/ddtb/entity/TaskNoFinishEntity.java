/*
 * Pairs an image URL with a status code for an unfinished task.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskNoFinishEntity extends BaseEntity {

    public String imgUrl;
    public int status;  // 0 其他任务（非网赚）  1 游戏未上传截图   2 手机  3 上传项

    public TaskNoFinishEntity() {
    }

    /**
     * Sets both fields at once; the no-argument form leaves imgUrl null and status 0.
     */
    public TaskNoFinishEntity(String imgUrl, int status) {
        this.imgUrl = imgUrl;
        this.status = status;
    }
}
