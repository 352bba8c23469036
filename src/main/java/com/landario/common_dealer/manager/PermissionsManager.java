/*
 * Single shared entry point for runtime permissions. requestPermissions checks what is already
 * granted, can show an explanatory notice dialog, then requests the permissions through
 * XXPermissions and reports to a PermissionCallback. If a permission is refused and further
 * prompts are blocked, a rationale CommonDialog offers the settings page through
 * openPermissionPage. The callback, the tip text and both dialogs are instance fields, so each new
 * request replaces what an earlier, still-open request would use. Helper methods also check
 * usage-stats access and open its settings screen.
 */
package com.landario.common_dealer.manager;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.landario.common_dealer.R;
import com.landario.common_dealer.dialog.CommonDialog;
import com.landario.common_dealer.dialog.PermissionNotifyDialog;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.TextHelper;

import callback.DialogCallback;
import callback.PermissionCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionsManager {
    /**
     * volatile lets the double-checked locking in getInstance hand a fully constructed instance to
     * other threads.
     */
    private volatile static PermissionsManager instance;
    public static PermissionsManager getInstance() {
        if (instance == null) {
            synchronized (PermissionsManager.class) {
                if (instance == null) {
                    instance = new PermissionsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Assigned only in requestWithCallback and read later by the rationale dialog and the
     * permission page, so it holds the callback of the most recent request.
     */
    private PermissionCallback callback;
    private CommonDialog dialog;
    /**
     * Shown before the system prompt, and dismissed when XXPermissions reports a result or when a
     * newer request replaces it.
     */
    private PermissionNotifyDialog pendingDialog; // 用于保存待处理的预授权弹窗实例

    /**
     * Only these four permissions have display names; any other permission is left out of the
     * built messages.
     */
    private final Map<String, String> permissionNames = new HashMap<String, String>() {{
        put("android.permission.WRITE_CALENDAR", "读写日历权限");
        put("android.permission.WRITE_EXTERNAL_STORAGE", "存储权限");
        put("android.permission.READ_PHONE_STATE", "电话权限");
        put("android.permission.ACCESS_FINE_LOCATION", "定位权限");
    }};
    /**
     * Text passed to the rationale dialog. requestPermissions either sets it from perTip or resets
     * it to empty, so a tip from an earlier call is never reused.
     */
    private String tip = "";
    private void requestWithCallback(Activity activity, boolean needTip, @NonNull PermissionCallback callback, String... permissions) {
        this.callback = callback;
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> grantedPermissions, boolean allGranted) {
                        // The notice dialog is closed first. The callback runs only when every
                        // requested permission was granted; on a partial grant this method calls
                        // nothing else.
                        if (pendingDialog != null) pendingDialog.dismiss();
                        if (allGranted) {
                            callback.onGranted();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedPermissions, boolean doNotAskAgain) {
                        if (pendingDialog != null) pendingDialog.dismiss();
                        // If further prompts are blocked, the rationale dialog takes over and
                        // reports later from its buttons. Otherwise the optional toast is shown
                        // and onDenied is reported now.
                        if (doNotAskAgain) {
                            showRationaleDialog(activity, permissions);
                        } else {
                            if (needTip) {//如果用户拒绝了但是还没有被永久拒绝，也弹出提示语
                                InputToastHelper.showFilteredToast(activity.getResources().getString(R.string.permission_notify));
                            }
                            callback.onDenied();
                        }
                    }
                });
    }

    /**
     * Joins the display names with 、 and prefixes 获取. A trailing separator is trimmed only when
     * the last permission has no name. For example, with WRITE_CALENDAR then CAMERA, step one
     * gives 读写日历权限、 and step two finds that 、 at the end and deletes it, giving 获取读写日历权限. An empty
     * array gives just 获取.
     */
    private String buildGrantedMessage(String[] permissions) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            String per = permissions[i];
            String value = permissionNames.get(per);
            if (!TextUtils.isEmpty(value)) {
                if (i != permissions.length - 1) {
                    sb.append(value).append("、");
                } else {
                    sb.append(value);
                }
            } else {
                int index = sb.lastIndexOf("、");
                if (i == permissions.length - 1 && index != -1) {
                    if (index == sb.length() - 1) {
                        sb.deleteCharAt(index);
                    }
                }
            }
        }
        return "获取" + sb;
    }

    /**
     * Same joining rule as buildGrantedMessage, but with / as the separator and 说明 appended; the
     * storage and phone permissions give 存储权限/电话权限说明.
     */
    private String buildDeniedMessage(String[] permissions) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            String per = permissions[i];
            String value = permissionNames.get(per);
            if (!TextUtils.isEmpty(value)) {
                if (i != permissions.length - 1) {
                    sb.append(value).append("/");
                } else {
                    sb.append(value);
                }
            } else {
                int index = sb.lastIndexOf("/");
                if (i == permissions.length - 1 && index != -1) {
                    if (index == sb.length() - 1) {
                        sb.deleteCharAt(index);
                    }
                }
            }
        }
        return sb + "说明";
    }
    private void showRationaleDialog(Activity activity, String[] permissions) {
        // Closes any earlier rationale dialog so that only one stays open.
        if (dialog != null) {
            dialog.dismiss();
        }
        String message = buildGrantedMessage(permissions);
        dialog = new CommonDialog(activity, new DialogCallback() {
            @Override
            public void onCancel() {
                // Cancel reports denial through the stored callback field rather than a parameter,
                // so it reaches the latest request.
                if (callback != null) callback.onDenied();
            }

            @Override
            public void onConfirm() {
                // Confirm opens the settings page, and the outcome then arrives through
                // openPermissionPage's own callback.
                openPermissionPage(activity, permissions);
            }
        }, message, tip, permissions);
        dialog.show();
    }
    /**
     * Treats a non-empty usage list, queried from time 0 to now, as proof of access. Below API 22
     * it returns true without checking.
     */
    public boolean isUsageStatsGranted(Context context) {
        long endTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            UsageStatsManager usm = (UsageStatsManager) context.getApplicationContext().getSystemService(Context.USAGE_STATS_SERVICE);
            List<UsageStats> packageStats = usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, endTime);
            return packageStats != null && !packageStats.isEmpty();
        }
        return true;
    }

    public boolean hasPermissions(Context context, String... permissions) {
        // A null context counts as not granted and never reaches XXPermissions.
        if (context == null) {
            return false;
        }
        return XXPermissions.isGranted(context, permissions);
    }

    public void openUsageAccessSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Starting an activity from a context that is not an Activity requires a new task, and the
        // context passed in here may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CallerLogUtils.logError("获取权限失败", "Start usage access settings activity fail!");
        }
    }
    /**
     * Results go to the stored callback, which stays null until requestWithCallback stores one;
     * the null checks cover that case.
     */
    public void openPermissionPage(Activity activity, String... permissions) {
        XXPermissions.startPermissionActivity(activity, permissions,
                new OnPermissionPageCallback() {
                    @Override
                    public void onDenied() {
                        if (callback != null) callback.onDenied();
                    }

                    @Override
                    public void onGranted() {
                        if (callback != null) callback.onGranted();
                    }
                });
    }


    /**
     * 申请权限
     *
     * @param activity   Activity
     * @param permission 权限数组
     */
    public void requestPermissions(Activity activity, String perTip, @NonNull PermissionCallback callback, String... permission) {
        // Shorthand that always shows the denial toast by passing needTip as true.
        requestPermissions(activity,true,perTip,callback,permission);
    }
    public void requestPermissions(Activity activity,boolean needTip, String perTip, @NonNull PermissionCallback callback, String... permission) {
        // If everything is already granted, both dialogs and the request are skipped and onGranted
        // is called at once.
        if (!hasPermissions(activity, permission)) {
            if (TextHelper.isNotEmptyOrZero(perTip)) {
                // tip has to be set before requestWithCallback runs so that a later rationale
                // dialog uses this request's text.
                tip=perTip;
                String msg = buildDeniedMessage(permission);
                // 如果已经存在未关闭的弹窗，先关闭它
                if (pendingDialog != null) {
                    // Dismissing the old dialog first keeps a single notice dialog on screen when
                    // requests overlap.
                    pendingDialog.dismiss();
                }
                pendingDialog =new PermissionNotifyDialog(activity, msg, perTip, null);
                pendingDialog.show();
            } else {
               tip="";
            }
            // Runs whether or not the notice dialog was shown; that dialog stays open until a
            // result comes back.
            requestWithCallback(activity,needTip, callback, permission);
        } else {
            callback.onGranted();
        }
    }
}
