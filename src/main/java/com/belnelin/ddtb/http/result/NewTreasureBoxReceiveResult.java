/*
 * Adds no data field, so it holds only what BaseResult holds, plus serialVersionUID 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;

public class NewTreasureBoxReceiveResult extends BaseResult {
    private static final long serialVersionUID = 1L;

}
