/*
 * Serializable pair of a package name and a display name, both set by the constructor. It does not
 * extend BaseEntity, so it carries no list display state.
 */
package com.landario.common_dealer.entity.packageInfo;

import java.io.Serializable;

public class PackAgeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String packageName;
    public String name;

    public PackAgeInfo(String packageName, String name) {
        this.packageName = packageName;
        this.name = name;
    }
}
