/*
 * Extends BaseResult with a public data field holding one ConfigChannelBean; serialVersionUID is
 * fixed at 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.ConfigChannelBean;
import com.landario.common_dealer.http.BaseResult;

public class TabsHideResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    public ConfigChannelBean data;

}
