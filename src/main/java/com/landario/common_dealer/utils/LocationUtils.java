/*
 * Wraps LocationManager to read last known fixes and to run continuous updates.
 * startLocationUpdates registers one static LocationForwarder with the system, and every fix it
 * receives goes to whichever LocationCallback was stored last. stopLocationUpdates unregisters
 * that same listener. getBestLocation picks an enabled provider by Criteria and falls back to
 * getNetworkLocation, then getGpsLocation. Every system call is gated on a permission check
 * through PermissionsManager, and a missing permission yields null or no registration rather than
 * an exception.
 */
package com.landario.common_dealer.utils;

import android.Manifest;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.landario.common_dealer.manager.PermissionsManager;

/**
 * 【位置信息】工具类
 * <p>
 * 开始监听位置信息，获取位置信息
 */
public class LocationUtils {

    /**
     * One listener is shared by every registration, so removeUpdates on it in stopLocationUpdates
     * ends all of them at once.
     */
    private static LocationListener locationListener;
    /**
     * The default interval between updates is 5000 ms, and with MIN_DISTANCE_M at 0 updates are
     * not filtered by distance.
     */
    private static final long MIN_TIME_MS = 5 * 1000;
    private static final float MIN_DISTANCE_M = 0;
    /**
     * Only the latest non-null callback is kept, and every registered provider forwards its fixes
     * to it.
     */
    private static LocationCallback currentCallback;

    public interface LocationCallback {
        void onLocationReceived(Location location);
    }

    static {
        locationListener = new LocationForwarder();
    }

    private static class LocationForwarder implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // Fixes that arrive before any callback has been set are dropped.
            if (currentCallback != null) {
                currentCallback.onLocationReceived(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    public static void startLocationUpdates(Context context, String provider,
                                            long minTimeMs, float minDistanceM,
                                            LocationCallback callback) {
        // A null callback leaves the earlier one in place, so a second start call can add a
        // provider without replacing the receiver.
        if (callback != null) {
            currentCallback = callback;
        }

        if (locationListener == null) {
            locationListener = new LocationForwarder();
        }

        LocationManager locationManager = getLocationManager(context);
        // Either fine or coarse permission is enough; with neither, the method returns without
        // registering and without telling the caller.
        if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
                PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            locationManager.requestLocationUpdates(provider, minTimeMs,
                    minDistanceM, locationListener);
        }
    }

    public static void startLocationUpdatesDefault(Context context, String provider,
                                                   LocationCallback callback) {
        startLocationUpdates(context, provider, MIN_TIME_MS, MIN_DISTANCE_M, callback);
    }

    public static Location getBestLocation(Context context) {
        Criteria criteria = new Criteria();
        // Coarse accuracy, low power and allowing cost favour cheaper, lower-power providers when
        // getBestProvider chooses.
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);


        // 得到定位管理器对象
        LocationManager lm = getLocationManager(context);

        // 根据设置的 Criteria 对象，获取最符合此标准的 provider 对象
        String providerName = lm.getBestProvider(criteria, true);
        Location loc = null;
        // getBestProvider with enabledOnly true gives null when nothing matches; in that case
        // network is tried first and GPS only if network yields nothing.
        if (TextUtils.isEmpty(providerName)) {
            loc = getNetworkLocation(context);
            if (loc == null) {
                loc = getGpsLocation(context);
            }
        } else {
            // 获取最近的定位信息
            if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Only the cached last fix is read and no new fix is requested, so the result can
                // be old or null.
                loc = lm.getLastKnownLocation(providerName);
            }
        }
        return loc;
    }

    public static Location getGpsLocation(@NonNull Context context) {
        LocationManager lm = getLocationManager(context);
        Location loc = null;
        // GPS needs fine permission and an enabled provider; otherwise null is returned.
        if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            return loc;
        } else {
            return null;
        }
    }

    @NonNull
    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static Location getNetworkLocation(Context context) {
        LocationManager lm = getLocationManager(context);
        Location loc = null;
        // Unlike the GPS path, coarse permission is enough here.
        if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return loc;
        } else {
            return null;
        }
    }

    public static void stopLocationUpdates(Context context) {
        // The callback stays stored after stopping, so a later start with a null callback resumes
        // delivering to it.
        if (null != locationListener) {
            LocationManager lm = getLocationManager(context);
            if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                lm.removeUpdates(locationListener);
            }
        }
    }
}
