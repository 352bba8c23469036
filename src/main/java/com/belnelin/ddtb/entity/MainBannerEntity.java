/*
 * A home banner extending JumpEntity. Its id and title fields hide the parent's, so code that
 * holds it as a JumpEntity reads different copies.
 */
package com.belnelin.ddtb.entity;

public class MainBannerEntity extends JumpEntity{
    /**
     * id
     * */
    public int id;

    /**
     * 标题
     * */
    public String title;

    /**
     * 说明
     * */
    public String subTitle;

    /**
     * 图url
     * */
    public String imgSrc;

    /**
     * 图宽
     * */
    public int width;

    /**
     * 图高
     * */
    public int height;
}
