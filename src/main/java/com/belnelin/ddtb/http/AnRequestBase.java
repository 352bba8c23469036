/*
 * Builds a request's target URL and form parameters once, at construction, so that HttpUtils can
 * later read them through the getters. Both constructors run the same private routine, and the
 * four-argument constructor passes platform type 0. That routine stores the action and the
 * platform type. It then chooses a host: type 1 selects the secondary host and any other value
 * selects the main host. A non-empty ddtb.server system property replaces the host. Finally,
 * TaskDataManager builds the full parameter map, and each entry is copied into a RequestParams
 * object.
 */
package com.belnelin.ddtb.http;

import com.loopj.android.http.RequestParams;
import com.belnelin.ddtb.manager.TaskDataManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import request.RequestContract;

public class AnRequestBase implements Serializable, RequestContract {

    private static final long serialVersionUID = 1L;

    protected static int TYPE_NORMAL;

    protected String mAction;
    protected String mUrl;
    protected JSONObject mJson;
    protected HashMap<String, String> paramMap;
    protected int mPlatformType;

    protected RequestParams mRequestParams;

    /**
     * requestMethod is accepted but not read. The request therefore has platform type 0 and
     * targets the main host unless the system property overrides it.
     */
    public AnRequestBase(int requestMethod, int postType, String action, String body) {
        sendRequest(postType, action, body, 0);
    }

    public AnRequestBase(int requestMethod, int postType, String action, String body, int platformType) {
        sendRequest(postType, action, body, platformType);

    }

    /**
     * postType and body are not stored. They only reach TaskDataManager when the parameter map is
     * built.
     */
    private void sendRequest(int postType, String action, String body, int platformType) {

        mAction = action;
        mPlatformType = platformType;

        // Both branches choose the host the same way: platform type 1 maps to the secondary host
        // and every other value maps to the main host.
        if (isNotReleaseType()) {
            if (platformType == 1) {
                mUrl = "https://api.second.example/" + action;
            } else {
                mUrl = "https://api.main.example/" + action;
            }
        } else {
            if (platformType == 1) {
                mUrl = "https://api.second.example/" + action;
            } else {
                mUrl = "https://api.main.example/" + action;
            }
        }

        // -Dddtb.server=http://127.0.0.1:PORT points both hosts at the server stand-in on this
        // machine; without it the hosts above stay.
        String server = System.getProperty("ddtb.server");
        if (server != null && !server.isEmpty()) {
            mUrl = server + "/" + action;
        }

        mRequestParams = new RequestParams();

        // The map is kept in paramMap as well as being copied into mRequestParams. Each key in the
        // map appears once in the request parameters.
        paramMap = TaskDataManager.getInstance().buildFullRequestParams(postType, action, "api", body, platformType);

        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            mRequestParams.add(entry.getKey(), entry.getValue());
        }
    }

    private boolean isNotReleaseType() {
        return false;
    }

    public int getPlatformType() {
        return mPlatformType;
    }

    public RequestParams getRequestParams() {
        return mRequestParams;
    }

    public String getUrl() {
        return mUrl;
    }
}
