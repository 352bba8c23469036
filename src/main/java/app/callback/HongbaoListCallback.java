/*
 * Single-method callback that receives one HongbaoListResult per call.
 */
package app.callback;

import com.belnelin.ddtb.http.result.HongbaoListResult;

public interface HongbaoListCallback {
    void onHongbaoList(HongbaoListResult object);
}
