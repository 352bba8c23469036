/*
 * Turns an AdClickUploadEntity into the parameters of a click-record request to
 * "incentive/insertIncentiveClickRecord" and logs the URL with those parameters.
 */
package com.belnelin.ddtb.statistics.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;
import com.belnelin.ddtb.statistics.entity.AdClickUploadEntity;

import annotations.RuntimeMarker;

/**
 * 广告点击统计上送服务器
 *
 */
public class RAdClickCountRequest extends AnRequestBase {

    public RAdClickCountRequest(@RuntimeMarker AdClickUploadEntity entity) {
        super(TYPE_NORMAL, 0, "incentive/insertIncentiveClickRecord", "");
        // Integer getters are unboxed into int here, so a null businessTypeTotal, businessType or
        // sourceType throws NullPointerException before any parameter is set.
        int businessTypeTotal = entity.getBusinessTypeTotal();
        int businessType = entity.getBusinessType();
        int sourceType = entity.getSourceType();
        String transId = entity.getTransId();
        String comment = entity.getComment();
        String platName = entity.getPlatName();
        String showId = entity.getShowId();
        Integer num = entity.getNum();
        long clickTime = entity.getClickTime();
        // Only platName is defaulted; transId and comment go into the map as they are, even when
        // null.
        platName = platName != null ? platName : "";

        // Values are put as their own types, not as strings as RAdCountRequest does.
        mRequestParams.put("businessType", businessType);
        mRequestParams.put("businessTypeTotal", businessTypeTotal);
        mRequestParams.put("clickTime", clickTime);
        mRequestParams.put("num", num);
        mRequestParams.put("transId", transId);
        mRequestParams.put("comment", comment);
        mRequestParams.put("sourceType", sourceType);
        mRequestParams.put("platName", platName);
        // showId is omitted entirely when null rather than sent empty.
        if (showId != null)         mRequestParams.put("showId", showId);
        CallerLogUtils.logError("RAdClickCountRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
