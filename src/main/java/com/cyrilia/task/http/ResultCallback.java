package com.cyrilia.task.http;

import android.content.Context;

import com.belnelin.ddtb.http.ApiResponseHandler;
import com.landario.common_dealer.http.BaseResult;

/**
 * The app's response handler with the hook names the task module overrides: onResult beside
 * onSuccess/onResponse for a parsed answer, onFail beside onError for a failure, onComplete after
 * onFinish.
 */
public class ResultCallback<T extends BaseResult> extends ApiResponseHandler<T> {

    public ResultCallback(Context context, Class<?> resultClass) {
        super(context, resultClass);
    }

    @Override
    public void onParsed(BaseResult result) {
        super.onParsed(result);
        onResult(result);
    }

    @Override
    public void onFailure() {
        super.onFailure();
        onFail();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        onComplete();
    }

    public void onResult(BaseResult result) {
    }

    public void onFail() {
    }

    public void onComplete() {
    }
}
