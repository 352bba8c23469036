/*
 * Public holder for a turntable count, a key address and a turntable string.
 */
package com.landario.common_dealer.entity;

public class TuiaConfigEntity extends BaseEntity {

    public int turntable_times;
    public String turntableKeyUrl;
    public String turntable;
}
