package com.cyrilia.task.entity;

/**
 * isSelect is kept apart from BaseEntity's selected flag, so the two can differ.
 */
public class SexEntity extends BaseEntity {
    public int code;
    public String desc;
    public boolean isSelect;

}
