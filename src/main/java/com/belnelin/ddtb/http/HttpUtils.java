package com.belnelin.ddtb.http;

import android.content.Context;

import com.loopj.android.http.a_2;
import com.loopj.android.http.c;
import com.landario.common_dealer.utils.LogUtils2;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

public class HttpUtils {

    private static final a_2 defaultClient = new a_2(true, 80, 443);
    private static final a_2 secondaryClient = new a_2(true, 80, 443);
    public static HashMap<AnRequestBase, c> pendingRequests = new HashMap<>();

    public static void init(Context context) {
        defaultClient.h(context, true);
        secondaryClient.h(context, true);
    }

    public static void sendRequest(AnRequestBase request, c responseHandler) {
        configureClients();//配置客户端参数

        if (responseHandler == null) {
            responseHandler = new c() {
                @Override
                public void C(int statusCode, Header[] headers, byte[] responseBody) {
                }

                @Override
                public void w(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                }
            };
        }

        defaultClient.r(request.getUrl(), request.getRequestParams(), responseHandler);//发送请求
    }

    /**
     * 根据域名自动选择客户端发送请求（保留原始 URL）
     */
    public static void sendByUrl(String url, c responseHandler) {
        configureClients();//配置客户端参数

        if (responseHandler == null) {
            responseHandler = new c() {
                @Override
                public void C(int statusCode, Header[] headers, byte[] responseBody) {
                }

                @Override
                public void w(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                }
            };
        }

        if (url.contains("api.second.example")) {
            secondaryClient.s(url, responseHandler);
        } else {
            defaultClient.s(url, responseHandler);
        }
    }

    public static void logRequestCount() {
        LogUtils2.logError("httpUtils数据个数==", "" + pendingRequests.size());

        for (Map.Entry<AnRequestBase, c> entry : pendingRequests.entrySet()) {
            LogUtils2.logError("httpUtils数据Key==", entry.getKey().getUrl() + ", Value: " + entry.getValue().getClass().getName());
        }
    }

    public static void sendByPlatform(AnRequestBase request, c responseHandler) {
        configureClients();//配置客户端参数

        if (responseHandler == null) {
            responseHandler = new c() {
                @Override
                public void C(int statusCode, Header[] headers, byte[] responseBody) {
                }

                @Override
                public void w(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                }
            };
        }

        if (request.getPlatformType() == 1) {
            secondaryClient.Y(request.getUrl(), request.getRequestParams(), responseHandler);
        } else {
            defaultClient.Y(request.getUrl(), request.getRequestParams(), responseHandler);
        }
    }

    private static void configureClients() {
        // 配置默认客户端
        a_2 defaultAsync = defaultClient;
        defaultAsync.E0(30_000);
        defaultAsync.x0(0, 0);

        // 配置第二个客户端
        a_2 secondaryAsync = secondaryClient;
        secondaryAsync.E0(30_000);
        secondaryAsync.x0(0, 0);
    }
}
