/*
 * Turns an AdUploadEntity into impression-record parameters for "incentive/insertIncentiveRecord"
 * and replaces null fields with defaults. When transId or ecpm is non-empty, it also adds an
 * HMAC-SHA256 "sign" entry. The upload fields go into mRequestParams, while the signature reads
 * values from paramMap and is written back to paramMap, both inherited from AnRequestBase.
 */
package com.belnelin.ddtb.statistics.request;

import android.text.TextUtils;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.statistics.SignUtil;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;

import annotations.RuntimeMarker;

/**
 * 广告曝光统计上送服务器
 *
 */
public class RAdCountRequest extends AnRequestBase {

    public RAdCountRequest(@RuntimeMarker AdUploadEntity entity) {
        super(TYPE_NORMAL, 1, "incentive/insertIncentiveRecord", "");
        String primeRit = entity.getPrimeRit();
        int businessTypeTotal = entity.getBusinessTypeTotal();
        int businessType = entity.getBusinessType();
        int sourceType = entity.getSourceType();
        int showType = entity.getShowType();
        String transId = entity.getTransId();
        String comment = entity.getComment();
        int lifeCycle = entity.getLifeCycle();
        String ecpm = entity.getEcpm();
        String slotId = entity.getSlotId();
        String sdkName = entity.getSdkName();
        long watchVideoTime = entity.getWatchVideoTime();
        String showId = entity.getShowId();
        // isEmpty treats null and "" alike, so both become "".
        ecpm = TextUtils.isEmpty(ecpm) ? "" : ecpm;
        // With sourceType 4, mediationRit takes primeRit, which is not defaulted and may stay
        // null; any other source type uses slotId with null changed to "".
        if (sourceType == 4){
            slotId = primeRit;
        }else {
            slotId = slotId == null ? "" : slotId;
        }
        sdkName = sdkName == null ? "" : sdkName;
        mRequestParams.put("primeRit", primeRit);
        mRequestParams.put("mediationRit", slotId);
        mRequestParams.put("", ecpm);
        // Numbers are sent as strings, for example sourceType 4 becomes "4".
        mRequestParams.put("businessTypeTotal", businessTypeTotal + "");
        mRequestParams.put("businessType", businessType + "");
        mRequestParams.put("sourceType", sourceType + "");
        mRequestParams.put("showType", showType + "");
        mRequestParams.put("lifeCycle", lifeCycle + "");
        mRequestParams.put("platName", sdkName);
        mRequestParams.put("transId", transId);
        mRequestParams.put("comment", comment);
        mRequestParams.put("watchVideoTime", watchVideoTime + "");
        if (showId != null)         mRequestParams.put("showId", showId);
        // A signature is added only if at least one of the two is non-empty; for example, a null
        // transId with ecpm "" sends no sign.
        if (!TextUtils.isEmpty(transId) || !TextUtils.isEmpty(ecpm)) {
            // Without this, concatenating a null transId would put the text "null" into the signed
            // string.
            transId = (transId == null ? "" : transId);
            // The pieces are joined in a fixed order with no separator, so reordering them changes
            // the resulting signature.
            String token = paramMap.get("rnd") + paramMap.get("req") + paramMap.get("")
                    + paramMap.get("deviceId") + paramMap.get("oaid") + paramMap.get("deviceModel")
                    + paramMap.get("baseband") + transId + ecpm;
            // hmacSha256 returns "" on algorithm or key errors, in which case "sign" is set to "".
            String sign = SignUtil.hmacSha256(token, TaskDataManager.getInstance().getAppSecretKey());
            paramMap.put("sign", sign);
        }
        // The full URL and parameter map are logged at error level every time this request is
        // built.
        CallerLogUtils.logError("RAdCountRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
