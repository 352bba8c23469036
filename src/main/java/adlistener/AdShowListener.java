/*
 * Told when the splash ad shows, with the statistics entity built for it and the ad.
 */
package adlistener;

import com.belnelin.ddtb.statistics.entity.AdUploadEntity;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

public interface AdShowListener {
    void onAdShow(AdUploadEntity entity, CSJSplashAd ad);
}
