/*
 * A released app version: version code, whether the update is forced (hard 1), the notes shown
 * (tips) and the download url.
 */
package com.landario.common_dealer.entity;

public class VersionBean extends BaseEntity {
    private int code;
    private int hard;
    private String tips;
    private String url;

    public int getCode() {
        return code;
    }

    public int getHard() {
        return hard;
    }

    public String getTips() {
        return tips;
    }

    public String getUrl() {
        return url;
    }
}
