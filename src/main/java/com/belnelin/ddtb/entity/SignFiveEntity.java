/*
 * Five-times sign-in content: the list of floating steps and whether signing is allowed now.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class SignFiveEntity extends BaseEntity {

    /**签到五次浮动内容*/
    public List<SignFiveListEntity> steps;

    /**能否签到*/
    public boolean canSign;

}
