/* Stand-in for AppLog (analytics vendor service): told when the device ids are known. */
package com.bytedance.applog;

public interface IDataObserver {
    void onIdLoaded(String did, String iid, String ssid);
}
