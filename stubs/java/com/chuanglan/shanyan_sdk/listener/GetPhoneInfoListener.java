/* Stand-in for the ShanYan SDK (vendor service): the number pre-fetch result callback. */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
