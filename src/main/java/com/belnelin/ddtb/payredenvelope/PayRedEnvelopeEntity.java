/*
 * Holds one row of the red-envelope list: user avatar, name, message, watched flag and, for ad
 * rows, a feed ad.
 */
package com.belnelin.ddtb.payredenvelope;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.landario.common_dealer.entity.BaseEntity;

public class PayRedEnvelopeEntity extends BaseEntity {

    public String faceUrl;
    public String nickName;
    public String msg;
    public float price;
    public int index;
    public TTFeedAd nativeAd;
    public boolean isWatchFinish;  //是否观看完成

}
