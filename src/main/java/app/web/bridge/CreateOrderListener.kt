package app.web.bridge

import com.yj.zbsdk.data.zb_vip.Zb_CreateOrderData

/** Receives a created membership order (to be paid by the host). */
interface CreateOrderListener {
    fun onOrderCreated(data: Zb_CreateOrderData)
}
