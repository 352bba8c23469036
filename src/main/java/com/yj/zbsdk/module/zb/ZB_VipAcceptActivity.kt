/*
 * Shows the membership page, switches it between non-member, trial-member and full-member states,
 * and counts down to expiry. initData fetches data through VipApi; only when it arrives does it
 * wire the buttons, fill the views and call initVip or setTryVipEnd. initVip switches between the
 * trial and paid tabs and may start the trial countdown. The fields try_vip_type (0 no trial yet,
 * 1 trial running, anything else treated as ended), isVip, isLoading and a single timer shared by
 * both countdowns carry state between these calls. EventBus messages for a finished payment or a
 * share reload the data and offer the pay dialog again.
 */
package com.yj.zbsdk.module.zb

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextPaint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.DateUtils
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.view.MyImageView
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView
import com.yj.zbsdk.data.zb_vip.Zb_CreateOrderData
import com.yj.zbsdk.data.zb_vip.Zb_VipData
import com.yj.zbsdk.dialog.PayDialog
import com.yj.zbsdk.dialog.VipTryRenewTipsDialog
import java.text.SimpleDateFormat
import java.util.Date
import sdk.internal.core.common.image.loader.ImageLoader
import app.web.bridge.CreateOrderListener
import app.appeal.VipApi

class ZB_VipAcceptActivity : BaseActivity() {
    /**
     * One timer serves both the trial and the full-member countdown, so every start cancels the
     * previous one first.
     */
    var timer: CountDownTimer? = null
    /**
     * Set true each time data arrives; initVip starts the trial countdown only while it is true
     * and then clears it, so re-tapping the trial tab does not restart the timer.
     */
    var isLoading = false
    /**
     * Trial time left in seconds, as sent by the server or by claimVip; initVip multiplies it by
     * 1000 for the timer.
     */
    var try_vip_expire_time = 0
    var try_vip_type = 0
    /**
     * True only for a full member whose trial is not running.
     */
    var isVip = false
    /**
     * Filled from the last created order and shown by the dialog raised after a payment refresh.
     */
    var expire_time = ""
    var privilege = ""
    var vip_name = ""
    /**
     * Index 0 is used for non-members and index 1 for members, in both this array and
     * vipTopColors.
     */
    val vipTopImgs: Array<Int> = arrayOf(R.mipmap.zb_icon_vip_top_def, R.mipmap.zb_icon_vip_top_select_accept)
    /**
     * The leading 00 alpha byte makes both backgrounds fully transparent.
     */
    val vipTopColors: Array<Int> = arrayOf(Color.parseColor("#005F6C7C"), Color.parseColor("#00312A51"))

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_vip_accept
    }

    /**
     * Lazy, so VipApi is created on first use, after the activity exists.
     */
    val mPresenter by lazy { VipApi(this) }

    /**
     * Registers the EventBus callbacks before anything else so refresh messages are caught while
     * this screen is open.
     */
    override fun initListener() {
        register()

        findViewById<MyImageView>(R.id.btn_back).setOnClickListener { finish() }
    }

    /**
     * Called from the data callback rather than initListener, so these buttons do nothing until
     * VIP data has loaded.
     */
    fun initNetListener() {
        findViewById<TextView>(R.id.btnRenew).setOnClickListener {
            openPayDialog()
        }

        findViewById<FrameLayout>(R.id.btnTryVip).setOnClickListener {
            // A finished trial cannot be reopened from its tab; the user only gets a toast.
            if (try_vip_type == 2) {
                Toast.makeText(ActivityStackManager.getApplication(), "您的体验会员已结束！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            initVip(true)
        }

        findViewById<FrameLayout>(R.id.btnVip).setOnClickListener {
            initVip(false)
        }

        findViewById<TextView>(R.id.btnVipPay).setOnClickListener {
            // While a trial is running, a notice dialog is shown first and the pay dialog opens
            // when it is dismissed.
            if (try_vip_type == 1) {
                VipTryRenewTipsDialog.builder(this)
                        .addDismissListener(object : VipTryRenewTipsDialog.DismissListener {
                            override fun onDismiss() {
                                openPayDialog()
                            }
                        }).show()
            } else {
                openPayDialog()
            }
        }
    }

    private fun openPayDialog() {
        // The Alipay listener is empty, so only the WeChat choice creates an order.
        PayDialog.builder(this)
                .addAlipayListener { }
                .addWeChatpayListener(object : PayDialog.WeChatPayListener {
                    override fun onWeChatPay() {
                        mPresenter.createOrder("3", object : CreateOrderListener {
                            override fun onOrderCreated(data: Zb_CreateOrderData) {
                                // The order is stamped with a pay type and the current token
                                // before it is handed to the SDK-level listener, which may be null
                                // and then receives nothing.
                                data.payType = 1
                                data.token = ConfigManager.getInstance().getToken()
                                // Kept so the ZB_PAY_REFRESH_KEY handler can show this expiry time
                                // once payment completes.
                                expire_time = data.expire_time
                                SDKManager.get().onCreatOrderListener?.onOrderCreated(data)
                            }
                        })
                    }
                }).show()
    }

    override fun initData() {
        mPresenter.fetchVipData(object : VipApi.VipDataListener {
            override fun onVipData(data: Zb_VipData) {
                // Re-run on every refresh, which simply replaces the previous click listeners.
                initNetListener()

                isLoading = true
                ImageLoader.getInstance().load(data.head_img, findViewById<RoundedImageView>(R.id.img_head))
                findViewById<TextView>(R.id.tv_title).setText(data.name)
                findViewById<TextView>(R.id.tv_title_vip).setText(data.name)
                // The paid-purchase box is shown only when the server says the plan can be bought;
                // initVip may hide it again right after.
                findViewById<FrameLayout>(R.id.boxBtnVipNomal).setVisibility(
                        if (data.can_buy) View.VISIBLE else View.GONE
                )
                findViewById<TextView>(R.id.tv_tips).setText(data.vip_rule.explain)

                findViewById<TextView>(R.id.vip_title).setText(data.vip_rule.name)
                findViewById<TextView>(R.id.vip_price).setText(data.vip_rule.real_price + " ")
                findViewById<TextView>(R.id.vip_old_price).setText("原价：" + data.vip_rule.price + "元/月")
                privilege = data.vip_rule.profit_improve
                vip_name = data.vip_rule.name

                findViewById<TextView>(R.id.item_tag).setText(data.vip_rule.tag)

                // The original price is drawn struck through to contrast with real_price.
                val oldPriceView = findViewById<TextView>(R.id.vip_old_price)
                val paint: TextPaint = oldPriceView.getPaint()
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)

                findViewById<TextView>(R.id.btnCPirce).setText(data.vip_rule.real_price)

                // The presenter keeps the plan id and amount for its later createOrder call.
                mPresenter.vipId = data.vip_rule.id
                mPresenter.amount = data.vip_rule.real_price

                try_vip_type = data.try_vip.type
                try_vip_expire_time = data.try_vip.expire_time


                findViewById<TextView>(R.id.tv_id).setText("会员ID:" + data.id)
                findViewById<TextView>(R.id.tv_id_vip).setText("会员ID:" + data.id)
                findViewById<TextView>(R.id.tv_time_vip).setText(data.has_vip_info.expire_time + " 到期")

                // is_vip is compared as the string "0"; any other value takes the member branch.
                if (data.is_vip == "0") {//非会员
                    isVip = false
                    findViewById<LinearLayout>(R.id.ll_info_nomal).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.ll_info_vip).setVisibility(View.GONE)

                    val catImageView: ImageView = findViewById(R.id.cat_image_view)
                    val constrainLayout: ConstraintLayout = findViewById(R.id.boxTools)
                    catImageView.setImageResource(vipTopImgs[0])
                    constrainLayout.setBackgroundColor(vipTopColors[0])

                    findViewById<TextView>(R.id.tv_id).setText("会员ID:" + data.id)

                    // Non-members land on the trial tab; with isLoading just set, a running trial
                    // would start its countdown here.
                    initVip(true)
                } else {//会员
                    findViewById<LinearLayout>(R.id.ll_info_nomal).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.ll_info_vip).setVisibility(View.VISIBLE)

                    val catImageView: ImageView = findViewById(R.id.cat_image_view)
                    val constrainLayout: ConstraintLayout = findViewById(R.id.boxTools)
                    catImageView.setImageResource(vipTopImgs[1])
                    constrainLayout.setBackgroundColor(vipTopColors[1])
                    findViewById<TextView>(R.id.tv_id_vip).setText("会员ID:" + data.id)
                    findViewById<TextView>(R.id.tv_time_vip).setText(data.has_vip_info.expire_time + " 到期")

                    // A member with try_vip_type 1 is treated as on trial and gets the trial
                    // countdown instead of the full-member one.
                    if (try_vip_type == 1) {//体验会员中
                        initVip(true)
                    } else {//正式会员中
                        // Marks the trial as over (try_vip_type 2) and greys its tab before isVip
                        // is set, because setTryVipEnd clears isVip.
                        setTryVipEnd()
                        isVip = true
                        findViewById<TextView>(R.id.btnShareVip).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.btnRenew).setVisibility(View.VISIBLE)


                        // expire_time must match this pattern; the millisecond gap to now becomes
                        // the timer length.
                        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val date: Date? = try {
                            format.parse(data.has_vip_info.expire_time)
                        } catch (e: Exception) {
                            null
                        }
                        val begin = date?.time!!
                        val end = System.currentTimeMillis()
                        val between = begin - end

                        timer?.cancel()
                        // Example: an expiry 90,061 seconds away ticks once a second, and each
                        // tick passes the seconds left to DateUtils with the day format; at zero
                        // the overdue dialog appears.
                        timer = object : CountDownTimer(between, 1000) {
                            override fun onFinish() {
                                setTryVipEndDialog()
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                val time = DateUtils.getNumberTime((millisUntilFinished / 1000).toString(), DateUtils.FormatType.dd天HHmmss)
                                findViewById<TextView>(R.id.btnShareVip).setText("月卡会员截止时间：$time")
                            }
                        }
                        timer?.start()
                    }
                }
            }
        })
    }

    /**
     * True until the trial tab has been shown once with no trial taken, so the share tips bubble
     * appears only the first time.
     */
    var isFrist = true
    /**
     * Resets both tab underlines and the shared buttons, then shows the set that fits isTryVip,
     * try_vip_type and isVip.
     */
    fun initVip(isTryVip: Boolean) {
        findViewById<View>(R.id.viewTryVipLine).setVisibility(View.GONE)
        findViewById<View>(R.id.viewVipLine).setVisibility(View.GONE)

        findViewById<TextView>(R.id.btnShareVip).setVisibility(View.GONE)
        findViewById<FrameLayout>(R.id.boxBtnVipNomal).setVisibility(View.GONE)
        if (isTryVip) {
            findViewById<TextView>(R.id.btnRenew).setVisibility(View.GONE)

            findViewById<View>(R.id.viewTryVipLine).setVisibility(View.VISIBLE)

            findViewById<TextView>(R.id.btnShareVip).setVisibility(View.VISIBLE)
            // No trial yet: the share button offers a one-day trial, and both it and the tips
            // bubble call the SDK share listener.
            if (try_vip_type == 0) {
                if (isFrist) {//第一次
                    findViewById<LinearLayout>(R.id.btnShareVipTips).setVisibility(View.VISIBLE)
                }
                isFrist = false
                findViewById<TextView>(R.id.btnShareVip).setText("分享好友，体验一天")
                findViewById<TextView>(R.id.btnShareVip).setOnClickListener {
                    SDKManager.get().onShareTryVipListener?.onShare()
                }
                findViewById<TextView>(R.id.btnShareVip1).setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                findViewById<LinearLayout>(R.id.btnShareVipTips).setVisibility(View.GONE)
                                SDKManager.get().onShareTryVipListener?.onShare()
                            }
                        }
                )
                findViewById<LinearLayout>(R.id.btnShareVipTips).setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                findViewById<LinearLayout>(R.id.btnShareVipTips).setVisibility(View.GONE)
                            }
                        }
                )
            } else if (try_vip_type == 1) {//体验会员期间
                // The static text is set first, so even a repeat tap with isLoading false still
                // shows the remaining time.
                val time = DateUtils.getNumberTime(try_vip_expire_time.toString(), DateUtils.FormatType.HHmmss)
                findViewById<TextView>(R.id.btnShareVip).setText("体验会员截止时间：$time")

                if (!isLoading) return
                timer?.cancel()
                // Example: try_vip_expire_time 3600 gives a 3,600,000 ms timer showing 01:00:00
                // and counting down by the second.
                timer = object : CountDownTimer((try_vip_expire_time * 1000).toLong(), 1000) {
                    override fun onFinish() {
                        setTryVipEndDialog()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        val time = DateUtils.getNumberTime((millisUntilFinished / 1000).toString(), DateUtils.FormatType.HHmmss)
                        findViewById<TextView>(R.id.btnShareVip).setText("体验会员截止时间：$time")
                    }
                }
                timer?.start()

                isLoading = false
            } else {//体验会员结束
                setTryVipEndDialog()
            }
        } else {
            // The paid tab hides the share and renew buttons during a trial and shows them only
            // for full members.
            findViewById<View>(R.id.viewVipLine).setVisibility(View.VISIBLE)

            if (try_vip_type == 1) {//体验会员中
                findViewById<TextView>(R.id.btnShareVip).setVisibility(View.GONE)
                findViewById<TextView>(R.id.btnRenew).setVisibility(View.GONE)
                findViewById<FrameLayout>(R.id.boxBtnVipNomal).setVisibility(View.VISIBLE)
            } else {//非体验会员
                if (isVip) {//正式会员
                    findViewById<TextView>(R.id.btnShareVip).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.btnRenew).setVisibility(View.VISIBLE)
                    findViewById<FrameLayout>(R.id.boxBtnVipNomal).setVisibility(View.GONE)
                } else {//非会员
                    findViewById<TextView>(R.id.btnShareVip).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.btnRenew).setVisibility(View.GONE)
                    findViewById<FrameLayout>(R.id.boxBtnVipNomal).setVisibility(View.VISIBLE)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer update views after the screen is
        // destroyed.
        timer?.cancel()
    }

    fun register() {
        // After a payment, data is reloaded, other screens are told to refresh task details, and a
        // dialog shows expire_time from the order with a link back to payment.
        EventBus.get().register("ZB_PAY_REFRESH_KEY", String(), object : EventBus.Callback<String> {
            override fun invoke(t: String) {
                // Messages that arrive while the activity is finishing are ignored.
                if (isFinishing) return
                initData()
                EventBus.get().post("ZB_TASK_DETAILS_REFRESH_KEY", "")

                com.yj.zbsdk.dialog.VipOpenTipsDialog.builder(this@ZB_VipAcceptActivity)
                        .addTimeTips(expire_time)
                        .addDialogSubmitCListener(
                                object : com.yj.zbsdk.dialog.VipOverDueTipsDialog.SubmitListener {
                                    override fun onSubmit() {
                                        openPayDialog()
                                    }
                                }
                        ).show()
            }
        }).bind(this)

        // After a share, the trial is claimed; its callback sets the state and reloads the data.
        EventBus.get().register("ZB_SHARE_TRY_VIP_REFRESH_KEY", String(), object : EventBus.Callback<String> {
            override fun invoke(t: String) {
                if (isFinishing) return
                mPresenter.claimVip(object : VipApi.ExpireTimeListener {
                    override fun onExpireTime(time: Int) {
                        EventBus.get().post("ZB_TASK_DETAILS_REFRESH_KEY", "")

                        // The state is set before initVip so the trial tab shows the new time at
                        // once; initData then sets isLoading and calls initVip again, and that
                        // second call starts the countdown.
                        try_vip_expire_time = time
                        try_vip_type = 1
                        initVip(true)
                        initData()

                        com.yj.zbsdk.dialog.VipOpenTipsDialog.builder(this@ZB_VipAcceptActivity)
                                .addTimeTips(try_vip_expire_time)
                                .addDialogSubmitCListener(
                                        object : com.yj.zbsdk.dialog.VipOverDueTipsDialog.SubmitListener {
                                            override fun onSubmit() {
                                                openPayDialog()
                                            }
                                        }
                                ).show()
                    }
                })
            }
        }).bind(this)
    }

    /**
     * Ends the trial on screen: it cancels the timer, sets try_vip_type to 2, clears isVip, moves
     * to the paid tab and greys the trial card.
     */
    fun setTryVipEnd() {
        timer?.cancel()
        try_vip_type = 2
        isVip = false

        findViewById<TextView>(R.id.item_try_tag).setVisibility(View.GONE)
        findViewById<View>(R.id.viewTryVipLine).setVisibility(View.GONE)
        findViewById<View>(R.id.viewVipLine).setVisibility(View.VISIBLE)

        findViewById<FrameLayout>(R.id.boxBtnVipNomal).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.btnShareVip).setVisibility(View.GONE)
        findViewById<TextView>(R.id.btnRenew).setVisibility(View.GONE)

        // Disabled as well as hidden, so its old share listener cannot fire.
        findViewById<TextView>(R.id.btnShareVip).setEnabled(false)

        findViewById<TextView>(R.id.vip_try_profile).setTextColor(Color.parseColor("#8F8F8F"))
        findViewById<TextView>(R.id.vip_try_title).setTextColor(Color.parseColor("#5C5E63"))
        findViewById<TextView>(R.id.vip_try_time).setTextColor(Color.parseColor("#5C5E63"))
        findViewById<TextView>(R.id.vip_try_price).setTextColor(Color.parseColor("#5C5E63"))
        findViewById<TextView>(R.id.vip_try_price_unit).setTextColor(Color.parseColor("#5C5E63"))

        findViewById<LinearLayout>(R.id.llTryVip).setBackgroundResource(R.mipmap.zb_icon_accpet_vip_try_no)
    }

    /**
     * Used both when a countdown finishes and when initVip sees an ended trial; it shows the
     * overdue dialog, then applies the ended state.
     */
    fun setTryVipEndDialog() {
        com.yj.zbsdk.dialog.VipOverDueTipsDialog.builder(this@ZB_VipAcceptActivity)
                .addSubmitListener(
                        object : com.yj.zbsdk.dialog.VipOverDueTipsDialog.SubmitListener {
                            override fun onSubmit() {
                                openPayDialog()
                            }
                        }
                ).show()
        setTryVipEnd()
    }

    /**
     * Starts the named package's launcher activity directly; NEW_TASK lets a non-activity context
     * start it.
     */
    fun toWechat(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            val cn = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cn
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(ActivityStackManager.getApplication(), "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        @JvmStatic
        fun to(context: Context) {
            // Opens this screen from any context with no extras; all of its data is fetched in
            // initData.
            context.startActivity(Intent(context, ZB_VipAcceptActivity::class.java))
        }
    }

}
