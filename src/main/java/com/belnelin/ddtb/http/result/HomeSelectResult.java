/*
 * Extends BaseResult with a public data field holding a List of SelectedTask from common_dealer.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.SelectedTask;
import com.landario.common_dealer.http.BaseResult;

import java.util.List;

public class HomeSelectResult extends BaseResult {

    public List<SelectedTask> data;

}
