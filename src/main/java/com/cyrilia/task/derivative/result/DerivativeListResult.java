/*
 * Wraps the server's base result with a DerivativeObjectEntity in data, the same type a
 * DerivativeListener passes on.
 */
package com.cyrilia.task.derivative.result;

import com.cyrilia.task.welfare.entity.DerivativeObjectEntity;
import com.landario.common_dealer.http.BaseResult;

public class DerivativeListResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    public DerivativeObjectEntity data;
}
