/*
 * Privacy controller handed to the ad SDK. Each capability the SDK asks about is answered from
 * current runtime permissions via PermissionsManager, while Wi-Fi state and a location provider
 * are always refused. A device id is released only with phone-state permission, and the OAID is
 * taken from a stored preference.
 */
package com.landario.common_dealer.csj;

import android.Manifest;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.SpUtils;

public class AdCustomController extends TTCustomController {
    @Override
    public boolean isCanUseWifiState() {
        return false;
    }

    @Override
    public String getDevImei() {
        // Without READ_PHONE_STATE this returns null, so the SDK receives no device id.
        return PermissionsManager.getInstance().hasPermissions(BaseApplication.getContext(), Manifest.permission.READ_PHONE_STATE) ? PhoneInfoUtils.getDeviceId2(BaseApplication.getContext()) : null;
    }

    @Override
    public String getDevOaid() {
        // Passes through whatever is stored under this preference key, as it stands.
        return SpUtils.getInstance().getString("com.belnelin.ddtb.sp_android_imei");
    }

    @Override
    public LocationProvider getTTLocation() {
        return null;

    }

    @Override
    public boolean isCanUseLocation() {
        return PermissionsManager.getInstance().hasPermissions(BaseApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public boolean isCanUsePhoneState() {
        return PermissionsManager.getInstance().hasPermissions(BaseApplication.getContext(), Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public boolean isCanUseWriteExternal() {
        // Returns true only when both read and write external storage are granted.
        return PermissionsManager.getInstance().hasPermissions(BaseApplication.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
