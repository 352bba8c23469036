/*
 * Holds two AsyncHttpClient instances shared by the whole process and sends requests through them.
 * sendRequest always makes a GET on the default client. sendByUrl makes a GET with a bare URL and
 * uses the secondary client when the URL contains the secondary host. sendByPlatform makes a POST
 * and uses the secondary client for platform type 1. Before each send, the timeout and retry
 * settings are applied again, and a missing handler is replaced by one that does nothing.
 * pendingRequests is read here only by logRequestCount.
 */
package com.belnelin.ddtb.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.landario.common_dealer.utils.CallerLogUtils;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

public class HttpUtils {

    /**
     * Both clients are static and created once per process, so any setting changed on them affects
     * every later request.
     */
    private static final AsyncHttpClient defaultClient = new AsyncHttpClient(true, 80, 443);
    private static final AsyncHttpClient secondaryClient = new AsyncHttpClient(true, 80, 443);
    public static HashMap<AnRequestBase, AsyncHttpResponseHandler> pendingRequests = new HashMap<>();

    /**
     * Cancels requests tied to this context on both clients, interrupting any that are already
     * running.
     */
    public static void init(Context context) {
        defaultClient.cancelRequests(context, true);
        secondaryClient.cancelRequests(context, true);
    }

    public static void sendRequest(AnRequestBase request, AsyncHttpResponseHandler responseHandler) {
        configureClients();//配置客户端参数

        // The client always receives a handler. When the caller passes null, the response is
        // discarded.
        if (responseHandler == null) {
            responseHandler = new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                }
            };
        }

        // Uses the default client and GET whatever the request's platform type is.
        defaultClient.get(request.getUrl(), request.getRequestParams(), responseHandler);//发送请求
    }

    /**
     * 根据域名自动选择客户端发送请求（保留原始 URL）
     */
    public static void sendByUrl(String url, AsyncHttpResponseHandler responseHandler) {
        configureClients();//配置客户端参数

        if (responseHandler == null) {
            responseHandler = new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                }
            };
        }

        // This is a substring test on the whole URL, so the secondary host appearing anywhere in
        // it, even in the query, selects the secondary client.
        if (url.contains("api.second.example")) {
            secondaryClient.get(url, responseHandler);
        } else {
            defaultClient.get(url, responseHandler);
        }
    }

    /**
     * Logs the map size, then the URL and handler class of each entry.
     */
    public static void logRequestCount() {
        CallerLogUtils.logError("httpUtils数据个数==", "" + pendingRequests.size());

        for (Map.Entry<AnRequestBase, AsyncHttpResponseHandler> entry : pendingRequests.entrySet()) {
            CallerLogUtils.logError("httpUtils数据Key==", entry.getKey().getUrl() + ", Value: " + entry.getValue().getClass().getName());
        }
    }

    public static void sendByPlatform(AnRequestBase request, AsyncHttpResponseHandler responseHandler) {
        configureClients();//配置客户端参数

        if (responseHandler == null) {
            responseHandler = new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                }
            };
        }

        if (request.getPlatformType() == 1) {
            secondaryClient.post(request.getUrl(), request.getRequestParams(), responseHandler);
        } else {
            defaultClient.post(request.getUrl(), request.getRequestParams(), responseHandler);
        }
    }

    /**
     * Runs before every send, so each request goes out with a 30-second timeout and no retries,
     * even if the clients were reconfigured elsewhere.
     */
    private static void configureClients() {
        // 配置默认客户端
        defaultClient.setTimeout(30_000);
        defaultClient.setMaxRetriesAndTimeout(0, 0);

        // 配置第二个客户端
        secondaryClient.setTimeout(30_000);
        secondaryClient.setMaxRetriesAndTimeout(0, 0);
    }
}
