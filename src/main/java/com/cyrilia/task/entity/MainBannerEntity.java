/*
 * Carries a banner's id, text, image source and pixel size, on top of whatever JumpEntity
 * supplies.
 */
package com.cyrilia.task.entity;

public class MainBannerEntity  extends JumpEntity{
    public int id;
    public String title;
    public String subTitle;
    public String imgSrc;
    public int width;
    public int height;
}
