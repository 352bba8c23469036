/*
 * Turns a VIP data response into a Zb_VipData for a VipApi.VipDataListener. The body text is
 * parsed as JSON, and the "data" object is mapped onto the class's public fields. The nested
 * objects has_vip_info, vip_rule and try_vip are then mapped one by one and assigned onto the
 * result before the listener runs.
 */
package app.appeal

import app.web.core.net.http.callback.Response
import app.web.core.net.http.callback.ResponseCallback
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.zb_vip.Zb_HasVipInfoData
import com.yj.zbsdk.data.zb_vip.Zb_TryVipData
import com.yj.zbsdk.data.zb_vip.Zb_VipData
import com.yj.zbsdk.data.zb_vip.Zb_VipRuleData
import org.json.JSONObject

/**
 * VipData 请求回调
 */
public class VipDataCallback(private val listener: VipApi.VipDataListener) : ResponseCallback<String>() {
    override fun onResponse(response: Response<String, String>) {
        val json = response.body().toString()
        val jsonObject = JSONObject(json)
        val data = JSONObjectInUtils.getPublicFiled(jsonObject.getJSONObject("data"), Zb_VipData::class.java)
        // All three nested objects are required; getJSONObject throws if any is missing or null,
        // and then onVipData is skipped.
        data.has_vip_info = JSONObjectInUtils.getPublicFiled(jsonObject.getJSONObject("data").getJSONObject("has_vip_info"), Zb_HasVipInfoData::class.java)
        data.vip_rule = JSONObjectInUtils.getPublicFiled(jsonObject.getJSONObject("data").getJSONObject("vip_rule"), Zb_VipRuleData::class.java)
        data.try_vip = JSONObjectInUtils.getPublicFiled(jsonObject.getJSONObject("data").getJSONObject("try_vip"), Zb_TryVipData::class.java)

        listener.onVipData(data)
    }
}
