/*
 * Extends BaseResult with a public data field holding a List of HomeDoingTask.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.HomeDoingTask;
import com.landario.common_dealer.http.BaseResult;

import java.util.List;

public class TabHomeDoingResult extends BaseResult {

    public List<HomeDoingTask> data;

}
