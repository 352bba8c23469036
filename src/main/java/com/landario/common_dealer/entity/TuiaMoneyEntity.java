/*
 * Public holder for a total count, today's count and a float reward value.
 */
package com.landario.common_dealer.entity;

public class TuiaMoneyEntity extends BaseEntity {

        public int count;
        public int todayCount;
        public float reward;
}
