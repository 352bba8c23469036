/*
 * Response wrapper whose data is a list of CplGameBottomItemDataEntity entries, null until it is
 * assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CplGameBottomItemDataEntity;

import java.util.List;

public class CplGameZhedieDataResult extends BaseResult {

    public List<CplGameBottomItemDataEntity> data;
}
