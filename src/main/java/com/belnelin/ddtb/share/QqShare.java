/*
 * Wraps the Tencent QQ SDK for three kinds of share, each packing a Bundle from a
 * ShareContentEntity or a file path and handing it, with a fresh QqUiListener, to the Tencent
 * instance created in the constructor. The app id comes from TaskDataManager, and the activity is
 * kept because every share call and the app name lookup need it.
 */
package com.belnelin.ddtb.share;

import android.app.Activity;
import android.os.Bundle;

import com.landario.common_dealer.entity.ShareContentEntity;
import com.tencent.tauth.Tencent;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.manager.TaskDataManager;

import listener.QqUiListener;

import java.util.ArrayList;

public class QqShare {
    private Tencent tencent;

    public QqShare(Activity activity) {
        this.activity = activity;
        // The Tencent instance is built from the application context, while shares are launched
        // from the stored activity.
        tencent = Tencent.createInstance(TaskDataManager.getInstance().getQqShareAppId(), activity.getApplicationContext());
    }

    /**
     * Assigned in the constructor before tencent is created; used as the host for every share call
     * and for reading app_name.
     */
    private Activity activity;

    public Tencent getTencent() {
        return tencent;
    }
    public void shareWebToQq(ShareContentEntity record) {
        final Bundle params = new Bundle();
        String picUrl;
        // shareType 1 takes fileUrl as the picture and any other value takes iconUrl; shareToQzone
        // applies the same rule.
        if (record.shareType == 1) {
            picUrl = record.fileUrl;
        } else {
            picUrl = record.iconUrl;
        }
        params.putInt("req_type", 1);
        params.putString("title", record.title);
        params.putString("summary", record.subTitle);
        params.putString("targetUrl", record.shareUrl);
        params.putString("imageUrl", picUrl);
        params.putString("appName", activity.getString(R.string.app_name));
        tencent.shareToQQ(activity, params, new QqUiListener());
    }
    /**
     * Sends a local image by path rather than by URL, so the file must already exist; ShareHelper
     * passes the cached path from ShareContentEntity.getPath.
     */
    public void shareImageToQq(String filePath) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", filePath);
        params.putString("appName", activity.getString(R.string.app_name));
        params.putInt("cflag", 2);
        tencent.shareToQQ(activity, params, new QqUiListener());
    }
    public void shareToQzone(ShareContentEntity record) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", record.title);
        params.putString("summary", record.subTitle);
        params.putString("targetUrl", record.shareUrl);
        // Qzone takes the image as a list, so the single chosen URL is wrapped in an ArrayList.
        ArrayList<String> imageUrls = new ArrayList<>();
        if (record.shareType == 1) {
            imageUrls.add(record.fileUrl);
        } else {
            imageUrls.add(record.iconUrl);
        }
        params.putStringArrayList("imageUrl", imageUrls);
        params.putInt("cflag", 1);
        tencent.shareToQzone(activity, params, new QqUiListener());
    }
}
