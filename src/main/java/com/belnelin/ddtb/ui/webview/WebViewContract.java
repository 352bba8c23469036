/*
 * The web page screen's view and presenter; the page needs no calls of its own beyond the base
 * ones.
 */
package com.belnelin.ddtb.ui.webview;

import com.landario.common_dealer.base.IBasePresenter;
import com.landario.common_dealer.base.IBaseView;

public interface WebViewContract {
    interface WebViewMvpView extends IBaseView {
    }

    interface Presenter extends IBasePresenter<WebViewMvpView> {
    }
}
