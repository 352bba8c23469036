package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;

/**
 * 衍生品提现结果
 * */
public class DerivativeCashResult extends BaseResult{
}
