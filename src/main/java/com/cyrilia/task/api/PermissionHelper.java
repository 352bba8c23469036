/*
 * Runs one permission round in a fixed order: setPermissions stores the list and starts it, then
 * the page forwards the system answer to onRequestResult and, after a trip to settings, the return
 * to onSettingsResult. Each step decides by checking the stored list against the live grant state
 * in missing(), so a permission granted anywhere in between counts.
 */
package com.cyrilia.task.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belnelin.ddtb.entity.PermissionEntity;
import com.cyrilia.task.R;
import com.landario.common_dealer.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import button.ButtonOption;

/**
 * Asks for the permissions a task page needs. Those already granted go straight to onGranted;
 * the others are requested (the page hands the answer to onRequestResult). A refusal shows which
 * permissions are missing, by name, and offers the app's settings page (the page hands its
 * return to onSettingsResult); cancelling there, or coming back without them, is onDenied.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Request codes sent with the permission request and with the settings launch, so the page can
     * tell the two results apart.
     */
    private static final int REQUEST_PERMISSIONS = 16425;
    private static final int REQUEST_SETTINGS = 16432;

    private final Activity activity;
    private final PermissionCallback callback;
    /**
     * Starts empty, so a result forwarded before setPermissions finds nothing missing and reports
     * onGranted.
     */
    private List<PermissionEntity> permissions = new ArrayList<>();

    public PermissionHelper(Activity activity, PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public PermissionCallback getCallback() {
        return callback;
    }

    /**
     * Replaces the list rather than adding to it; e.g. with three entries of which one is already
     * granted, only the two other keys are requested.
     */
    public void setPermissions(List<PermissionEntity> permissions) {
        this.permissions = permissions;
        List<PermissionEntity> missing = missing();
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        String[] keys = new String[missing.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = missing.get(i).key;
        }
        ActivityCompat.requestPermissions(activity, keys, REQUEST_PERMISSIONS);
    }

    public void onRequestResult(String[] requested, int[] grantResults) {
        List<PermissionEntity> missing = missing();
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        StringBuilder names = new StringBuilder();
        for (PermissionEntity entity : missing) {
            // No separator goes before the first name; two missing entries A and B read as A、B.
            names.append(names.length() == 0 ? "" : "、").append(entity.name);
        }
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setMessage("需要" + names + "权限才能继续任务")
                .addButtons(new ButtonOption(activity.getString(R.string.cancel), () -> {
                            dialog.dismiss();
                            callback.onDenied();
                        }),
                        new ButtonOption("去设置", () -> {
                            dialog.dismiss();
                            // Opens this app's own details page in system settings.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivityForResult(intent, REQUEST_SETTINGS);
                        }));
        // While the activity is finishing, the dialog stays hidden and neither callback fires for
        // this round.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Never reopens the dialog: anything still missing ends the round in onDenied.
     */
    public void onSettingsResult() {
        if (missing().isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    private List<PermissionEntity> missing() {
        List<PermissionEntity> missing = new ArrayList<>();
        for (PermissionEntity entity : permissions) {
            if (ContextCompat.checkSelfPermission(activity, entity.key) != PackageManager.PERMISSION_GRANTED) {
                missing.add(entity);
            }
        }
        return missing;
    }
}
