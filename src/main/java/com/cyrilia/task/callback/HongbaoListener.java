package com.cyrilia.task.callback;

import com.belnelin.ddtb.http.result.HongbaoListResult;

/**
 * The unopened red envelopes, or null.
 */
public interface HongbaoListener {
    void onResult(HongbaoListResult result);
}
