/*
 * Describes an image by its URI, width and height.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class ImgEntity extends BaseEntity{

    /**
     * This is the only constructor, so every instance must be built with all three values.
     */
    public ImgEntity(String imgsrc, int width, int height) {
        this.imgsrc = imgsrc;
        this.width = width;
        this.height = height;
    }

    private static final long serialVersionUID = 1L;

    /**
     * 图片Uri
     */
    public String imgsrc;
    /**
     * 图片宽度
     */
    public int width;
    /**
     * 图片高度
     */
    public int height;
}
