/*
 * A night identity badge: the title text and an icon URL with its width and height.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 *  夜间身份
 * */
public class SuspensionEntity extends BaseEntity{

   public String title;//身份

   public String imgUrl;//图标

   public int width;

   public int height;

   public SuspensionEntity() {
   }

   /**
    * Fills all four fields; the empty constructor leaves the strings null and the sizes at zero.
    */
   public SuspensionEntity(String title, String imgUrl, int width, int height) {
      this.title = title;
      this.imgUrl = imgUrl;
      this.width = width;
      this.height = height;
   }
}
