/*
 * Rx observer for responses wrapped in BaseData that drives a loading indicator on the given
 * IBaseView. Subscription start shows loading; completion or error hides it. Transport errors
 * become toast messages chosen by exception type, and each delivered response is routed by its
 * code to onSuccess, a login redirect, a toast or onError(BaseData).
 */
package com.landario.common_dealer.base;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.landario.common_dealer.manager.GotoManager;
import com.landario.common_dealer.utils.LogUtils;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<BaseData<T>> {

    private IBaseView mView;

    /**
     * The view receives every loading, dismiss and toast call, so it must not be null.
     */
    public BaseObserver(IBaseView view) {
        this.mView = view;
    }

    @Override
    protected void onStart() {
        // Shows loading as soon as the observer is subscribed, before any response arrives.
        mView.showLoadingView();
        super.onStart();
    }

    @Override
    public void onComplete() {
       // onNext never hides the loading view; it is hidden here once the stream ends.
       mView.showDismissView();
    }

    @Override
    public void onError(Throwable e) {
        mView.showDismissView();
        e.printStackTrace();
        if (e instanceof HttpException) {
            mView.showToastMsg("HTTP错误");
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            mView.showToastMsg("网络连接错误");
        }  else if (e instanceof InterruptedIOException) {
            mView.showToastMsg("网络连接超时");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            mView.showToastMsg("数据解析错误");
        } else {
            // Any other error shows its own message, which may be null.
            mView.showToastMsg(e.getMessage());
        }
    }

    @Override
    public void onNext(BaseData<T> baseData) {
        // Logs every response as JSON before its code is checked.
        LogUtils.e("Retrofit+++", new Gson().toJson(baseData));
        if (baseData != null) {
            // Code 200 calls onSuccess; 8003 opens login unless the current activity's simple name
            // is "LoginActivity"; 10001 shows a support message; any other code calls
            // onError(BaseData). Codes 8003 and 10001 reach neither abstract callback.
            if (baseData.getCode() == 200) {
                onSuccess(baseData);
            } else if (baseData.getCode() == 8003){
                if (BaseApplication.getInstance().getNowActivity() != null && !BaseApplication.getInstance().getNowActivity().getClass().getSimpleName().equals("LoginActivity")){
                    GotoManager.toLogin(BaseApplication.getContext());
                }
            } else if (baseData.getCode() == 10001) {
                mView.showToastMsg("内部错误，请联系客服");
            } else {
                onError(baseData);
            }
        } else {
            mView.showToastMsg("暂无数据");
        }
    }

    public abstract void onSuccess(BaseData<T> data);

    public abstract void onError(BaseData<T> data);
}
