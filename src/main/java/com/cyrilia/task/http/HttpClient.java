package com.cyrilia.task.http;

import android.content.Context;

import com.belnelin.ddtb.http.AnRequestBase;
import com.belnelin.ddtb.http.HttpUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;

/**
 * The task module's entry to the app's HTTP layer. Requests go through HttpUtils.sendRequest like
 * the app's own; the module's code calls the same send under several names. Files are fetched
 * with a client of their own, so that a page can cancel its downloads when it closes.
 */
public class HttpClient {

    private static final AsyncHttpClient downloadClient = new AsyncHttpClient(false, 80, 443);

    public static void execute(AnRequestBase request, ResultCallback callback) {
        HttpUtils.sendRequest(request, callback);
    }

    public static void request(AnRequestBase request, ResultCallback callback) {
        execute(request, callback);
    }

    public static void send(AnRequestBase request, ResultCallback callback) {
        execute(request, callback);
    }

    public static void post(AnRequestBase request, ResultCallback callback) {
        execute(request, callback);
    }

    public static void sendRequest(AnRequestBase request, ResultCallback callback) {
        execute(request, callback);
    }

    public static RequestHandle download(Context context, String url, FileAsyncHttpResponseHandler handler) {
        return downloadClient.get(context, url, handler);
    }

    public static void cancelRequests(Context context) {
        downloadClient.cancelRequests(context, true);
    }
}
