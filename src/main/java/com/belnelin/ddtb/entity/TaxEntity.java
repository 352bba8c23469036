/*
 * Holds a withdrawal's after-tax amount and three tax parts in private float fields reached only
 * through getters and setters. The class does no arithmetic, so nothing checks that the parts add
 * up.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaxEntity extends BaseEntity {

    private float afterTaxAmount;//提现后金额
    private float personalTax;//个人所得税
    private float userAdditionalTax;//附加税
    private float userValueAddedTax;//增值税


    /**
     * Returns the stored value unchanged, which is 0 until the setter is called.
     */
    public float getAfterTaxAmount() {
        return afterTaxAmount;
    }

    public float getPersonalTax() {
        return personalTax;
    }

    public float getUserAdditionalTax() {
        return userAdditionalTax;
    }

    public float getUserValueAddedTax() {
        return userValueAddedTax;
    }

    public void setAfterTaxAmount(float afterTaxAmount) {
        this.afterTaxAmount = afterTaxAmount;
    }

    public void setPersonalTax(float personalTax) {
        this.personalTax = personalTax;
    }

    public void setUserAdditionalTax(float userAdditionalTax) {
        this.userAdditionalTax = userAdditionalTax;
    }

    public void setUserValueAddedTax(float userValueAddedTax) {
        this.userValueAddedTax = userValueAddedTax;
    }
}
