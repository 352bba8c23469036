/*
 * One "jump" entry of the discovery page: shown when status is 1 and version is below the app's
 * version code; title and icon are displayed, url is opened.
 */
package com.landario.common_dealer.entity;

public class JumpDoBean extends BaseEntity {
    public String id;
    public int status;
    public int version;
    public String title;
    public String icon;
    public String url;
}
