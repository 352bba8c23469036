/* Stand-in for the ShanYan SDK (vendor service): the authorisation page open result callback. */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
