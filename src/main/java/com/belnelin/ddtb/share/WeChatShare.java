/*
 * Sends text, image, webpage or video messages to WeChat through its open SDK. Public methods wrap
 * their arguments in a private ShareContent subclass, and sendContent checks that the client is
 * installed and branches on getType to a sender. Each sender fills a WXMediaMessage, attaches a
 * JPEG thumbnail from compressThumb, tags the request with a timestamped transaction and calls
 * sendReq with the chat or timeline scene. One instance, created on the first getInstance call,
 * holds the IWXAPI registered with the app id from TaskDataManager and the Context it was first
 * given.
 */
package com.belnelin.ddtb.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.Toast;

import com.landario.common_dealer.entity.ShareContentEntity;
import com.landario.common_dealer.utils.InputToastHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.manager.TaskDataManager;

import java.io.ByteArrayOutputStream;

public class WeChatShare {
    private static WeChatShare instance;
    /***
     * 普通构造方法+类内部持有单例变量,就可以达到被单例,不可多例的效果了,
     * 然后通过调用{@link #getInstance(Context)} 才能返回本类的对象
     * @param context
     */
    private WeChatShare(Context context) {
        // Registration happens once, inside the single instance's constructor.
        this.context = context;
        registerWxApi(context);
    }
    private String buildTransaction(final String type) {
        // Appends the current millis to the type; e.g. "webpage" at millis 12345 gives
        // "webpage12345", and a null type yields just "12345".
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Values returned by ShareContent.getType and matched in sendContent's switch.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_WEBPAGE = 3;
    public static final int TYPE_VIDEO = 4;

    /**
     * Assigned directly to req.scene by every sender.
     */
    public static final int SCENE_SESSION = 0;// 聊天界面
    public static final int SCENE_TIMELINE = 1;// 朋友圈

    private Context context;
    private IWXAPI wxApi;

    public static WeChatShare getInstance(Context context) {
        // The context of later calls is ignored once the instance exists.
        if (instance == null) {
            instance = new WeChatShare(context);
        }
        return instance;
    }
    //************************************* 构建分享内容 *************************************//
    private abstract class ShareContent {
        protected abstract int getType();

        protected abstract String getTitle();

        protected abstract String getDescription();

        protected abstract String getUrl();

        protected abstract Bitmap getBitmap();
    }

    private class TextContent extends ShareContent {

        public TextContent(String text) {
            super();
            this.text = text;
        }

        private String text;

        @Override
        protected int getType() {
            return TYPE_TEXT;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getDescription() {
            return text;
        }

        @Override
        protected String getUrl() {
            return null;
        }

        @Override
        protected Bitmap getBitmap() {
            return null;
        }
    }

    private class ImageContent extends ShareContent {

        private Bitmap bitmap;
        /**
         * Set only by the int constructor, while getBitmap returns only the bitmap field, so
         * content built from a resource id yields a null bitmap.
         */
        private int resId;

        @Override
        protected Bitmap getBitmap() {
            return bitmap;
        }

        public ImageContent(Bitmap bitmap) {
            super();
            this.bitmap = bitmap;
        }

        public ImageContent(int resId) {
            super();
            this.resId = resId;
        }

        @Override
        protected int getType() {
            return TYPE_IMAGE;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getDescription() {
            return null;
        }

        @Override
        protected String getUrl() {
            return null;
        }
    }

    private class WebpageContent extends ShareContent {

        @Override
        protected Bitmap getBitmap() {
            return bitmap;
        }

        private Bitmap bitmap;

        public WebpageContent(String title, String description, String url, Bitmap bitmap) {
            super();
            this.title = title;
            this.description = description;
            this.url = url;
            this.bitmap = bitmap;
        }

        private String title;
        private String description;
        private String url;

        @Override
        protected int getType() {
            return TYPE_WEBPAGE;
        }

        @Override
        protected String getTitle() {
            return title;
        }

        @Override
        protected String getDescription() {
            return description;
        }

        @Override
        protected String getUrl() {
            return url;
        }
    }

    private class VideoContent extends ShareContent {

        public VideoContent(String url) {
            super();
            this.url = url;
        }

        private String url;

        @Override
        protected int getType() {
            return TYPE_VIDEO;
        }

        @Override
        protected String getUrl() {
            return url;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getDescription() {
            return null;
        }

        @Override
        protected Bitmap getBitmap() {
            return null;
        }
    }

    /**
     * Each factory below overwrites its field with the newest object, so only the last content of
     * each kind is kept.
     */
    private ShareContent imageContent;
    private ShareContent textContent;
    private ShareContent webpageContent;
    private ShareContent videoContent;


    private ShareContent imageFromResource(int resId) {
        imageContent = new ImageContent(resId);
        return imageContent;
    }

    private ShareContent imageFromBitmap(Bitmap bitmap) {
        imageContent = new ImageContent(bitmap);
        return imageContent;
    }

    private ShareContent textFromString(String text) {
        textContent = new TextContent(text);
        return textContent;
    }

    private ShareContent videoFromUrl(String url) {
        videoContent = new VideoContent(url);
        return videoContent;
    }

    private ShareContent webpageFromEntry(String title, String description, String url, Bitmap bitmap) {
        webpageContent = new WebpageContent(title, description, url, bitmap);
        return webpageContent;
    }

    private void registerWxApi(Context context)
    {
        // The same app id is used both to create and to register the API.
        wxApi = WXAPIFactory.createWXAPI(context, TaskDataManager.getInstance().getWxShareAppIdDkrl());
        wxApi.registerApp(TaskDataManager.getInstance().getWxShareAppIdDkrl());
    }


    /**
     * 判断微信客户端是否存在
     *
     * @return true 表示安装了微信客户端；false 表示未安装微信客户端
     */
    private boolean isWxAvailable() {
        // If the SDK reports no install, the package manager is asked for com.tencent.mm, and only
        // NameNotFoundException yields false.
        if (wxApi.isWXAppInstalled()) {
            return true;
        }
        synchronized (context) {
            try {
                PackageManager manager = context.getPackageManager();
                manager.getPackageInfo("com.tencent.mm", PackageManager.GET_SIGNATURES);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return true;
    }

    //***************************************  发送分享 ***************************************//

    private void sendContent(ShareContent content, int scene) {
        // When the client is not available, a toast is shown and nothing is sent.
        if (!isWxAvailable()) {
            InputToastHelper.showFilteredToast("");
            return;
        }
        // A type outside the four constants falls through without sending.
        switch (content.getType()) {
            case TYPE_TEXT:
                sendText(content, scene);
                break;
            case TYPE_IMAGE:
                sendImage(content, scene);
                break;
            case TYPE_WEBPAGE:
                sendWebpage(content, scene);
                break;
            case TYPE_VIDEO:
                sendVideo(content, scene);
                break;
        }
    }

    /**
     * 发送文字
     *
     * @param contentText
     */
    private void sendText(ShareContent contentText, int scence) {
        String text = contentText.getDescription();

        // 初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        // The same string fills both the text object and the message description.
        textObj.text = text;

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("textshare");
        // transaction字段用于唯一标识一个请求
        req.message = msg;

        req.scene = scence;
        // 调用api接口发送数据到微信
        wxApi.sendReq(req);
    }

    /**
     * 发送图片文件
     *
     * @param contentBitmap
     */
    private void sendImage(ShareContent contentBitmap, int scence) {
        // bmp must be non-null; the full bitmap goes into WXImageObject and a scaled copy becomes
        // the thumbnail.
        Bitmap bmp = contentBitmap.getBitmap();

        // 初始化 WXImageObject 和 WXMediaMessage 对象
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = compressThumb(thumbBmp, false);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = scence;
        // 调用api接口发送数据到微信
        wxApi.sendReq(req);
    }


    /**
     * 发送网页
     */
    private void sendWebpage(ShareContent contentWeb, int scence) {
        // 初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = contentWeb.getUrl();

        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = contentWeb.getTitle();
        msg.description = contentWeb.getDescription();

        Bitmap thumb = contentWeb.getBitmap();
        // A null thumbnail only shows a toast; the request is still sent, without thumbData.
        if (thumb == null) {
            Toast.makeText(context, "图片不能为空", Toast.LENGTH_SHORT).show();
        } else {
            msg.thumbData = compressThumb(thumb, false);
        }

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;

        req.scene = scence;
        // 调用api接口发送数据到微信
        wxApi.sendReq(req);
    }

    /**
     * 发送视频
     */
    private void sendVideo(ShareContent contentVideo, int scence) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = contentVideo.getUrl();

        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = contentVideo.getTitle();
        msg.description = contentVideo.getDescription();

        // The thumbnail is the app logo, not the content; the decoded logo is recycled once
        // scaled, and the scaled copy goes to compressThumb without recycling.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        thumb.recycle();
        msg.thumbData = compressThumb(thumbBmp, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = scence;

        wxApi.sendReq(req);
    }


    // ***************************************** 缩略图处理 ******************************************/

    /**
     * 缩略图大小
     */
    private static final int THUMB_SIZE = 120;

    /**
     * Draws the top-left square of side min(width, height) onto an RGB_565 bitmap with identical
     * src and dst rects, so there is no scaling, and returns it as JPEG at quality 50; e.g.
     * 300x200 keeps columns 0 to 199. When recycle is true, bmp is recycled after drawing. The
     * loop repeats only if closing the stream throws, with the side reset to the height.
     */
    public byte[] compressThumb(Bitmap bmp, boolean recycle) {
        int croplenth;
        if (bmp.getHeight() > bmp.getWidth()) {// 宽和高 哪个小用哪个
            croplenth = bmp.getWidth();
            croplenth = bmp.getWidth();
        } else {
            croplenth = bmp.getHeight();
            croplenth = bmp.getHeight();
        }
        Bitmap ThumbBitmap = Bitmap.createBitmap(croplenth, croplenth, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(ThumbBitmap);
        // 关闭输出流失败时按高度重新裁剪
        while (true) {
            Rect src = new Rect(0, 0, croplenth, croplenth);
            Rect dst = new Rect(0, 0, croplenth, croplenth);
            canvas.drawBitmap(bmp, src, dst, null);
            if (recycle) {
                bmp.recycle();
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 50, output);
            // The thumbnail is recycled once compressed; only the byte array leaves this method.
            ThumbBitmap.recycle();
            byte[] result = output.toByteArray();
            try {
                output.close();
                return result;
            } catch (Exception e) {
                croplenth = bmp.getHeight();
                croplenth = bmp.getHeight();
            }
        }
    }

    /**************************************************** 对外api **********************************************/

    /**
     * 分享网页到朋友圈
     */
    public void shareWebpageToTimeline(ShareContentEntity record, Bitmap thumb) {
        // Webpage shares take title, subTitle and shareUrl from the record and use thumb as the
        // thumbnail.
        WebpageContent wx = (WebpageContent) webpageFromEntry(record.title, record.subTitle, record.shareUrl, thumb);
        sendContent(wx, SCENE_TIMELINE);
    }

    /**
     * 分享图片到朋友圈
     */
    public void shareImageToTimeline(Bitmap bmp) {
        // The bitmap is sent as the image and is also the source of its own thumbnail.
        ImageContent wx = (ImageContent) imageFromBitmap(bmp);
        sendContent(wx, WeChatShare.SCENE_TIMELINE);
    }

    /**
     * 分享网页到朋友
     *
     */
    public void shareWebpageToSession(ShareContentEntity record, Bitmap thumb) {
        // Same content as shareWebpageToTimeline, sent to the chat scene instead.
        WebpageContent wx = (WebpageContent) webpageFromEntry(record.title, record.subTitle, record.shareUrl, thumb);
        sendContent(wx, SCENE_SESSION);
    }

    /**
     * 分享图片好友
     *
     * @param bmp
     */
    public void shareImageToSession(Bitmap bmp) {
        // Same path as shareImageToTimeline, sent to the chat scene instead.
        ImageContent wx = (ImageContent) imageFromBitmap(bmp);
        sendContent(wx, WeChatShare.SCENE_SESSION);
    }

}
