/*
 * Groups four integer constants, each equal to the number in its name.
 */
package com.belnelin.ddtb.statistics;

public interface StatisticsCodes {
    int CODE_20100003 = 20100003;
    int CODE_10024 = 10024;
    int CODE_20100007 = 20100007;
    int CODE_10057 = 10057;
}
