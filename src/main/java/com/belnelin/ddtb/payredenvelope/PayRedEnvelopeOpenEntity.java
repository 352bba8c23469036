/*
 * Holds one claim record: claimant avatar, name, claim time text and reward amount.
 */
package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.entity.BaseEntity;

public class PayRedEnvelopeOpenEntity extends BaseEntity{
    public String faceUrl;
    public String nickName;
    public String createTime;
    public float reward;
}
