/*
 * Response handler for the task-wall (Xianwan) requests sent with HttpUtils.sendByUrl: the JSON
 * body is parsed into the given class and handed to onSuccess when it parses. onStart and
 * onFinish come from the HTTP library around each request.
 */
package v4;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class TypedHttpCallback<T> extends AsyncHttpResponseHandler {

    private final Class<? extends T> resultClass;
    protected final Context context;

    public TypedHttpCallback(Context context, Class<? extends T> resultClass) {
        this.context = context;
        this.resultClass = resultClass;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        T result = null;
        try {
            result = JSON.parseObject(new String(responseBody), resultClass);
        } catch (Exception e) {
            CallerLogUtils.logError("数据解析异常" + resultClass.getSimpleName(), e.toString());
        }
        if (result != null) {
            onSuccess(result);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        CallerLogUtils.logError("网络请求失败", String.valueOf(error));
    }

    public void onSuccess(T entity) {

    }
}
