/*
 * Response handler for the task-wall (Xianwan) requests sent with HttpUtils.sendByUrl: the JSON
 * body is parsed into the given class and handed to onSuccess when it parses. onStart and
 * onFinish come from the HTTP library around each request.
 */
package v4;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.landario.common_dealer.utils.LogUtils2;
import com.loopj.android.http.c;

import cz.msebera.android.httpclient.Header;

public class TypedHttpCallback<T> extends c {

    private final Class<? extends T> resultClass;
    protected final Context context;

    public TypedHttpCallback(Context context, Class<? extends T> resultClass) {
        this.context = context;
        this.resultClass = resultClass;
    }

    @Override
    public void C(int statusCode, Header[] headers, byte[] responseBody) {
        T result = null;
        try {
            result = JSON.parseObject(new String(responseBody), resultClass);
        } catch (Exception e) {
            LogUtils2.logError("数据解析异常" + resultClass.getSimpleName(), e.toString());
        }
        if (result != null) {
            onSuccess(result);
        }
    }

    @Override
    public void w(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        LogUtils2.logError("网络请求失败", String.valueOf(error));
    }

    public void onSuccess(T entity) {

    }
}
