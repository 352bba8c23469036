/*
 * Carries a status code and a remaining-seconds value as plain ints.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class AsoTimeAdd extends BaseEntity {
    public int status;//返回1 继续激活
    public int remainderSec;//超过剩余秒数 返回负数
}
