/*
 * Holds qualification license data: an open flag and the list of license entries.
 */
package com.belnelin.ddtb.qualification;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class LicensesInfoEntity extends BaseEntity {
    public boolean open;
    public List<QualificationEntity> list;
}
