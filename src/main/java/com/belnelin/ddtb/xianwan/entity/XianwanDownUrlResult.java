/*
 * XianWan's answer to an ad click (try_api_adClick): status 0 is success; downType "0" means the
 * APK at APPUrl is downloaded in the app, otherwise the link opens in the browser.
 */
package com.belnelin.ddtb.xianwan.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class XianwanDownUrlResult extends BaseEntity {
    public int status;
    public String msg;
    public String downType;
    public String APPUrl;
    public String packageName;
    public String userId;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDownType() {
        return downType;
    }

    public String getAPPUrl() {
        return APPUrl;
    }

    public String getPackageName() {
        return packageName;
    }
}
