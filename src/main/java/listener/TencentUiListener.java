/*
 * Receives the QQ SDK's login/share result handed back through Tencent.onActivityResultData; the
 * app takes no action on it.
 */
package listener;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class TencentUiListener implements IUiListener {

    @Override
    public void onComplete(Object response) {

    }

    @Override
    public void onError(UiError error) {

    }

    @Override
    public void onCancel() {

    }
}
