/*
 * Response handler for the DanKa task-wall requests sent with HttpUtils.sendByUrl: the body is
 * parsed into the given DanKaBaseResult class and handed to onResult (null when it cannot be
 * parsed); a failed request gives onError. The HTTP library calls onFinish after either.
 */
package request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belnelin.ddtb.danka.http.DanKaBaseResult;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class HttpResultCallback extends AsyncHttpResponseHandler {

    private final Class<?> resultClass;
    protected final Context context;

    public HttpResultCallback(Context context, Class<?> resultClass) {
        this.context = context;
        this.resultClass = resultClass;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        DanKaBaseResult result = null;
        try {
            result = (DanKaBaseResult) JSON.parseObject(new String(responseBody), resultClass);
        } catch (Exception e) {
            CallerLogUtils.logError("数据解析异常" + resultClass.getSimpleName(), e.toString());
        }
        onResult(result);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onError();
    }

    public void onResult(DanKaBaseResult result) {

    }

    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
