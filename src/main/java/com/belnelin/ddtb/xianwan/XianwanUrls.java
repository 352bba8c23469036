/*
 * Builds the request URLs for a remote H5 task service and signs them. Each URL builder appends a
 * fixed endpoint, a query from buildCommonParams and a keycode from buildKeycode, then logs the
 * URL and returns it. Both helpers read the same live values on every call: SDK level, cached
 * IMEI, device id, app id and the user id from SpUtils. So the query and its keycode describe the
 * same request when they are built together.
 */
package com.belnelin.ddtb.xianwan;

import android.content.Context;
import android.os.Build;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.SignUtils;
import com.landario.common_dealer.utils.SpUtils;

/**
 * 闲玩接口类
 */
public class XianwanUrls {

    //详情
    public static String buildPageUrl(Context context,int adId ,String targetUrl) {
        // targetUrl is appended as a raw path after the host with no encoding, so it should not
        // start with a slash; for example "a/b" gives host/a/b?ptype=2&...&keycode=...
        StringBuilder sb = new StringBuilder();
        sb.append("https://h5.17xianwan.com/");
        sb.append(targetUrl);
        sb.append("?");
        sb.append(buildCommonParams(context, adId,""));
        sb.append("&keycode=").append(buildKeycode(context, adId));
        CallerLogUtils.logError("闲玩详情地址===", sb.toString());
        return sb.toString();
    }

    //广告详情
    public static String buildAdInfoUrl(Context context,int adId) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://h5.17xianwan.com/try/API/try_api_adInfo");
        sb.append("?");
        sb.append(buildCommonParams(context, adId,""));
        sb.append("&keycode=").append(buildKeycode(context, adId));
        CallerLogUtils.logError("闲玩详情地址===", sb.toString());
        return sb.toString();
    }

    //闲玩下载地址
    public static String buildAdClickUrl(Context context,int adId){
        StringBuilder sb = new StringBuilder();
        sb.append("https://h5.17xianwan.com/try/API/try_api_adClick");
        sb.append("?");
        // The action=UserClick& prefix comes before ptype in the query but is not part of the
        // keycode input.
        sb.append(buildCommonParams(context, adId,"action=UserClick&"));
        sb.append("&keycode=").append(buildKeycode(context, adId));
        CallerLogUtils.logError("闲玩下载地址===", sb.toString());
        return sb.toString();
    }

    //闲玩获取福利接口
    public static String buildAwardUrl(Context context,int adId){
        StringBuilder sb = new StringBuilder();
        sb.append("https://h5.17xianwan.com/getaward");
        sb.append("?");
        sb.append(buildCommonParams(context, adId,""));
        sb.append("&keycode=").append(buildKeycode(context, adId));
        CallerLogUtils.logError("闲玩福利地址===", sb.toString());
        return sb.toString();
    }

    //导航页
    public static String buildNavigationUrl(Context context,int adId) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://h5.17xianwan.com/adwall/api/actnavigation");
        sb.append("?");
        sb.append(buildCommonParams(context, adId,""));
        sb.append("&keycode=").append(buildKeycode(context, adId));
        CallerLogUtils.logError("闲玩详情地址===", sb.toString());
        return sb.toString();
    }

    //查看客服
    public static String buildServiceUrl(Context context,int adId,int type) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://h5.17xianwan.com/try/try_cpl_strategy.aspx");
        sb.append("?");
        // type is added to the query only; buildKeycode does not include it.
        sb.append(buildCommonParams(context, adId,"type="+type+"&"));
        sb.append("&keycode=").append(buildKeycode(context, adId));
        CallerLogUtils.logError("闲玩客服地址===", sb.toString());
        return sb.toString();
    }

    //公共信息
    public static String buildCommonParams(Context context,int adId,String param) {
        // param becomes part of the format string itself, so it must be empty or end with '&' and
        // contain no '%'. appsign uses %d, so userId must be an integer type or format throws.
        // With param "" and adId 7 the result is
        // ptype=2&androidosv=<SDK_INT>&msaoaid=<imei>&appid=...&deviceid=<id>&appsign=<userId>&adid=7&xwversion=2.
        // A null getUserInfo() throws NullPointerException.
        return String.format(
                param+"ptype=2&androidosv=%s&msaoaid=%s&appid=%s&deviceid=%s&appsign=%d&adid=%d&xwversion=2",
                Build.VERSION.SDK_INT,//androidosv
                PhoneInfoUtils.getImeiFromCache(),//msaoaid
                "YOUR_APP_ID",//appid
                PhoneInfoUtils.getDeviceId2(context),//deviceid
                SpUtils.getInstance().getUserInfo().userId,//appsign
                adId//广告id
        );
    }

    //参数签名
    public static String buildKeycode(Context context,int adId){
        // Joins ptype, deviceid, msaoaid, androidosv, appid, appsign and adid in this order, which
        // differs from the query order, then the secret, and signs the result with SignUtils.sign.
        // Changing the order or any value changes the keycode. A null IMEI is appended as "null",
        // the same text String.format puts in the query.
        StringBuilder sb = new StringBuilder();
        sb.append(2);//ptype
        sb.append(PhoneInfoUtils.getDeviceId2(context));//deviceid
        sb.append(PhoneInfoUtils.getImeiFromCache());//msaoaid
        sb.append(Build.VERSION.SDK_INT);//androidosv
        sb.append("YOUR_APP_ID");//appid
        sb.append(SpUtils.getInstance().getUserInfo().userId);//appsign
        sb.append(adId);//adid
        sb.append("YOUR_APP_SECRET");//签名key
        return SignUtils.sign(sb.toString());
    }

    //提交游戏id
    public static String buildSubmitGameIdUrl(Context context,int adId) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://h5.17xianwan.com/submitGameId");
        sb.append("?");
        sb.append(buildCommonParams(context, adId,""));
        sb.append("&keycode=").append(buildKeycode(context, adId));
        CallerLogUtils.logError("闲玩详情地址===", sb.toString());
        return sb.toString();
    }
}
