/*
 * Task-wall response handler for results read as a BaseEntity (see TypedHttpCallback).
 */
package v4;

import android.content.Context;

import com.landario.common_dealer.entity.BaseEntity;

public class HttpCallback extends TypedHttpCallback<BaseEntity> {

    public HttpCallback(Context context, Class<? extends BaseEntity> resultClass) {
        super(context, resultClass);
    }
}
