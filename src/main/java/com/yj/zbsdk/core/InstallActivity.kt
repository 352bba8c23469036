/*
 * Installs an APK through the platform PackageInstaller and reports the result with toasts. The
 * static `to` launcher starts the activity with a file path. `initData` opens a full-install
 * session, streams that file into it and commits it with a PendingIntent that points back at this
 * activity. The installer's status then arrives in `onNewIntent`, which either shows the
 * confirmation screen or shows a toast with the outcome.
 */
package com.yj.zbsdk.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.widget.Toast
import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class InstallActivity : BaseActivity() {

    private fun createIntentSender(): IntentSender {
        val intent = Intent(this, InstallActivity::class.java).apply {
            action = ACTION_INSTALL
        }
        // The PendingIntent targets this activity with ACTION_INSTALL, so the installer's
        // asynchronous result comes back here. FLAG_MUTABLE lets the installer add its status
        // extras to the intent.
        val pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
        return pi.intentSender
    }

    private fun install() {
        val packageInstaller = packageManager.packageInstaller
        val sp = PackageInstaller.SessionParams(
            PackageInstaller.SessionParams.MODE_FULL_INSTALL
        )
        // The session id from createSession is needed to reopen the session for writing.
        val id = packageInstaller.createSession(sp)
        val session = packageInstaller.openSession(id)
        try {
            writeAssetsApk2Session(session, "huawei.apk")
            // commit returns at once, and the outcome is delivered later through the intent
            // sender.
            session.commit(createIntentSender())
        } catch (e: Exception) {
            // Any failure while writing or committing abandons the session and rethrows. The
            // finally block closes the session whether or not this happens.
            session.abandon()
            throw e
        } finally {
            session.close()
        }
    }

    // Copies the APK file passed in the "file" extra into the install session
    @Throws(IOException::class)
    private fun writeAssetsApk2Session(session: PackageInstaller.Session, apkName: String) {
        val filePath = intent.getStringExtra("file")!!
        "${filePath}文件${File(filePath).exists()}"
        // readBytes loads the whole APK into memory, and length -1 tells openWrite that the size
        // is unknown.
        FileInputStream(File(filePath)).use { input ->
            session.openWrite("apk", 0, -1).use { output ->
                output.write(input.readBytes())
            }
        }
    }

    override fun onBindLayout(): Int =
        R.layout.zb_activity_install

    override fun initData() {
        // A missing "file" extra makes the !! in writeAssetsApk2Session throw.
        install()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        when (intent?.action) {
            ACTION_INSTALL -> {
                val extras = intent.extras
                if (extras != null) {
                    val status = extras.getInt(PackageInstaller.EXTRA_STATUS)
                    when (status) {
                        PackageInstaller.STATUS_SUCCESS ->
                            Toast.makeText(ActivityStackManager.getApplication(), "安装成功", Toast.LENGTH_SHORT).show()
                        // The system confirmation screen comes from EXTRA_INTENT, and the final
                        // status arrives later as another callback.
                        PackageInstaller.STATUS_PENDING_USER_ACTION -> startActivity(extras.get(Intent.EXTRA_INTENT) as Intent)
                        else -> {
                            // Any other status shows the installer's message.
                            val message = extras.getString(PackageInstaller.EXTRA_STATUS_MESSAGE)
                            Toast.makeText(ActivityStackManager.getApplication(), message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_INSTALL = "com.yj.zbsdk.core.INSTALL_APK"

        @JvmStatic
        fun to(context: Context, fileUrl: String) {
            val i = Intent(context, InstallActivity::class.java).apply {
                action = ACTION_INSTALL
                putExtra("file", fileUrl)
            }
            context.startActivity(i)
        }
    }

}
