/*
 * Extends BaseResult with a public data field holding a List of RankBean.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.RankBean;
import com.landario.common_dealer.http.BaseResult;

import java.util.List;

public class RankResult extends BaseResult {

    public List<RankBean> data;

}
