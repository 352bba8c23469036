/*
 * Wraps app operations on the device through the host's application context. The usage-access
 * settings screen is the exception: it starts from the given activity.
 */
package com.yj.zbsdk.core.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.yj.zbsdk.core.InstallActivity
import java.io.File

/** Apps on the device: the usage-access settings, installing, finding and opening apps. */
object AppUtils {

    @JvmStatic
    fun startSettingActivity(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
    }

    @JvmStatic
    fun install(file: File) {
        InstallActivity.to(Utils.getAppContext(), file.path)
    }

    @JvmStatic
    fun hasAppInstalled(packageName: String?): Boolean {
        // A null or empty name answers false without asking the package manager.
        if (packageName.isNullOrEmpty()) return false
        return try {
            Utils.getAppContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // getPackageInfo throws this for a package it cannot find.
            false
        }
    }

    @JvmStatic
    fun openApp(packageName: String?) {
        val context = Utils.getAppContext()
        // A null name, or a package with no launcher activity, returns without doing anything.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName ?: return) ?: return
        // Needed because the intent is started from the application context, not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The package names of the installed apps, comma separated. */
    @JvmStatic
    fun getAllAppPackage1(context: Context): String =
        context.packageManager.getInstalledPackages(0).joinToString(",") { it.packageName }
}
