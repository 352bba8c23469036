/*
 * Response wrapper whose data is a list of CplGameBannerEntity, the same element type that
 * CplBannerUserResult uses.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CplGameBannerEntity;

import java.util.List;

public class CplGameJiluResult extends BaseResult {

    public List<CplGameBannerEntity> data;
}
