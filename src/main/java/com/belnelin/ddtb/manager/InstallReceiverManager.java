/*
 * Listens for package added and replaced broadcasts and hands the installed package name to a
 * callback. The receiver stores the name in a field and posts message 50001 to a MessageHandler
 * whose listener is this object. handleMsg then passes the stored name to the callback, so the
 * callback runs from the handler and not inside onReceive. registerReceiver must be called before
 * broadcasts can arrive, and unregisterReceiver detaches the receiver and drops any queued
 * message.
 */
package com.belnelin.ddtb.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Message;

import androidx.annotation.NonNull;

import app.config.MessageHandler;

import com.landario.common_dealer.utils.CallerLogUtils;

import java.util.Objects;

public class InstallReceiverManager implements MessageHandler.MessageListener {
    private static final String TAG = "InstallReceiverManager";
    private InstallReceiver installReceiver;
    private final Context context;
    private final MessageHandler handler;
    /**
     * Written by the receiver and read in handleMsg. If two broadcasts arrive before the message
     * is handled, the earlier message is removed and only the latest name is delivered.
     */
    private String installedPackage;
    private final InstallCallback callback;

    public interface InstallCallback {
        void onPackageInstalled(String installedPackage);
    }

    public InstallReceiverManager(Context context, @NonNull InstallCallback callback) {
        this.context = context;
        this.callback = callback;
        this.handler = new MessageHandler(this);
    }

    // 注册安装广播
    public void registerReceiver() {
        if (installReceiver == null) {
            installReceiver = new InstallReceiver();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // The package broadcasts carry a package: data URI, so the filter must accept that scheme
        // to match them.
        intentFilter.addDataScheme("package");
        context.registerReceiver(installReceiver, intentFilter);
        CallerLogUtils.logError(TAG, "registerReceiver InstallReceiver success");
    }

    // 取消注册广播
    public void unregisterReceiver() {
        if (installReceiver != null) {
            CallerLogUtils.logError(TAG, "unregisterReceiver InstallReceiver");
            context.unregisterReceiver(installReceiver);
            // Clearing the field makes repeated unregister calls skip unregisterReceiver.
            installReceiver = null;
        }
        if (handler != null) {
            handler.removeMessages(50001);
        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 50001) {
            //安装完成回调
            callback.onPackageInstalled(installedPackage);
        }
    }

    private class InstallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            CallerLogUtils.logError(TAG, "安装了应用回调==" + action);

            if (Intent.ACTION_PACKAGE_REPLACED.equals(action)
                    || Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                // For a URI of package:com.example.app the scheme-specific part is
                // com.example.app; requireNonNull throws if the intent carries no data.
                Uri data = Objects.requireNonNull(intent.getData());
                installedPackage = data.getSchemeSpecificPart();
                handler.removeMessages(50001);
                handler.sendEmptyMessage(50001);

                CallerLogUtils.logError(TAG, "=安装包名=" + installedPackage);
            }
        }
    }
}
