/*
 * Drives the sharing of one ShareContentEntity to WeChat, QQ, Qzone, the clipboard or the album.
 * startShare records the channel and link id, then, depending on what is already held, fetches the
 * content from the server (mode 1 only), loads the picture, or shares at once. loadShareImage
 * tries the locally cached file first and otherwise downloads and caches it; every successful path
 * ends in dispatchShare, which routes by channel and shareType. Progress and errors reach the
 * OnShareClickListener, and shareContent keeps its bitmap between calls, so a second share skips
 * both the fetch and the download.
 */
package com.belnelin.ddtb.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.landario.common_dealer.entity.ShareContentEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.BitmapFileUtils;
import com.landario.common_dealer.utils.ImageLoader;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetShareLinkRequest;
import com.belnelin.ddtb.http.result.ShareLinkResult;
import com.belnelin.ddtb.manager.TaskDataManager;

import callback.ImageLoadCallback;
import config.ShareConfig;
import listener.OnShareClickListener;

/**
 * 分享辅助类,
 * 基本流程:
 * <p>
 * 1.可先调用{@link #setShareContent(ShareContentEntity)} 设置分享内容,未设置时按分享ID从接口获取;
 * 2.再调用{@link #share(int, int)} 或 {@link #startShare(int, int, boolean)}进行分享,设置好分享渠道和获取分享内容的接口ID
 * 加载和分享的状态通过{@link OnShareClickListener} 回调
 */
public class ShareHelper implements ShareConfig {

    private WeChatShare wxShare;
    private QqShare qqShare;

    /**
     * Held across calls; content set by setShareContent or fetched from the server, and its bitmap
     * once loaded.
     */
    private ShareContentEntity shareContent;
    private Activity activity;
    /**
     * Only 1 triggers the server fetch; with any other mode and no content set, fetchShareLink
     * calls onBegin and then does nothing.
     */
    private int mode;
    private int channel;
    private int linkId;
    /**
     * When true, the fetched shareUrl is replaced by the xinranShare config value.
     */
    private boolean useXinranLink;

    public void setShareContent(ShareContentEntity shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * 第一步:加载分享图片资源
     */
    private void loadShareImage() {
        /**
         * 验证
         */
        if (shareContent == null  ||   (TextUtils.isEmpty(shareContent.fileUrl) && TextUtils.isEmpty(shareContent.iconUrl))) {
            // Fails with err0 when there is no content or neither picture URL is set.
            listener.onError(activity.getString(R.string.err0));
            return;
        }
        /**
         * 如果本地有缓存,就不需要再下载了,直接解码本地图片
         */
        boolean hasLoaded = false;
        // The cache lives at getPath(activity); a decode exception or a null bitmap counts as not
        // loaded and falls through to the download.
        if (BitmapFileUtils.exists(shareContent.getPath(activity))) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inPurgeable = true;
                shareContent.bitmap = BitmapFactory.decodeFile(shareContent.getPath(activity), options);
                hasLoaded = shareContent.bitmap != null;
            } catch (Exception e) {
                /**
                 * 发生异常,需要重新加载
                 */
                hasLoaded = false;
            }
        }
        /**
         * 如果已加载资源图片,直接进行分享
         */
        if (hasLoaded) {
            dispatchShare();
            return;
        }
        /**
         * 如果还未加载资源图片,需要下载图片,再进行回调
         * 根据分享类型选择图片地址
         */
        String url;
        // shareType 1 downloads fileUrl and any other value downloads iconUrl, matching the choice
        // QqShare makes.
        if (shareContent.shareType == 1) {
            url = shareContent.fileUrl;
        } else {
            url = shareContent.iconUrl;
        }
        ImageLoader.getInstance().loadBitmap(url, new ImageLoadCallback<Bitmap>() {

            @Override
            public void onCancel(Uri s) {
                listener.onError("");
            }

            @Override
            public void onFailure(Uri s, Throwable e) {
                listener.onError("");
            }

            @Override
            public void onSuccess(Uri s, Bitmap resource) {
                // onLoaded fires here before the bitmap is stored, and again inside dispatchShare.
                listener.onLoaded("", "");
                shareContent.bitmap = resource;
                /**
                 * 缓存到本地
                 */
                BitmapFileUtils.saveBitmap(shareContent.bitmap, shareContent.getPath(activity));
                dispatchShare();
            }
        });
    }

    //**********************************************分享************************************************************//

    private void fetchShareLink() {
        // onBegin fires before the mode check, for every mode.
        listener.onBegin();
        switch (mode) {
            case 1:
                HttpUtils.sendByPlatform(new RGetShareLinkRequest(linkId), new ApiResponseHandler(activity, ShareLinkResult.class) {
                    @Override
                    public void onFailure() {
                        listener.onError(ShareHelper.this.activity.getResources().getString(R.string.err0));
                    }

                    @Override
                    public void onParsed(BaseResult result) {
                        ShareLinkResult r = (ShareLinkResult) result;
                        if (r != null && r.isSuccess() && r.data != null) {
                            // Server content replaces anything set earlier; its picture is then
                            // loaded from cache or network.
                            shareContent = r.data;
                            if (useXinranLink) {
                                shareContent.shareUrl = TaskDataManager.getInstance().getConfigValue("xinranShare");
                            }
                            loadShareImage();
                        } else {
                            listener.onError(ShareHelper.this.activity.getResources().getString(R.string.err1));
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    public void prepareBitmap() {
        if (shareContent != null) {
            Bitmap bitmap = shareContent.bitmap;
        }
    }

    /**
     * 第二部:执行分享
     */
    public void share(int channel, int shareId) {
        // Always uses the server-provided shareUrl, never the xinranShare override.
        startShare(channel, shareId, false);
    }

    /**
     * Three cases: no content means fetch first; content without a bitmap means onBegin and then
     * load; content with a bitmap shares at once without onBegin.
     */
    public void startShare(int channel, int shareId, boolean useLocalShareLink) {
        this.channel = channel;
        this.linkId = shareId;
        this.useXinranLink = useLocalShareLink;
        if (shareContent == null) {
            fetchShareLink();
        } else {
            if (shareContent.bitmap == null) {
                listener.onBegin();
                loadShareImage();
            } else {
                dispatchShare();
            }
        }

    }

    private void shareMiniProgram() {
        // Hands the bitmap, its cache path, title and subtitle to TaskDataManager to be saved into
        // the album.
        TaskDataManager.getInstance().saveBitmapToAlbum(activity, shareContent.bitmap, shareContent.getPath(activity),shareContent.title ,shareContent.subTitle);
    }

    private void dispatchShare() {
        listener.onLoaded("", "");
        // Channels 1 to 6 are handled; any other value only triggers onLoaded. Channel 4 ignores
        // shareType, and channel 6 does nothing unless shareType is 1.
        switch (channel) {
            case 1://微信好友
                if (shareContent.shareType == 1) {
                    wxShare.shareImageToSession(shareContent.bitmap);
                } else {
                    wxShare.shareWebpageToSession(shareContent,shareContent.bitmap);
                }
                break;
            case 2://朋友圈
                if (shareContent.shareType == 1) {
                    wxShare.shareImageToTimeline(shareContent.bitmap);
                } else {
                    wxShare.shareWebpageToTimeline(shareContent,shareContent.bitmap);
                }
                break;
            case 3://qq
                if (shareContent.shareType == 1) {
                    // QQ image shares use the cached file path, written by saveBitmap after a
                    // download or found there by the cache check.
                    qqShare.shareImageToQq(shareContent.getPath(activity));
                } else {
                    qqShare.shareWebToQq(shareContent);
                }
                break;
            case 4://qq空间
                qqShare.shareToQzone(shareContent);
                break;
            case 5://复制链接
                ScreenUtils.copyToClipboard(shareContent.shareUrl, activity);
                InputToastHelper.showFilteredToast("分享链接已复制到剪贴板");
                break;
            case 6://保存小程序
                if (shareContent.shareType == 1) {
                    shareMiniProgram();
                }
                break;
        }
    }


    // ******************************** 对外api **********************************

    private OnShareClickListener listener;

    /**
     * WeChatShare is a process-wide instance built from the application context, while a new
     * QqShare is made for each helper with this activity.
     */
    public ShareHelper(Activity activity, int mode, OnShareClickListener listener) {
        this.activity = activity;
        this.mode = mode;
        this.listener = listener;
        this.wxShare = WeChatShare.getInstance(activity.getApplicationContext());
        qqShare = new QqShare(activity);
    }




}
