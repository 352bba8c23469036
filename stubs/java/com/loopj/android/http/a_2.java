/* Obfuscated name of android-async-http's AsyncHttpClient (served, 1.4.11): each obfuscated member hands on to the real one. */
package com.loopj.android.http;

import android.content.Context;

public class a_2 extends AsyncHttpClient {

    public a_2(boolean fixNoHttpResponseException, int httpPort, int httpsPort) {
        super(fixNoHttpResponseException, httpPort, httpsPort);
    }

    /** cancelRequests */
    public void h(Context context, boolean mayInterruptIfRunning) {
        cancelRequests(context, mayInterruptIfRunning);
    }

    /** setTimeout */
    public void E0(int timeout) {
        setTimeout(timeout);
    }

    /** setMaxRetriesAndTimeout */
    public void x0(int retries, int timeout) {
        setMaxRetriesAndTimeout(retries, timeout);
    }

    /** get(url, handler) */
    public RequestHandle s(String url, ResponseHandlerInterface responseHandler) {
        return get(url, responseHandler);
    }

    /** get(url, params, handler) */
    public RequestHandle r(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        return get(url, params, responseHandler);
    }

    /** post(url, params, handler) */
    public RequestHandle Y(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        return post(url, params, responseHandler);
    }
}
