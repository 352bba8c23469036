/*
 * The view side of the MVP screens: loading shown and dismissed around each request, toast
 * messages, and the results the shared presenter calls deliver (empty by default).
 */
package com.landario.common_dealer.base;

import com.landario.common_dealer.entity.AccountBean;
import com.landario.common_dealer.entity.ConfigBean;
import com.landario.common_dealer.entity.JumpDoBean;
import com.landario.common_dealer.entity.UserBean;

import java.util.List;

public interface IBaseView {

    void showLoadingView();

    void showDismissView();

    void showToastMsg(String msg);

    default void getConfigSuccess(List<ConfigBean> list) {

    }

    default void getJumpDoListSuccess(List<JumpDoBean> list, String from) {

    }

    default void getUserInfoSuccess(UserBean user) {

    }

    default void getAccountSuccess(AccountBean account) {

    }
}
