/*
 * Opens the app's screens by class name (the library layer does not link to the app's classes):
 * login, dream detail, ringtone search and the web page of a discovery entry.
 */
package com.landario.common_dealer.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.landario.common_dealer.entity.JumpDoBean;

public class GotoManager {

    private static final String APP = "com.belnelin.ddtb";

    private static Intent intent(Context context, String className) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void toLogin(Context context) {
        context.startActivity(intent(context, APP + ".ui.login.LoginActivity"));
    }

    public static void toMainActivity(Context context, String copyText, boolean isNewUser) {
        context.startActivity(intent(context, APP + ".ui.main.TabsActivity")
                .putExtra("copy", copyText).putExtra("isNew", isNewUser));
    }




    public static void toDreamDetail(Context context, String id) {
        context.startActivity(intent(context, APP + ".ui.main.find.dreamdetail.DreamDetailActivity").putExtra("id", id));
    }

    public static void toRingSearch(Context context) {
        context.startActivity(intent(context, APP + ".ui.main.callshow.search.SearchActivity"));
    }

    /**
     * Opens the entry's url in the app's web page; an entry without one does nothing.
     */
    public static void toJumpDoComplex(JumpDoBean bean, Context context) {
        if (bean == null || bean.url == null || bean.url.isEmpty()) {
            return;
        }
        context.startActivity(intent(context, APP + ".ui.webview.ComplexWebViewActivity")
                .putExtra("url", bean.url).putExtra("title", bean.title));
    }
}
