/* Stand-in for AppLog (analytics vendor service): told the OAID. */
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(String oaid);
}
