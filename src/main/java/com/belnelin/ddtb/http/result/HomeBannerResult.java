/*
 * Extends BaseResult with a public data field holding a List of MainBannerEntity; serialVersionUID
 * is pinned at 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.MainBannerEntity;

import java.util.List;

public class HomeBannerResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    public List<MainBannerEntity> data;

}
