/*
 * Collects device and environment facts for the app, such as screen size, locale, memory, storage,
 * SIM state, hardware identifiers and emulator hints, each through a static method that returns a
 * string, number or flag and logs it. Identifier getters pass through shared gates first: the
 * READ_PHONE_STATE check in PermissionsManager, the model checks in DeviceModelChecker,
 * DeviceStateManager.canCollectDeviceIds and a privacy-agreement flag kept in SpUtils. Several
 * values are cached in SpUtils under fixed keys. Once a cached value is present it is returned
 * without querying the system again. Failures are caught and logged, and the caller gets an empty
 * string, zero or false instead of an exception.
 */
package com.landario.common_dealer.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.manager.DeviceStateManager;
import com.landario.common_dealer.manager.PermissionsManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PhoneInfoUtils {
    private static final String TAG = "PhoneInfoUtils===";

    /**
     * 时区偏移量(单位：秒)
     */
    public static String getTimeZoneOffset() {
        String tzoffset = "";
        try {
            TimeZone time =TimeZone.getDefault();
            // getRawOffset is in milliseconds and leaves out daylight saving, so UTC+8 gives
            // 28800000 / 1000 = "28800"; on failure the empty string is returned.
            tzoffset = (time.getRawOffset()/1000)+"";
            CallerLogUtils.logError(TAG,"当前时区ID="+time.getID()+"=时区偏移量="+tzoffset);
        }catch (Exception e){
            CallerLogUtils.logError(TAG,e.getMessage());
        }
        return tzoffset;

    }

    /**
     * 屏幕真实比例(即手机的物理分辨率)
     */
    public static String getScreenRatio(Context context) {
        int w = getScreenWidth();
        int h = getScreenHeight();
        String res;
        // getRealSize reports the size in the current orientation, so landscape swaps the pair
        // back: a 1080x2400 panel held sideways reads w=2400, h=1080 and still returns
        // "1080_2400", the same as in portrait.
        if (isLandscape(context)) {
            res = h + "_" + w;
        } else {
            res = w + "_" + h;
        }
        CallerLogUtils.logError("屏幕真实比例=", res);
        return res;
    }

    /**
     * 获取屏幕的真实高度
     *
     * @return
     */
    private static int getScreenHeight() {

        // Uses the application context instead of the caller's, so this works even when no
        // Activity is given; a missing WindowManager yields 0.
        WindowManager wm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        Point point = new Point();

        wm.getDefaultDisplay().getRealSize(point);
        int screenHeight = point.y;
        CallerLogUtils.logError(TAG,"屏幕真实高度="+screenHeight);
        return point.y;

    }

    /**
     * 获取屏幕的真实宽度
     *
     * @return
     */
    private static int getScreenWidth() {

        // Same lookup as the height getter but keeps point.x; returns 0 when no WindowManager is
        // available.
        WindowManager windowManager = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        Point point = new Point();

        windowManager.getDefaultDisplay().getRealSize(point);
        int screenWidth = point.x;
        CallerLogUtils.logError(TAG,"屏幕真实宽度="+screenWidth);

        return point.x;
    }

    /**
     * 系统序列号
     */
    public static String getSerialNumber(Context context) {
        String serial = "";
        try {
            PermissionsManager permissionsManager = PermissionsManager.getInstance();
            // Without READ_PHONE_STATE nothing is read and the result stays empty.
            if (permissionsManager.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                // Some models are read through the hidden SystemProperties class by reflection,
                // and "unknown" is returned if the property is unset; the others use
                // Build.getSerial.
                if (DeviceModelChecker.useSystemPropertiesSerial()) {
                    Class<?> c = Class.forName("android.os.SystemProperties");
                    Method get = c.getMethod("get", String.class, String.class);
                    serial = (String) (get.invoke(c, "ro.serialno", "unknown"));
                } else {
                    serial = Build.getSerial();
                }
            }
        } catch (Exception e) {
            CallerLogUtils.logError("手机信息获取异常getSerialId", e.getMessage());
            e.printStackTrace();
        }
        return serial;
    }

    /**
     * IMSI
     */
    @SuppressLint("HardwareIds")
    public static String getSubscriberId(Context context) {
        String imsi = "";
        // The model gate is checked before the permission, so an unsupported device returns ""
        // without touching the permission manager.
        if (!DeviceModelChecker.canReadTelephonyIds()) {
            return imsi;
        }
        try {
            PermissionsManager permissionsManager = PermissionsManager.getInstance();
            if (!permissionsManager.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                return imsi;
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imsi = tm.getSubscriberId();
            // A value that TextHelper treats as empty or zero is normalised to "", so callers
            // never get a zero-filled id.
            if (!TextHelper.isNotEmptyOrZero(imsi)) {
                return "";
            }
        } catch (Exception e) {
            CallerLogUtils.logError("手机信息获取异常getSubscriberId", e.getMessage());
            e.printStackTrace();
        }
        return imsi;
    }

    public static long getTotalMemory(Context context) {
        long totalmemory = 0;
        try {
            final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            // totalMem is in bytes; if the service call throws, 0 is logged and returned.
            activityManager.getMemoryInfo(memoryInfo);
            totalmemory = memoryInfo.totalMem;
        }catch (Exception e){
            CallerLogUtils.logError(TAG,"物理内存异常");
        }
        CallerLogUtils.logError(TAG,"物理内存="+totalmemory);
        return totalmemory;
    }

    /**
     * userAgent
     *
     * @param context 上下文
     * @return userAgent
     */
    public static String getUserAgent(Context context) {
        String userAgent = null;
        StringBuilder buffer = null;
        try {
            // Tries the WebView default agent first and falls back to the http.agent system
            // property when that is empty or zero.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                userAgent = WebSettings.getDefaultUserAgent(context);
            if (TextHelper.isEmptyOrZero(userAgent))
                userAgent = System.getProperty("http.agent");
        } catch (Exception e) {
            e.printStackTrace();
        }
        buffer = new StringBuilder();
        if (TextHelper.isNotEmptyOrZero(userAgent) && userAgent.length() > 0) {
            for (int i = 0, length = userAgent.length(); i < length; i++) {
                char c = userAgent.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    buffer.append(String.format("\\u%04x", (int) c));
                } else {
                    buffer.append(c);
                }
            }
        }
        return buffer.toString();
    }

    public static String getWeChatAppId() {
        // Returns the stored id when one is present, otherwise the fixed default string below.
        String wx_app_id = SpUtils.getInstance().getString("com.belnelin.ddtbis_wx_app_id");
        if (TextHelper.isNotEmptyOrZero(wx_app_id)) {
            return wx_app_id;
        } else {
            return "YOUR_WECHAT_APP_ID";
        }
    }

    /**
     * 是否有合法IMEI
     *
     * @return 有合法IMEI
     */
    public static boolean hasValidImei() {
        String imei = getImeiFromCache();
        // Reads only the cached value and never queries telephony; empty or zero values and those
        // containing eight zeros in a row, with or without the dash, count as invalid.
        return !TextHelper.isEmptyOrZero(imei) && !imei.contains("00000000") && !imei.contains("0000-0000");
    }

    /**
     * 是否插了SIM卡
     *
     * @param context 上下文
     * @return true为已插SIM卡
     */
    public static boolean hasAnySim(Context context) {
        // Short-circuits in this order, so the later probes run only when the earlier ones report
        // no SIM.
        return hasSim(context) || hasDualSim(context) || SimUtils.hasSimCard(context);
    }

    /**
     * 是否插了SIM卡
     *
     * @param context 上下文
     * @return true为已插SIM卡
     */
    public static boolean hasSim(Context context) {
        // Starts as true, so an exception while querying leaves the answer "has SIM"; only an
        // UNKNOWN or ABSENT state turns it false.
        boolean result = true;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int state = telephonyManager.getSimState();
            if (state == TelephonyManager.SIM_STATE_UNKNOWN || state == TelephonyManager.SIM_STATE_ABSENT) {
                result = false; //没有SIM卡
            }
        } catch (Exception e) {
            CallerLogUtils.logError("手机信息获取异常hasSim", e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 是否有双卡
     *
     * @param context 上下文
     * @return 是否有双卡
     */
    private static boolean hasDualSim(Context context) {
        boolean result = false;
        try {
            // Only models that DeviceModelChecker allows are probed; the result is true if either
            // slot 0 or slot 1 reports non-empty, non-zero info.
            if (DeviceModelChecker.supportsDualSimQuery()) {
                if (TextHelper.isNotEmptyOrZero(SimUtils.getSimSlotInfo(context, 0)) || TextHelper.isNotEmptyOrZero(SimUtils.getSimSlotInfo(context, 1))) {
                    result = true;
                }
            }
        } catch (Exception e) {
            CallerLogUtils.logError("手机信息获取异常hasSimShuangka", e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断手机是否为模拟器
     *
     * @return 为模拟器
     */
    public static boolean isEmulator() {
        // Checks fingerprint, model, manufacturer, brand with device, and product in turn; the
        // first matching clue returns true.
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.toLowerCase().contains("vbox") || Build.FINGERPRINT.toLowerCase().contains("test-keys")) {
            return true;
        } else if (Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86")) {
            return true;
        } else if (Build.MANUFACTURER.contains("Genymotion")) {
            return true;
        } else if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            return true;
        } else return "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * 是否为鸿蒙操作系统
     */
    public static boolean isHarmonyOs() {
        try {
            // The vendor class is looked up by reflection, so on devices without it the
            // ClassNotFoundException branch returns false; any other failure also gives false.
            Class clazz = Class.forName("com.huawei.system.BuildEx");
            Method method = clazz.getMethod("getOsBrand");
            return "harmony".equals(method.invoke(clazz));
        } catch (ClassNotFoundException e) {
            CallerLogUtils.logError("鸿蒙系统===", "occured ClassNotFoundException");
            return false;
        } catch (Exception e) {
            CallerLogUtils.logError("鸿蒙系统===", "occur other problem");
            return false;
        }
    }

    /**
     * 是否为横屏
     *
     * @param context 上下文
     * @return boolean
     */
    private static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 光感
     *
     * @param context 上下文
     * @return 光感
     */
    public static boolean hasLightSensor(Context context) {
        boolean l = false;
        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            // A device without a light sensor returns null here; errors also leave the result
            // false.
            if (sensor != null) l = true;
        } catch (Exception e) {
            //操作异常
        }
        return l;
    }

    /**
     * 读取CPU信息
     *
     * @return CPU信息(小写)
     */
    public static String readCpuInfo() {
        String cpuInfo = "";
        try {
            ProcessBuilder cmd;
            // Runs cat as a child process and reads its whole output.
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            StringBuilder sb = new StringBuilder();
            String str;
            BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            try {
                while ((str = br.readLine()) != null) {
                    // Lines are joined with no separator and the whole text is lower-cased, so callers
                    // can only do case-insensitive substring checks.
                    sb.append(str);
                }
            } finally {
                br.close();
                process.destroy();
            }
            cpuInfo = sb.toString();
            cpuInfo = cpuInfo.toLowerCase();
        } catch (IOException e) {
            CallerLogUtils.logError("手机信息获取异常readCpuInfo", e.getMessage());
        }
        return cpuInfo;
    }

    /**
     * 获取开机时间
     *
     * @return 开机时间
     */
    public static String getBootTime() {
        String res = "";
        try {
            // Boot instant in epoch milliseconds is now minus time since boot: now=1000000000 ms
            // and elapsedRealtimeNanos=3600000000000 ns gives 1000000000 - 3600000 = 996400000,
            // which is then formatted.
            long ut = System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1000 / 1000;
            res = DateUtils.formatDateTime(ut);
        } catch (Exception e) {
            CallerLogUtils.logError("手机信息获取异常bootTime", e.getMessage());
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 字节数组转十六进制Mac字符串(例02:00:00:00:00:00)
     */
    private static String bytesToMac(byte[] bytes) {
        // Null or empty input returns null, which getMacAddressFromInterfaces treats as "try the
        // next interface".
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (byte aByte : bytes) {
            // Each byte becomes two upper-case hex digits and a colon, with negative bytes shown
            // as their unsigned value, so 0xAB gives "AB:"; the trailing colon is removed below.
            builder.append(String.format("%02X:", aByte));
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * 执行命令,返回首个包含指定内容的输出行;出错时返回已读取的输出
     */
    private static String execForLine(String cmd, String contains) {
        Process mProcess = null;
        BufferedReader bufferedReader = null;
        String line = "";
        StringBuilder builder;
        builder = new StringBuilder();
        try {
            mProcess = Runtime.getRuntime().exec(cmd);
            InputStreamReader reader = new InputStreamReader(mProcess.getInputStream());
            bufferedReader = new BufferedReader(reader);
            // Returns the first output line that contains the marker. If the output ends without
            // one, readLine has returned null and that null is the result. If an exception occurs,
            // the non-matching lines read so far are returned joined together.
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains(contains))
                    break;
                builder.append(line);
            }
        } catch (Exception e) {

            e.printStackTrace();
            line = builder.toString();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
            if (mProcess != null) {
                mProcess.destroy();
            }
        }
        return line;
    }

    /**
     * 安卓ID
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String androidId = "";
        // Nothing is read until the user has accepted the privacy prompt; after that the device-id
        // gate must also pass.
        boolean isAgreePrivacy = SpUtils.getInstance().getBoolean("com.belnelin.ddtbsp_splash_agree", false);
        if (isAgreePrivacy) {
            if (!DeviceStateManager.canCollectDeviceIds(context)) {
                return androidId;
            }
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                CallerLogUtils.logError("手机信息获取异常getAndroidId", e.getMessage());
                e.printStackTrace();
            }
        }
        return androidId;
    }

    /**
     * 基带版本
     */
    public static String getBasebandVersion() {
        String result = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            result = (String) (get.invoke(c, "gsm.version.baseband", "unknown"));
        } catch (Exception e) {
            CallerLogUtils.logError("手机信息获取异常getBasebandVersion", e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取手机品牌名称
     */
    public static String getBrand() {
        String brand = Build.BRAND;
        CallerLogUtils.logError(TAG,"设备品牌名称="+brand);
        return brand;
    }

    /**
     * 系统更新时间
     */
    public static long getSystemUpdateTime() {
        // Build.TIME is the build timestamp of the system image in epoch milliseconds.
        long systemupdate = Build.TIME;
        CallerLogUtils.logError(TAG,"系统更新时间="+systemupdate);
        return systemupdate;
    }

    /**
     * Intel or amd
     */
    public static boolean isIntelOrAmdCpu() {
        String cpuInfo = readCpuInfo();
        // Matches substrings of the lower-cased cpuinfo text, so any occurrence of "intel" or
        // "amd" anywhere in it counts.
        return cpuInfo.contains("intel") || cpuInfo.contains("amd");
    }


    /**
     * 手机所属国家代码
     *
     * @return sg
     */
    public static String getCountryCode() {
        String country = "";
        try {
           // Takes the region of the default Locale, for example "CN", which may be empty when the
           // locale has no region.
           country = Locale.getDefault().getCountry();
            CallerLogUtils.logError(TAG,"国家简称="+country);
        }catch (Exception e){
            CallerLogUtils.logError(TAG,e.getMessage());
        }
        return country;
    }

    /**
     * 设备号(IMEI)
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId2(Context context) {
        String deviceId = "";
        if (!DeviceModelChecker.canReadTelephonyIds()) {
            return deviceId;
        }
        try {
            // The cached value wins; telephony is queried only when the cache is empty, and only
            // non-empty, non-zero results are written back.
            deviceId = SpUtils.getInstance().getString("com.belnelin.ddtbsp_key_deviceid");
            if (TextUtils.isEmpty(deviceId)) {
                PermissionsManager permissionsManager = PermissionsManager.getInstance();
                if (permissionsManager.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    deviceId = tm.getDeviceId();
                    if (TextHelper.isNotEmptyOrZero(deviceId)) {
                        SpUtils.getInstance().putString("com.belnelin.ddtbsp_key_deviceid", deviceId);
                    }
                }
            }
        } catch (Exception e) {
            CallerLogUtils.logError("手机信息获取异常getDeviceId", e.getMessage());
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * 设备的各种信息
     */
    public static String getDeviceModelInfo() {
        String model = Build.MODEL;
        int version = Build.VERSION.SDK_INT;
        String version_str = Build.VERSION.RELEASE;
        // Joins model, release string and SDK level with commas, for example "M1,13,33".
        return model + "," + version_str + "," + version;
    }

    /**
     * 国家名称
     */
    public static String getCountryName() {
        String countryName = "";
        Locale locale;
        try {
            locale = Locale.getDefault();
            countryName = locale.getDisplayCountry();
            CallerLogUtils.logError(TAG,"国家全部名称="+countryName);
        }catch (Exception e){
            CallerLogUtils.logError(TAG,e.getMessage());
        }
        return countryName;
    }

    /**
     * 设备启动时间(从开机到现在,单位：秒)
     */
    public static long getDeviceUptime() {
        long result;
        try {
            long ms = SystemClock.elapsedRealtime();
            // Integer division truncates: 3725900 ms of uptime gives 3725 seconds.
            result = ms / 1000;
            CallerLogUtils.logError(TAG,"设备启动时间="+result);
        }catch (Exception e){
            result = 0;
            CallerLogUtils.logError(TAG,"设备启动时间=异常，返回0");
        }
        return result;
    }

    /**
     * 用户终端的ethO接口的MAC地址
     */
    public static String getEth0MacAddress(Context context) {
        String result = "";
        if (!DeviceStateManager.canCollectDeviceIds(context)) {
            return result;
        }
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            // Every interface is scanned, and an interface named "eth0" with a hardware address
            // sets the result in the same colon-separated hex form that bytesToMac produces.
            for (NetworkInterface nif : all) {
                if (nif.getName().equals("eth0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes != null) {
                        StringBuilder res1 = new StringBuilder();
                        for (byte b : macBytes) {
                            res1.append(String.format("%02X:", b));
                        }
                        if (res1.length() > 0) {
                            res1.deleteCharAt(res1.length() - 1);
                        }
                        result = res1.toString();
                    }
                }
            }
        } catch (SocketException ex) {
            //操作异常
        }
        CallerLogUtils.logError(TAG,"用户终端的ethO接口的MAC地址="+result);
        return result;
    }

    /**
     * IMEI
     *
     * @param slotId 卡槽
     */
    public static String getImei(Context context, int slotId) {
        // The cache is checked before anything else, so once a value is stored it is returned for
        // any slotId without a permission check.
        String imei = SpUtils.getInstance().getString("com.belnelin.ddtbsp_key_imei");
        if (TextUtils.isEmpty(imei)) {
            try {
                PermissionsManager permissionsManager = PermissionsManager.getInstance();
                if (permissionsManager.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // getImei(int) is called by reflection with the slot index, and whatever comes
                    // back is cached; any failure returns "" without caching.
                    imei = (String) tm.getClass().getMethod("getImei", int.class).invoke(tm, slotId);
                    SpUtils.getInstance().putString("com.belnelin.ddtbsp_key_imei", imei);
                }
            } catch (Exception e) {
                CallerLogUtils.logError("手机信息获取异常getIMEI", e.getMessage());
                e.printStackTrace();
                return "";
            }

        }
        return imei;
    }

    /**
     * 内存(总内存空间)
     */
    public static String getInternalTotalSpaceString(Context context) {
        String totalSpaceString = "";
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long totalSpace;
            long blockCount = stat.getBlockCountLong();
            long blockSize = stat.getBlockSizeLong();
            // Total bytes = blocks * block size; for example 16777216 blocks of 4096 bytes is
            // 68719476736 bytes.
            totalSpace = blockCount * blockSize;
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            // Dividing by 1024^3 and formatting with at most two decimals turns that into "64GB";
            // 59.6 GiB becomes "59.6GB". On failure the result is "".
            totalSpaceString = decimalFormat.format(totalSpace / (1024.0 * 1024.0 * 1024.0)) + "GB";
        } catch (Exception e) {
            CallerLogUtils.logError("手机信息获取异常getInternalTotalSpace",e.getMessage());
        }
        CallerLogUtils.logError(TAG,"磁盘容量="+totalSpaceString);
        return totalSpaceString;
    }

    public static long getInternalTotalSpace(Context context) {
        long totalSpaceString = 0;
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long blockCount = stat.getBlockCountLong();
            long blockSize = stat.getBlockSizeLong();
            // Same computation as the string variant but returns raw bytes, or 0 on failure.
            totalSpaceString = blockCount * blockSize;
        } catch (Exception e) {
            CallerLogUtils.logError("手机信息获取异常getInternalTotalSpace",e.getMessage());
        }
        CallerLogUtils.logError(TAG,"磁盘容量="+totalSpaceString);
        return totalSpaceString;
    }

    /**
     * 是否为平板
     */
    public static boolean isPad(Context context) {
        boolean res = false;
        try {
            // The masked size class is SMALL, NORMAL, LARGE or XLARGE, and LARGE or bigger counts
            // as a pad.
            int i = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            res = i >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch (Exception e) {
            CallerLogUtils.logError("手机信息获取异常getIsPad", e.getMessage());
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 判断手机是否为平板手机
     *
     * @param context 上下文
     * @return 为平板手机
     */
    public static boolean isPadPhone(Context context) {
        boolean res = false;
        PermissionsManager permissionsManager = PermissionsManager.getInstance();
        if (permissionsManager.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
            try {
                TelephonyManager telephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                int phoneType = telephonyMgr.getPhoneType();
                // A device whose radio reports PHONE_TYPE_NONE counts as pad-like; without the
                // permission the answer is always false.
                res = phoneType == TelephonyManager.PHONE_TYPE_NONE;
            } catch (Exception e) {
                CallerLogUtils.logError("手机信息获取异常getIsPadPhone", e.getMessage());
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * 设备语言
     */
    public static String getLanguage() {
        String language = "";
        try {
            language = Locale.getDefault().getLanguage();
            CallerLogUtils.logError(TAG,"语言="+language);
        }catch (Exception e){
            CallerLogUtils.logError(TAG,e.getMessage());
        }
        return language;
    }


    /**
     * 通过shell获取MAC地址
     */
    public static String getWifiMacFromShell() {
        // Looks for the busybox ifconfig line that carries "HWaddr"; a null means no such line was
        // found.
        String result = execForLine("busybox ifconfig", "HWaddr");
        if (result == null) {
            return "";
        }
        if (result.length() > 0 && result.contains("HWaddr")) {
            // Keeps the text after the 6-character marker up to, but not including, the last
            // character: "HWaddr 00:11:22:33:44:55 " gives " 00:11:22:33:44:55", leading space
            // included.
            result = result.substring(result.indexOf("HWaddr") + 6, result.length() - 1);
        }
        return result;
    }

    /**
     * 获取移动设备的Meid
     */
    public static String getMeid(Context context) {
        String Meid1 = "";
        Object Obj = null;
        try {
            PermissionsManager permissionsManager = PermissionsManager.getInstance();
            if (permissionsManager.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // getMeid is looked up by reflection on the runtime class; Throwable is caught so
                // that linkage errors also fall back to "".
                Method method = tm.getClass().getDeclaredMethod("getMeid");
                Obj = method.invoke(tm);
            }

        } catch (Throwable e) {
            CallerLogUtils.logError("手机信息获取异常getMEID", e.getMessage());
            e.printStackTrace();
        }
        if (Obj != null)
            Meid1 = (String) Obj;
        return Meid1;
    }


    /**
     * Mac地址
     */
    public static String getMacAddress(Context context) {
        String res;
        // Both the collection gate and the privacy agreement must pass before any address is read
        // or cached.
        if (!DeviceStateManager.canCollectDeviceIds(context)) {
            return "";
        }
        boolean isAgreePrivacy = SpUtils.getInstance().getBoolean("com.belnelin.ddtbsp_splash_agree", false);
        if (isAgreePrivacy) {
            res = SpUtils.getInstance().getString("com.belnelin.ddtbsp_key_mac_address", "");
            if (TextHelper.isNotEmptyOrZero(res))
                return res;
            // Falls back from cache to network interfaces, then to the shell. If all of these come
            // back empty or zero, the placeholder-style "02:00:00:00:00:00" is used. Whatever is
            // chosen is stored, so later calls are served from the cache.
            res=getMacAddressFromInterfaces();
            if (TextUtils.isEmpty(res)){
                res=getWifiMacFromShell();
            }
            if (TextHelper.isEmptyOrZero(res)) {
                res = "02:00:00:00:00:00";
            }
            SpUtils.getInstance().putString("com.belnelin.ddtbsp_key_mac_address", res);
        } else
            res = "";
        return res;
    }

    /**
     * 从NetworkInterface获取的Mac地址
     */
    private static String getMacAddressFromInterfaces() {
        String res = null;
        Enumeration<NetworkInterface> interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (interfaces == null) {
            return null;
        }
        // Takes the first interface, in enumeration order, that has a non-empty hardware address;
        // interfaces without one, such as loopback, are skipped.
        while (interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
            try {
                res = bytesToMac(networkInterface.getHardwareAddress());
                if (res == null) {
                    continue;
                }
                break;
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * 设备运营商名称, 如中国联通等
     */
    public static String getCarrierName(Context context) {
        // The lookup is left to NetworkUtils, and the name is only logged here.
        String operatorName = NetworkUtils.getOperatorName(context);
        CallerLogUtils.logError(TAG,"手机运营商="+operatorName);
        return operatorName;
    }

    /**
     * 缓存IMEI
     */
    public static String getImeiFromCache() {
        // Reads a cache key that no method here writes, so the value depends on other code storing
        // it.
        return SpUtils.getInstance().getString("com.belnelin.ddtb.sp_android_imei");
    }

    /*
     * The pages ask for some facts above under other names too; each of these hands on to the
     * one it stands for. From Android 10 on the device is known by the OAID cached at start.
     */

    public static String getDeviceId(Context context) {
        return getDeviceId2(context);
    }

    public static String getDefaultDeviceId() {
        return getImeiFromCache();
    }

    public static boolean isDeviceIdReady() {
        return hasValidImei();
    }

    public static boolean isDeviceSigned() {
        return hasValidImei();
    }

    public static boolean hasSimCard(Context context) {
        return hasAnySim(context);
    }
}
