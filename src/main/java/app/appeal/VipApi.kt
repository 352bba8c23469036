/*
 * Wraps the VIP HTTP calls. Each method builds a request for an ApiConfig URL, sends the
 * ConfigManager token as the "authorization" header, and passes the parsed "data" object to a
 * listener. The two fetch methods hand parsing to VipDataCallback and SendVipCallback. createOrder
 * and claimVip parse inline, in callbacks built with the context and a loading text. createOrder
 * reads vipId and amount from this instance, so callers set them first.
 */
package app.appeal

import android.content.Context
import app.web.core.ApiConfig
import app.web.bridge.CreateOrderListener
import app.web.core.net.http.HttpClient
import app.web.core.net.http.callback.Response
import app.web.core.net.http.callback.ResponseCallback
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.zb_vip.Zb_CreateOrderData
import com.yj.zbsdk.data.zb_vip.Zb_SendVipData
import com.yj.zbsdk.data.zb_vip.Zb_VipData
import org.json.JSONObject

/**
 * VIP相关的网络请求
 */
public class VipApi(private val context: Context) {

    /**
     * Sent as "vip_id" by createOrder; it stays empty unless a caller assigns it.
     */
    public var vipId: String = ""
    /**
     * Sent as "amount" by createOrder, with the same rule as vipId.
     */
    public var amount: String = ""

    /**
     * No context or loading text goes to this callback, unlike createOrder and claimVip.
     */
    public fun fetchVipData(listener: VipDataListener) {
        HttpClient.callRequest(ApiConfig.vipDataUrl())
            .header("authorization",ConfigManager.getInstance().getToken())
            .execute(VipDataCallback(listener))
    }

    public fun fetchSendVipData(listener: SendVipListener) {
        HttpClient.callRequest(ApiConfig.sendVipDataUrl())
            .header("authorization",ConfigManager.getInstance().getToken())
            .execute(SendVipCallback(listener))
    }

    /**
     * Passes type through as the "type" param alongside the current vipId and amount.
     */
    public fun createOrder(type: String, listener: CreateOrderListener) {
        HttpClient.paramRequest(ApiConfig.createOrderUrl())
            .param("type", type)
            .param("vip_id", vipId)
            .param("amount", amount)
            .header("authorization",ConfigManager.getInstance().getToken())
            .execute(object : ResponseCallback<String>(context, "加载中") {
                override fun onResponse(response: Response<String, String>) {
                    val json = response.body().toString()
                    val jsonObject = JSONObject(json)
                    // getJSONObject throws if "data" is missing or not an object, and then the
                    // listener is never called.
                    val data = JSONObjectInUtils.getPublicFiled(jsonObject.getJSONObject("data"), Zb_CreateOrderData::class.java)

                    listener.onOrderCreated(data)
                }
            })
    }

    public fun claimVip(listener: ExpireTimeListener) {
        HttpClient.paramRequest(ApiConfig.claimVipUrl())
            .header("authorization",ConfigManager.getInstance().getToken())
            .execute(object : ResponseCallback<String>(context, "领取中"){
                override fun onResponse(response: Response<String, String>) {
                    val json = response.body().toString()
                    val jsonObject = JSONObject(json)
                    // optInt yields 0 when expire_time is absent or not numeric, so the listener
                    // gets 0 instead of an error.
                    val expireTime = jsonObject.getJSONObject("data").optInt("expire_time")

                    listener.onExpireTime(expireTime)
                }
            })
    }

    public interface VipDataListener {
        public fun onVipData(data: Zb_VipData)
    }

    public  interface SendVipListener {
        public fun onSendVip(data: Zb_SendVipData)
    }

    public interface ExpireTimeListener {
        public fun onExpireTime(expireTime: Int)
    }

}
