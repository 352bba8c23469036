/*
 * Response wrapper that holds a list of ConfigList entries in data, null at first.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.ConfigList;

import java.util.List;

public class ConfigListResult extends BaseResult {

    public List<ConfigList> data;
}
