/*
 * Presenter of ComplexWebViewActivity.
 */
package com.belnelin.ddtb.ui.webview;

import com.landario.common_dealer.base.BasePresenter;

/**
 * Adds nothing to BasePresenter, since WebViewContract.Presenter declares no methods of its own.
 */
public class ComplexWebViewPresenter extends BasePresenter<WebViewContract.WebViewMvpView> implements WebViewContract.Presenter {
}
