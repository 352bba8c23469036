/*
 * Settings, opened from the Mine tab (JumpManager.openSetup): user id (tap copies it), version
 * (tap checks for a new one), cache size and clearing, help, the user agreement and privacy
 * pages, about, qualifications, account log-off (LogOffActivity) and sign-out. Signing out asks
 * through LogoutDialog, forgets the stored user and sends action_lose_account, which closes
 * every screen but the tabs, login and splash.
 */
package com.belnelin.ddtb.ui.main.mine.setup;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.base.MyApplication;
import com.belnelin.ddtb.databinding.ActivitySetupBinding;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.manager.TaskApiHelper.UpdateCallback;
import com.belnelin.ddtb.ui.dialog.LogoutDialog;
import com.landario.common_dealer.utils.ClipboardUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.SpUtils;

import java.io.File;

public class SetupActivity extends BaseActivity {
    private ActivitySetupBinding binding;

    /**
     * Forgets the stored user, tells every screen the account is gone and opens login.
     */
    public static void signOut(Activity activity) {
        // Both stored user records are overwritten before the broadcast goes out, so screens
        // reacting to it find them already replaced.
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_user_bean", "");
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_center_user_bean", "");
        // setPackage keeps the broadcast inside this app, so only its own receivers get it.
        activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_lose_account").setPackage(activity.getPackageName()));
        // Login opens first, then the calling activity finishes; LogOffActivity goes through the
        // same steps after a log-off.
        JumpManager.getInstance().openLogin(activity);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.headBinding.titleText.setText("设置");
        binding.headBinding.backImage.setOnClickListener(v -> finish());
        // This text is what a tap on the id row copies.
        binding.tvIdSetup.setText(String.valueOf(MyApplication.getStoredUserId()));
        binding.tvVersionSetup.setText(getVersionName());
        // The cache size is summed on the main thread each time the screen is created.
        binding.tvClearSetup.setText(formatSize(folderSize(getCacheDir())));

        View[] rows = {binding.flUserIdSetup, binding.flVersionSetup, binding.flClearSetup,
                binding.flHelpSetup, binding.flServerSetup, binding.flPrivateSetup, binding.flAbout,
                binding.llQualification, binding.flExitSetup, binding.flLogout};
        for (View row : rows) {
            row.setOnClickListener(this);
        }
        // Sign-out and log-off only make sense with a user.
        if (!MyApplication.isLoggedIn()) {
            hideViews(binding.flLogout, binding.flExitSetup, binding.flUserIdSetup);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.flUserIdSetup) {
            ClipboardUtils.copyToClipboard(this, binding.tvIdSetup.getText().toString());
            InputToastHelper.showFilteredToast("已复制");
        } else if (v == binding.flVersionSetup) {
            // Only a reply of no update shows anything here; close and onSuccess are left empty.
            TaskApiHelper.checkAppVersion(this, new UpdateCallback() {
                @Override
                public void onNoUpdate() {
                    InputToastHelper.showFilteredToast("已是最新版本");
                }

                @Override
                public void close() {
                }

                @Override
                public void onSuccess() {
                }
            }, true);
        } else if (v == binding.flClearSetup) {
            // Empties the cache directory but keeps the directory itself, then sums it again, so
            // files that could not be deleted still show in the size.
            deleteContents(getCacheDir());
            binding.tvClearSetup.setText(formatSize(folderSize(getCacheDir())));
            InputToastHelper.showFilteredToast("清除成功");
        } else if (v == binding.flHelpSetup) {
            JumpManager.getInstance().openCustomerService(this);
        } else if (v == binding.flServerSetup || v == binding.flPrivateSetup) {
            // Agreement and privacy open the same protocol URL; only the page title differs.
            JumpManager.getInstance().openWebPageWithTitle(this, TaskDataManager.getInstance().getProtocol(), true,
                    v == binding.flServerSetup ? "用户协议" : "隐私协议");
        } else if (v == binding.flAbout) {
            JumpManager.getInstance().openAbout(this);
        } else if (v == binding.llQualification) {
            JumpManager.getInstance().checkAndOpenQualification(this,
                    TaskDataManager.getInstance().getConfigValue("qualification"), "");
        } else if (v == binding.flExitSetup) {
            // flExitSetup leads to account log-off, while flLogout below is the sign-out.
            JumpManager.getInstance().openLogOff(this);
        } else if (v == binding.flLogout) {
            new LogoutDialog(this, Gravity.CENTER, result -> {
                // Only a result of 1 signs out; any other result leaves the user signed in.
                if (result == 1) {
                    signOut(this);
                }
            }).show();
        }
    }

    private String getVersionName() {
        try {
            // A missing package gives an empty version text instead of an exception.
            return "v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Adds up file lengths through every subdirectory; a directory that cannot be listed adds 0,
     * and directories themselves count for nothing.
     */
    private static long folderSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? folderSize(file) : file.length();
            }
        }
        return size;
    }

    /**
     * Children go before their directory, because File.delete refuses a directory that is not
     * empty; failed deletions are ignored and leave the file in place.
     */
    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteContents(file);
                }
                file.delete();
            }
        }
    }

    /**
     * Below 1 MiB the size is shown in KB: 512000 bytes gives 500.0KB and 0 gives 0.0KB, while
     * 1048576 bytes gives 1.0MB. The default locale picks the decimal separator.
     */
    private static String formatSize(long bytes) {
        if (bytes < 1024 * 1024) {
            return String.format("%.1fKB", bytes / 1024f);
        }
        return String.format("%.1fMB", bytes / 1024f / 1024f);
    }
}
