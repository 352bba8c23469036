/*
 * Shows a membership purchase screen: it loads the user's membership state and plan list through
 * VipApi, then fills the header, a benefit comparison table and a two-column plan grid, and lets
 * the user pay. The chosen plan arrives two ways: initData preselects the first plan, and later
 * taps come through mAdapter's listener. Both paths push the plan id and price into mPresenter and
 * record vip_name. Paying opens PayDialog, where the WeChat path asks mPresenter to create an
 * order, stores its expire_time and hands the order to SDKManager's listener. A payment refresh
 * event from EventBus reloads the data and shows a success dialog built from vip_name and
 * expire_time.
 */
package com.yj.zbsdk.module.zb

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.api.helper.image.loader.ImageLoader
import app.web.bridge.CreateOrderListener
import app.appeal.VipApi

import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_VipStyleAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.view.MyImageView
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView
import com.yj.zbsdk.data.zb_vip.Zb_CreateOrderData
import com.yj.zbsdk.data.zb_vip.Zb_SendVipData
import com.yj.zbsdk.data.zb_vip.Zb_SendVipRuleData
import com.yj.zbsdk.decoration.GridItemDecoration
import com.yj.zbsdk.dialog.PayDialog
import com.yj.zbsdk.dialog.PaySuccessDialog
import com.yj.zbsdk.utils.DensityUtils

class ZB_VipSendActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun to(context: Context) {
            // Starts the screen with a plain explicit intent and no extras, so everything shown is
            // fetched in initData.
            context.startActivity(Intent(context, ZB_VipSendActivity::class.java))
        }
    }

    /**
     * Lazy, so the VipApi is created on first access rather than during construction; it holds the
     * plan id and amount set through setVipId and setAmount.
     */
    val mPresenter by lazy {
        VipApi(this)
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_vip_send
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun isStatusBarIsDark(): Boolean {
        return false
    }


    override fun initData() {
        // Everything below runs only inside the success callback of fetchSendVipData.
        mPresenter.fetchSendVipData(object : VipApi.SendVipListener{
            @SuppressLint("SetTextI18n")
            override fun onSendVip(data: Zb_SendVipData) {
                ImageLoader.getInstance().load(data.head_img,findViewById<RoundedImageView>(R.id.img_head))
                findViewById<TextView>(R.id.tv_title).text = data.name
                findViewById<TextView>(R.id.tv_title_vip).text = data.name

                //是否可以买
                findViewById<FrameLayout>(R.id.boxBtnVipNomal).visibility = if(data.can_buy) View.VISIBLE else View.GONE

                // 0是非会员
                if(data.is_vip == "0"){
                    // Both branches toggle the same pair of info blocks and pick entry 0 or 1 of
                    // vipTopImgs and vipTopColors, so those arrays must keep the non-member look
                    // at index 0.
                    findViewById<LinearLayout>(R.id.ll_info_nomal).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_info_vip).visibility = View.GONE
                    findViewById<ImageView>(R.id.cat_image_view).setBackgroundResource(vipTopImgs[0])
                    findViewById<ConstraintLayout>(R.id.boxTools).setBackgroundColor(vipTopColors[0])
                    findViewById<TextView>(R.id.tv_id).text = "ID:"+data.id
                }else{
                    findViewById<LinearLayout>(R.id.ll_info_nomal).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_info_vip).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.cat_image_view).setBackgroundResource(vipTopImgs[1])
                    findViewById<ConstraintLayout>(R.id.boxTools).setBackgroundColor(vipTopColors[1])
                    findViewById<TextView>(R.id.tv_id_vip).text = "ID:"+data.id
                    findViewById<TextView>(R.id.tv_time_vip).text = data.has_vip_info.expire_time+"到期"
                    // Only an exact match of the held plan's name shows img_mouth_vip; any other
                    // name shows img_year_vip.
                    if(data.has_vip_info.name == "季卡会员"){
                        findViewById<ImageView>(R.id.img_mouth_vip).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_year_vip).visibility = View.GONE
                    }else{
                        findViewById<ImageView>(R.id.img_mouth_vip).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_year_vip).visibility = View.VISIBLE
                    }
                }

                // Builds one comparison row per benefit and picks the layout by position: the last
                // row uses type3 (even index) or type4 (odd index), and earlier rows use type1
                // (even) or type2 (odd). Five benefits, indices 0 to 4, give type1, type2, type1,
                // type2, type3; four give type1, type2, type1, type4. Each layout has its own view
                // ids, so each branch looks up different TextViews.
                val rowBox = findViewById<LinearLayout>(R.id.boxExclusiveRight)
                if (powerRowStart < 0) powerRowStart = rowBox.childCount
                rowBox.removeViews(powerRowStart, rowBox.childCount - powerRowStart)
                for ((index, itemVip) in data.power.withIndex()) {

                    if (index == data.power.size-1){
                        if(index % 2 != 0){
                            // Inflating with the container as parent but attachToRoot false gives
                            // the row the container's layout params; addView then attaches it.
                            val contentView = layoutInflater.inflate(R.layout.zb_layout_vip_quanyi_type4,findViewById<LinearLayout>(R.id.boxExclusiveRight),false)
                            contentView.findViewById<TextView>(R.id.tvTitle_key4).text = itemVip.name
                            contentView.findViewById<TextView>(R.id.tvNoVip4).text = itemVip.no_vip
                            contentView.findViewById<TextView>(R.id.tvVip4).text = itemVip.vip
                            val boxExclusiveRight = findViewById<LinearLayout>(R.id.boxExclusiveRight)
                            boxExclusiveRight.addView(contentView)
                        }else{
                            val contentView = layoutInflater.inflate(R.layout.zb_layout_vip_quanyi_type3,findViewById<LinearLayout>(R.id.boxExclusiveRight),false)
                            contentView.findViewById<TextView>(R.id.tvTitle_key3).text = itemVip.name
                            contentView.findViewById<TextView>(R.id.tvNoVip3).text = itemVip.no_vip
                            contentView.findViewById<TextView>(R.id.tvVip3).text = itemVip.vip
                            val boxExclusiveRight = findViewById<LinearLayout>(R.id.boxExclusiveRight)
                            boxExclusiveRight.addView(contentView)
                        }
                    }else{
                        if(index % 2 != 0){
                            val contentView = layoutInflater.inflate(R.layout.zb_layout_vip_quanyi_type2,findViewById<LinearLayout>(R.id.boxExclusiveRight),false)
                            contentView.findViewById<TextView>(R.id.tvTitle_key2).text = itemVip.name
                            contentView.findViewById<TextView>(R.id.tvNoVip2).text = itemVip.no_vip
                            contentView.findViewById<TextView>(R.id.tvVip2).text = itemVip.vip
                            val boxExclusiveRight = findViewById<LinearLayout>(R.id.boxExclusiveRight)
                            boxExclusiveRight.addView(contentView)
                        }else{
                            val contentView = layoutInflater.inflate(R.layout.zb_layout_vip_quanyi_type1,findViewById<LinearLayout>(R.id.boxExclusiveRight),false)
                            contentView.findViewById<TextView>(R.id.tvTitle_key).text = itemVip.name
                            contentView.findViewById<TextView>(R.id.tvNoVip).text = itemVip.no_vip
                            contentView.findViewById<TextView>(R.id.tvVip).text = itemVip.vip
                            val boxExclusiveRight = findViewById<LinearLayout>(R.id.boxExclusiveRight)
                            boxExclusiveRight.addView(contentView)
                        }
                    }
                }


                // Preselects the first plan by repeating the steps of the adapter's
                // onItemSelected, so the price, tips, plan id and amount match the highlighted
                // item before any tap.
                data.vips[0].select = true
                vip_name = data.vips[0].name

                findViewById<TextView>(R.id.tv_tips).text = data.vips[0].explain
                mPresenter.vipId = data.vips[0].id
                mPresenter.amount = data.vips[0].real_price
                findViewById<TextView>(R.id.btnCPirce).text = data.vips[0].real_price
                // select is set before setList, so the first item arrives already marked as
                // chosen.
                mAdapter.setList(data.vips)

            }
        })
    }

    /**
     * Both arrays are indexed by membership state: 0 for non-members, 1 for members.
     */
    val vipTopImgs = arrayOf(R.mipmap.zb_icon_vip_top_def,R.mipmap.zb_icon_vip_top_select)
    val vipTopColors = arrayOf(Color.parseColor("#005F6C7C"),Color.parseColor("#00E63521"))

    // Child count of boxExclusiveRight before any benefit rows are added.
    private var powerRowStart = -1

    override fun initListener() {

        // Maps the scroll position to the header background's alpha over the first 44 + 172 dp of
        // scrolling: 0 at or above the top, linear in between, 255 past the threshold. With a 648
        // px threshold, scrollY 324 gives 0.5 × 255 = 127.
        findViewById<NestedScrollView>(R.id.mNestedScrollView).setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val dp2px = DensityUtils.dp2px(44f + 172f)
            if(scrollY<=0){
                // mutate gives this view its own drawable state, so changing alpha does not affect
                // other holders of the same drawable.
                val mutate: Drawable = (findViewById<ConstraintLayout>(R.id.boxTools)).background.mutate()
                mutate.alpha = 0
            }else if(scrollY in 1..dp2px){
                val mutate: Drawable = (findViewById<ConstraintLayout>(R.id.boxTools)).background.mutate()
                mutate.alpha = ((1*((scrollY)*1.0f/dp2px)) * 255).toInt()
            }else{
                val mutate: Drawable = (findViewById<ConstraintLayout>(R.id.boxTools)).background.mutate()
                mutate.alpha = 255
            }
        }

        findViewById<MyImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }

        // Alipay gets a listener that only shows a toast; only the WeChat path creates an order.
        findViewById<TextView>(R.id.btnVipPay).setOnClickListener {
            PayDialog.builder(this)
                .addAlipayListener(UnsupportedAlipayListener)
                .addWeChatpayListener(object : PayDialog.WeChatPayListener {
                    override fun onWeChatPay() {
                        mPresenter.createOrder("4", object : CreateOrderListener {
                            override fun onOrderCreated(data: Zb_CreateOrderData) {
                                // The order is stamped with payType and the current token before
                                // it is passed on. Its expire_time is kept for the success dialog
                                // that register's callback shows.
                                data.payType = 1
                                data.token = ConfigManager.getInstance().token
                                expire_time = data.expire_time
                                // If no order listener is set on SDKManager, the created order is
                                // not passed anywhere.
                                SDKManager.get().onCreatOrderListener?.onOrderCreated(data)
                            }
                        })
                    }
                }).show()
        }

        register()
    }

    /**
     * Built during construction with an empty list; the rows come from setList in initData. The
     * listener's findViewById calls run only when a plan is selected, after the layout is bound.
     */
    val mAdapter = ZB_VipStyleAdapter(this,ArrayList()).apply {
        setListenr(object : ZB_VipStyleAdapter.ItemListener{
            override fun <T> onItemSelected(item: T,position: Int) {
                // The cast relies on the adapter holding only Zb_SendVipRuleData, which is what
                // initData supplies.
                val data = ((item as Zb_SendVipRuleData))
                findViewById<TextView>(R.id.btnCPirce).text = data.real_price
                findViewById<TextView>(R.id.tv_tips).text = data.explain
                mPresenter.vipId = data.id
                mPresenter.amount = data.real_price
                vip_name = data.name
            }
        })
    }
    override fun initView() {
        findViewById<RecyclerView>(R.id.mVipRecyclerView).adapter = mAdapter
        // Two columns with a 10 dp gap added by GridItemDecoration.
        findViewById<RecyclerView>(R.id.mVipRecyclerView).layoutManager = GridLayoutManager(this,2)
        findViewById<RecyclerView>(R.id.mVipRecyclerView).addItemDecoration(GridItemDecoration(2,DensityUtils.dp2px(10f)))

    }
    /**
     * Both fields feed the payment success dialog: expire_time comes from the last created order,
     * vip_name from the last selected plan. Both start empty.
     */
    var expire_time = ""
    var vip_name = ""
    fun register() {
        // On the refresh event the screen refetches its data and shows the success dialog; the
        // isFinishing check skips both while the activity is closing. bind(this) ties the
        // subscription to this activity.
        EventBus.get().register("ZB_PAY_REFRESH_KEY","",object : EventBus.Callback<String> {
            override fun invoke(data: String) {
                if(!isFinishing){
                    initData()

                    PaySuccessDialog.builder(this@ZB_VipSendActivity)
                        .addTips(1,vip_name,expire_time,"")
                        .show()
                }
            }

        }).bind(this)
    }

}
