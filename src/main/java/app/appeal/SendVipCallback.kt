/*
 * Turns a send-VIP response into a Zb_SendVipData for a VipApi.SendVipListener. The "data" object
 * is mapped onto the class's public fields, has_vip_info is mapped as a nested object, and the
 * "power" and "vips" arrays become typed lists before the listener is called.
 */
package app.appeal

import app.web.core.net.http.callback.Response
import app.web.core.net.http.callback.ResponseCallback
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.zb_vip.Zb_HasVipInfoData
import com.yj.zbsdk.data.zb_vip.Zb_SendPowerData
import com.yj.zbsdk.data.zb_vip.Zb_SendVipData
import com.yj.zbsdk.data.zb_vip.Zb_SendVipRuleData
import org.json.JSONObject

/**
 * SendVip 回调
 */
public class SendVipCallback(private val listener: VipApi.SendVipListener) : ResponseCallback<String>() {

    override fun onResponse(response: Response<String, String>) {
        val json = response.body().toString()
        val jsonObject = JSONObject(json)
        val data = JSONObjectInUtils.getPublicFiled(jsonObject.getJSONObject("data"), Zb_SendVipData::class.java)
        data.has_vip_info = JSONObjectInUtils.getPublicFiled(jsonObject.getJSONObject("data").getJSONObject("has_vip_info"), Zb_HasVipInfoData::class.java)
        // getJSONArray throws if "power" or "vips" is absent or not an array, so both are required
        // for onSendVip to run.
        data.power = JSONObjectInUtils.getArrayList(jsonObject.getJSONObject("data").getJSONArray("power"),Zb_SendPowerData::class.java)
        data.vips = JSONObjectInUtils.getArrayList(jsonObject.getJSONObject("data").getJSONArray("vips"),Zb_SendVipRuleData::class.java)

        listener.onSendVip(data)
    }
}
