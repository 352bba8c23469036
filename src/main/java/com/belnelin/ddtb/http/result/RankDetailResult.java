/*
 * Extends BaseResult with a public data field holding a List of RankDetailBean.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.RankDetailBean;
import com.landario.common_dealer.http.BaseResult;

import java.util.List;

public class RankDetailResult extends BaseResult {

    public List<RankDetailBean> data;

}
