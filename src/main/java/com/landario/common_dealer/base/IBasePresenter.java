/*
 * A presenter of the Kotlin MVP screens: the screen attaches itself in initPresenter and is
 * detached when it is destroyed.
 */
package com.landario.common_dealer.base;

public interface IBasePresenter<V extends IBaseView> {
    void attachView(V view);

    void detachView();
}
