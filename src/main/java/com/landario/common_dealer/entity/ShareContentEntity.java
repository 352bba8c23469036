/*
 * Share payload holding a bitmap, file and icon addresses, a link, texts and a size, plus a helper
 * that maps the chosen address to a cache file path.
 */
package com.landario.common_dealer.entity;

import android.content.Context;
import android.graphics.Bitmap;

import com.landario.common_dealer.utils.CacheDirUtils;
import com.landario.common_dealer.utils.CallerLogUtils;

public class ShareContentEntity extends BaseEntity {

    public int shareType;//1时使用fileUrl，否则使用iconUrl
    private static final long serialVersionUID = 1L;

    public Bitmap bitmap;//分享用的图片
    public String fileUrl;

    public String shareUrl;

    public String title="打卡日历";//分享标题
    public String subTitle="";//子标题
    public String iconUrl;//预览图

    public int width;
    public int height;

    /**
     * Picks fileUrl when shareType is 1 and iconUrl otherwise, takes the text after its last
     * slash, prefixes sharev2 and appends the result to the cache directory string with no
     * separator added here. With shareType 0 and an icon ending in img/pic.png, the result is the
     * cache directory followed by sharev2pic.png. An address with no slash is used whole, and a
     * null chosen field throws NullPointerException.
     */
    public String getPath(Context mContext) {
        String temp=shareType==1?fileUrl:iconUrl;
        String tempName="sharev2"+temp.substring(temp.lastIndexOf("/") + 1);
        String tempPath=CacheDirUtils.getCacheDir(mContext) + tempName;
        CallerLogUtils.logError("path",tempPath);

        return  tempPath;
    }
}
