/*
 * Describes one qualification document: its title, its url, its pixel size, and an aim value that
 * decides whether it opens in a browser or in the app.
 */
package com.belnelin.ddtb.qualification;

import com.landario.common_dealer.entity.BaseEntity;

public class QualificationEntity extends BaseEntity {
    public String title;
    public String url;
    public int width;
    public int height;
    public String aim;

}
