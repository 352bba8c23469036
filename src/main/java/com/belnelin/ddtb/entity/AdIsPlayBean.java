/*
 * Carries a single boolean field, doing, and nothing else.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class AdIsPlayBean extends BaseEntity {
    public boolean doing;
}
