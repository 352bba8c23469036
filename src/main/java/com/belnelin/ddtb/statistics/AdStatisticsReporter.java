/*
 * Sends ad impression and ad click records to the server and reports each outcome to a caller
 * callback, which may be null. Each upload method builds a request object from its entity and
 * passes it to HttpUtils.sendByPlatform with an anonymous ApiResponseHandler. That handler's
 * onFailure and onParsed overrides decide whether the callback's success or failure method runs.
 * The stored Context is used only to build those handlers, and every callback call is guarded by a
 * null check.
 */
package com.belnelin.ddtb.statistics;

import android.content.Context;

import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.belnelin.ddtb.http.AnRequestBase;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.statistics.entity.AdClickUploadEntity;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;
import com.belnelin.ddtb.statistics.request.RAdClickCountRequest;
import com.belnelin.ddtb.statistics.request.RAdCountRequest;
import com.belnelin.ddtb.statistics.result.AdShowEntityResult;

import annotations.RuntimeMarker;
import callback.AdClickCallback;
import callback.AdShowCallback;

public class AdStatisticsReporter {

    /**
     * Set once in the constructor and handed to each ApiResponseHandler the upload methods create.
     */
    Context context;

    public AdStatisticsReporter(Context ctx) {
        context = ctx;
    }

    /**
     *  广告曝光数据上送，上送服务器
     */
    public void uploadAdShow(@RuntimeMarker final AdUploadEntity entity, final AdShowCallback callback) {
        AnRequestBase liRequest = new RAdCountRequest(entity);
        HttpUtils.sendByPlatform(liRequest, new ApiResponseHandler(context, AdShowEntityResult.class) {
            @Override
            public void onFailure() {
                // The base handler's failure handling runs first, so the callback is told only
                // after it.
                super.onFailure();
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                // instanceof is false for null or any other result type, so such results fall
                // through and neither onSuccess nor onFail is called.
                if (result instanceof AdShowEntityResult) {
                    AdShowEntityResult adShowEntityResult = (AdShowEntityResult) result;
                    if (adShowEntityResult.isSuccess()) {
                        if (callback != null) {
                            callback.onSuccess(adShowEntityResult.data);
                        }
                    } else {
                        // On a failed server result the message is shown with showFilteredToast
                        // before the callback's onFail runs.
                        InputToastHelper.showFilteredToast(adShowEntityResult.msg);
                        if (callback != null) {
                            callback.onFail();
                        }
                    }
                }
            }
        });
    }


    /**
     *  广告点击数据上送，上送服务器
     */
    public void uploadAdClick(@RuntimeMarker final AdClickUploadEntity entity, final AdClickCallback callback) {
        AnRequestBase liRequest = new RAdClickCountRequest(entity);
        HttpUtils.sendByPlatform(liRequest, new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                // A null parsed result calls no callback method, so the caller hears nothing for
                // that response.
                if (result != null) {
                    if (result.isSuccess()) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        InputToastHelper.showFilteredToast(result.msg);
                        if (callback != null) {
                            callback.onFail();
                        }
                    }
                }
            }
        });
    }
}
