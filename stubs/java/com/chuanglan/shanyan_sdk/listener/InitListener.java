/* Stand-in for the ShanYan SDK (vendor service): the init result callback. */
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
