/*
 * Opens the system app-details page for the package named in data.name. If that start throws, it
 * falls back to the general settings screen.
 */
package com.yj.zbsdk.module

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.yj.zbsdk.core.utils.Utils
import com.yj.zbsdk.data.CheckAppData
import com.yj.zbsdk.dialog.RiskNotesDialog

/** The risk box's confirm: opens the system page of the app to remove. */
class RiskConfirmListener(private val data: CheckAppData) : RiskNotesDialog.ConfirmListener {
    override fun onConfirm() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + data.name))
        // Needed because both starts go through the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            Utils.getAppContext().startActivity(intent)
        } catch (e: Exception) {
            Utils.getAppContext().startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
