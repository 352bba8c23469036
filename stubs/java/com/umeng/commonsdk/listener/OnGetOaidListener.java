/* Stand-in for the Umeng common SDK (vendor service): the OAID result callback. */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
