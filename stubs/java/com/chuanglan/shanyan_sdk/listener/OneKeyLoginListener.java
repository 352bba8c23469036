/* Stand-in for the ShanYan SDK (vendor service): the one-key login result callback (token JSON). */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
