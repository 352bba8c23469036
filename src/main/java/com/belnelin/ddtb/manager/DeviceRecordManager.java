/*
 * Records device readings for the server's device check: registerReceiver follows the battery
 * state, startLightSensor keeps the last light-sensor values, and submitDeviceInfo sends them with
 * the device identifiers to "user/device/record" (uploadDeviceCenterInfo through the center host).
 * release stops both. Each screen that reports holds its own instance.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Build;

import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.AnRequestBase;
import com.belnelin.ddtb.http.request.RSetDeviceCenterRequest;
import com.belnelin.ddtb.http.request.RSetDeviceRequest;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.PhoneInfoUtils;

import app.listener.Callback;

/**
 * The fields are shared between the two listeners and buildComment. The battery receiver and the
 * light listener overwrite batteryStatus, batteryLevel and the three axis values as system events
 * arrive, and each submit reads whatever they hold at that moment. So registerReceiver and
 * startLightSensor must run first for live readings; otherwise the comment carries an empty
 * status, level 0 and 0.0 for each axis. The two submit methods build the same parameters, differ
 * only in the request class, and both finish through send. release undoes only what was registered
 * and clears the handles, so a second call does nothing.
 */
public class DeviceRecordManager {
    private Context context;
    private BroadcastReceiver batteryReceiver;
    private SensorManager sensorManager;
    private SensorEventListener sensorListener;
    private String batteryStatus = "";
    private int batteryLevel;
    private float xAxis, yAxis, zAxis;

    public void registerReceiver(Activity activity) {
        // The receiver is registered on the application context, so it is not tied to the
        // activity's lifetime; the context is kept because release must unregister from this same
        // context.
        context = activity.getApplicationContext();
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing EXTRA_STATUS gives -1, which matches neither charging constant, so the
                // text falls to 未充电 (not charging).
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                batteryStatus = status == BatteryManager.BATTERY_STATUS_CHARGING
                        || status == BatteryManager.BATTERY_STATUS_FULL ? "充电中" : "未充电";
                // The level is stored as read, not divided by EXTRA_SCALE, and a missing extra
                // gives 0.
                batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            }
        };
        // ACTION_BATTERY_CHANGED is sticky, so the current state reaches the receiver right after
        // registering, not only on the next change.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // From API 33 (TIRAMISU) the overload with an export flag is available;
        // RECEIVER_NOT_EXPORTED stops other apps from sending to this receiver, while system
        // broadcasts like this one still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(batteryReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(batteryReceiver, filter);
        }
    }

    public void startLightSensor(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // With no sensor service or no light sensor it returns without a listener, the axis fields
        // keep their last values (0 at first), and release then skips the unregister because
        // sensorListener stays null.
        if (sensor == null) {
            return;
        }
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // The length checks keep a short values array from throwing: a one-value event
                // sets x and leaves y and z at 0.
                xAxis = event.values.length > 0 ? event.values[0] : 0;
                yAxis = event.values.length > 1 ? event.values[1] : 0;
                zAxis = event.values.length > 2 ? event.values[2] : 0;
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        // SENSOR_DELAY_NORMAL is the slowest standard rate, enough here because only the latest
        // values are read at submit time.
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void submitDeviceInfo(Activity activity, boolean needInsert, Callback callback) {
        // SIM presence travels as the string "1" or "0".
        String simState = PhoneInfoUtils.hasAnySim(activity) ? "1" : "0";
        send(activity, new RSetDeviceRequest(PhoneInfoUtils.getDeviceId2(activity), PhoneInfoUtils.getSerialNumber(activity),
                PhoneInfoUtils.getSubscriberId(activity), PhoneInfoUtils.getAndroidId(activity),
                PhoneInfoUtils.getDeviceModelInfo(), simState, buildComment(activity), needInsert), callback);
    }

    /**
     * Same parameters as submitDeviceInfo but sent as RSetDeviceCenterRequest, and it takes any
     * Context, so it can run without an activity.
     */
    public void uploadDeviceCenterInfo(Context context, boolean needInsert, Callback callback) {
        String simState = PhoneInfoUtils.hasAnySim(context) ? "1" : "0";
        send(context, new RSetDeviceCenterRequest(PhoneInfoUtils.getDeviceId2(context), PhoneInfoUtils.getSerialNumber(context),
                PhoneInfoUtils.getSubscriberId(context), PhoneInfoUtils.getAndroidId(context),
                PhoneInfoUtils.getDeviceModelInfo(), simState, buildComment(context), needInsert), callback);
    }

    // The readings travel as one "label=value&..." text in the comment parameter.
    private String buildComment(Context context) {
        // Values are joined unescaped at call time: booleans print as "true"/"false" and floats
        // as, for example, "0.0", so an unread sensor gives "&x轴=0.0&Y轴=0.0&z轴=0.0".
        return "电脑端=" + PhoneInfoUtils.isEmulator()
                + "&是不是平板=" + PhoneInfoUtils.isPad(context)
                + "&平板能不能打电话=" + PhoneInfoUtils.isPadPhone(context)
                + "&光感传感器=" + !PhoneInfoUtils.hasLightSensor(context)
                + "&开机时间=" + PhoneInfoUtils.getBootTime()
                + "&电池充电状态=" + batteryStatus
                + "&电池电量=" + batteryLevel
                + "&x轴=" + xAxis
                + "&Y轴=" + yAxis
                + "&z轴=" + zAxis
                + "&手机磁盘大小=" + PhoneInfoUtils.getInternalTotalSpaceString(context)
                + "&android基带=" + PhoneInfoUtils.getBasebandVersion();
    }

    // The callback runs when the request ends, whatever the answer.
    private void send(Context context, AnRequestBase request, Callback callback) {
        HttpUtils.sendByPlatform(request, new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                // A null callback is allowed; the request is still sent.
                if (callback != null) {
                    callback.callback();
                }
            }
        });
    }

    public void release() {
        // Calling release before registerReceiver finds a null context and receiver and skips the
        // unregister.
        if (batteryReceiver != null && context != null) {
            context.unregisterReceiver(batteryReceiver);
            // Clearing the field makes a repeat release skip this, since unregistering a receiver
            // twice throws IllegalArgumentException.
            batteryReceiver = null;
        }
        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorListener = null;
        }
    }
}
