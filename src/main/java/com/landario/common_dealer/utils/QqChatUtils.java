/*
 * Opens a QQ chat or link through an ACTION_VIEW intent when the QQ package is installed, and
 * otherwise shows a short toast. Each public method checks installation first, then builds or
 * forwards the URI and starts the activity with the given context.
 */
package com.landario.common_dealer.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

public class QqChatUtils {

    /**
     * Fetches every installed package and compares names one by one; true on the first match with
     * the QQ package name.
     */
    private static boolean hasQqInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> infos = pm.getInstalledPackages(0);
        for (int i = 0; i < infos.size(); i++) {
            if ("com.tencent.mobileqq".equals(infos.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开QQ客户聊天
     *
     * @param context 上下文
     * @param qq      qq
     */
    public static void openQqWpaChat(Context context, String qq) {
        boolean hasInstall = hasQqInstalled(context);
        if (hasInstall) {
            // Same chat URI as openQqChat plus extra parameters for the customer-service variant;
            // qq is inserted unescaped as the uin value.
            String url = "mqqwpa://im/chat?chat_type=wpa" +
                    "&uin=" + qq +
                    "&chat_type=crm" +
                    "&src_type=web" +
                    "&web_src=http:://wpa.b.qq.com" +
                    "&version=1";
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(context, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 打开QQ聊天
     *
     * @param context 上下文
     * @param qq      qq
     */
    public static void openQqChat(Context context, String qq) {
        boolean hasInstall = hasQqInstalled(context);
        if (hasInstall) {
            // Builds the plain chat URI with the given number as uin.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(context, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开QQ链接
     */
    public static void openQqUrl(Context context,String url) {
        boolean hasInstall = hasQqInstalled(context);
        if (hasInstall) {
            // The URL is passed through as given, so its scheme decides which app handles it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(context, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
        }
    }
}
