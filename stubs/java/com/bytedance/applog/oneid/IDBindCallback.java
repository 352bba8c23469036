/* Stand-in for AppLog (analytics vendor service): the result of binding user ids. */
package com.bytedance.applog.oneid;

public interface IDBindCallback {
    void onSuccess(String result);

    void onFail(int code);
}
