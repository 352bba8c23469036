package com.cyrilia.task.entity;

import java.io.Serializable;

/**
 * An app of the config's package list as the device report names it: whether it is installed,
 * and its name.
 */
public class PackAgeNoInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean installed;
    public String name;

    public PackAgeNoInfo(boolean installed, String name) {
        this.installed = installed;
        this.name = name;
    }
}
