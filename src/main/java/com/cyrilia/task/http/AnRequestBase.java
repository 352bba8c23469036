/*
 * Prepares the data for one API call: a full URL made from a fixed host and a relative path, plus
 * form parameters that TaskManager builds from the type, path and payload. The two getters hand
 * the URL and parameters to the HTTP layer.
 */
package com.cyrilia.task.http;

import com.cyrilia.task.api.TaskManager;
import com.loopj.android.http.RequestParams;
import com.landario.common_dealer.base.BaseApplication;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONObject;

public class AnRequestBase implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_HTTP_HOST_ADDRESS = "https://" + "api.taskhost.example";
    protected String mUrl;//请求URL
    /**
     * Holds the relative path exactly as passed, without the host prefix.
     */
    protected String mAction;//执行标记（URL）
    protected static int TYPE_NORMAL = 0;//默认
    protected static int TYPE_BENDIIP = 3;
    protected static int TYPE_TING = 4;
    protected static int TYPE_QINGYA = 5;
    protected static int TYPE_XIAOTING = 6;
    protected static int TYPE_ZHANGYUE = 7;
    protected static int TYPE_ZHAOZHEN = 8;


    protected JSONObject mJson;
    protected RequestParams mRequestParams;

    public AnRequestBase(int id,int type,String url, String object) {
        mAction = url;
        if(BaseApplication.getInstance().getBuildConfig()){
            // The path is appended after a single slash with no trimming. For example, "task/list"
            // becomes the host constant followed by "/task/list".
            mUrl = DEFAULT_HTTP_HOST_ADDRESS + "/" + url;
        }else{
            mUrl = DEFAULT_HTTP_HOST_ADDRESS + "/" + url;
        }
        mRequestParams = new RequestParams();
        // Each entry of the map built from type, url and the object payload is copied into the
        // form parameters under the same key.
        Map<String,String> params = TaskManager.getInstance().buildRequestParams(type,url, "api",object);
        for(Map.Entry<String,String> entry:params.entrySet()){
            mRequestParams.add(entry.getKey(),entry.getValue());
        }

    }

    public RequestParams getRequestParams() {
        return mRequestParams;
    }

    public String getUrl() {
        return mUrl;
    }
}
