/*
 * Response wrapper whose data is a list of CplGameBannerEntity items, null until assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CplGameBannerEntity;

import java.util.List;

public class CplBannerUserResult extends BaseResult {

    public List<CplGameBannerEntity> data;
}
