/*
 * Bare data holder; turntable_times uses an underscore, unlike the camelCase names beside it.
 */
package com.cyrilia.task.welfare.entity;

import com.cyrilia.task.entity.BaseEntity;

public class TuiaConfigEntity extends BaseEntity {

    public String turntable;
    public int turntable_times;
    public String turntableKeyUrl;
}
