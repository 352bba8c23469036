/*
 * Receives one DerivativeObjectEntity per call, with no separate success flag.
 */
package com.cyrilia.task.derivative.callback;

import com.cyrilia.task.welfare.entity.DerivativeObjectEntity;

public interface DerivativeListener {
    void onResult(DerivativeObjectEntity entity);
}
