/*
 * Wraps a list of InviteApprenticeEntity items.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class TotalDiscipleEntity extends BaseEntity {
    public List<InviteApprenticeEntity> list;

}
