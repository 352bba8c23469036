/*
 * Builds every SDK tip box on the platform AlertDialog. ZbTipsDialog holds a title, a text, the
 * button texts and two callbacks, and show turns them into a dialog when it is called. Subclasses
 * set their texts in init or through setters that return the dialog itself, so calls chain as
 * builder(context).addX(...).show(). Each companion extends TipsDialogBuilder with the dialog's
 * constructor, which is what lets a call such as NoticeDialog.builder(context) go through the
 * class name. PayDialog is the one dialog that replaces show, and it shows a list of two payment
 * choices instead.
 */
package com.yj.zbsdk.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * The SDK's tip boxes: a title, a text and a confirm button (and a cancel button where there is a
 * choice); each dialog below sets its own texts and listener.
 */
open class ZbTipsDialog(protected val context: Context) {
    protected var title = "温馨提示"
    protected var desc = ""
    protected var confirmText = "确定"
    /**
     * Null leaves out the second button. Otherwise that button gets no listener, so pressing it
     * only closes the box and runs onDismiss.
     */
    protected var cancelText: String? = "取消"
    protected var onConfirm: (() -> Unit)? = null
    /**
     * Show sets this as the dismiss listener, so it runs on every close: after a confirm or a
     * cancel as well as a back press.
     */
    protected var onDismiss: (() -> Unit)? = null

    /**
     * The fields are read only here, so every setter must come before show. Each call builds and
     * shows a new dialog.
     */
    open fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(desc)
            .setPositiveButton(confirmText) { _, _ -> onConfirm?.invoke() }
        if (cancelText != null) builder.setNegativeButton(cancelText, null)
        val dialog = builder.create()
        dialog.setOnDismissListener { onDismiss?.invoke() }
        dialog.show()
        return dialog
    }
}

/** What each dialog's companion gives: builder(context) makes the dialog. */
open class TipsDialogBuilder<T : ZbTipsDialog>(private val create: (Context) -> T) {
    /**
     * Calls the constructor the companion was given, so each dialog class hands out a new instance
     * of itself.
     */
    fun builder(context: Context) = create(context)
}

class NoticeDialog(context: Context) : ZbTipsDialog(context) {
    interface ConfirmListener {
        fun onConfirm()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    fun addTitle(title: String) = apply { this.title = title }
    fun addDesc(desc: String) = apply { this.desc = desc }
    fun addConfirmListener(listener: ConfirmListener) = apply { onConfirm = { listener.onConfirm() } }
    /**
     * Replaces the confirm button's text as well as its action. The one-argument form keeps the
     * default text 确定.
     */
    fun addConfirmListener(text: String, listener: OnConfirmListener) = apply {
        confirmText = text
        onConfirm = { listener.onConfirm() }
    }

    companion object : TipsDialogBuilder<NoticeDialog>(::NoticeDialog)
}

class PayDialog(context: Context) : ZbTipsDialog(context) {
    fun interface AlipayListener {
        fun onAlipayClick()
    }

    fun interface WeChatPayListener {
        fun onWeChatPay()
    }

    private var alipay: AlipayListener? = null
    private var weChat: WeChatPayListener? = null

    fun addAlipayListener(listener: AlipayListener) = apply { alipay = listener }
    fun addWeChatpayListener(listener: WeChatPayListener) = apply { weChat = listener }

    /**
     * Uses neither the text fields nor the callbacks of ZbTipsDialog. Item 0 calls the WeChat
     * listener and any other item calls the Alipay one. If that listener is missing, the tap only
     * closes the list.
     */
    override fun show(): AlertDialog {
        val dialog = AlertDialog.Builder(context).setTitle("选择支付方式")
            .setItems(arrayOf("微信支付", "支付宝支付")) { _, which ->
                if (which == 0) weChat?.onWeChatPay() else alipay?.onAlipayClick()
            }.create()
        dialog.show()
        return dialog
    }

    companion object : TipsDialogBuilder<PayDialog>(::PayDialog)
}

class PaySuccessDialog(context: Context) : ZbTipsDialog(context) {
    /** type 1 is a bought membership: its name, its end and a note. */
    fun addTips(type: Int, name: String, expireTime: String, note: String) = apply {
        title = if (type == 1) "开通成功" else "支付成功"
        // For example, addTips(1, "VIP", "", "") gives the title 开通成功 and the text 您已成功开通VIP,
        // because an empty end drops the 有效期至 clause. The note is added at the end as given.
        desc = "您已成功开通$name" + (if (expireTime.isNotEmpty()) "，有效期至$expireTime" else "") + note
        cancelText = null
    }

    companion object : TipsDialogBuilder<PaySuccessDialog>(::PaySuccessDialog)
}

class SuccessHintDialog(context: Context) : ZbTipsDialog(context) {
    init {
        title = "提交成功"
        desc = "感谢您的反馈，我们会尽快处理"
        cancelText = null
    }

    companion object : TipsDialogBuilder<SuccessHintDialog>(::SuccessHintDialog)
}

class RiskNotesDialog(context: Context) : ZbTipsDialog(context) {
    interface ConfirmListener {
        fun onConfirm()
    }

    init {
        title = "风险提示"
    }

    fun addName(name: String) = apply { desc = "检测到您的手机安装了“$name”，请卸载后再做应用商店任务" }
    fun addConfirmListener(listener: ConfirmListener) = apply { onConfirm = { listener.onConfirm() } }

    companion object : TipsDialogBuilder<RiskNotesDialog>(::RiskNotesDialog)
}

class CpaAwardTipsDialog(context: Context) : ZbTipsDialog(context) {
    fun interface ConfirmListener {
        fun onConfirm()
    }

    private var amount = ""

    init {
        title = "恭喜获得奖励"
        cancelText = null
    }

    fun setAmount(amount: String) = apply { this.amount = amount }
    /**
     * Builds the text from amount as it is at this call, so setAmount must come first.
     * setAmount("5").setUnit("元") shows +5元, while the reverse order shows +元.
     */
    fun setUnit(unit: String) = apply { desc = "+$amount$unit" }
    fun addConfirmListener(listener: ConfirmListener) = apply { onConfirm = { listener.onConfirm() } }

    companion object : TipsDialogBuilder<CpaAwardTipsDialog>(::CpaAwardTipsDialog)
}

class CplInformationDialog(context: Context) : ZbTipsDialog(context) {
    init {
        title = "游戏介绍"
        cancelText = null
    }

    fun setContent(content: String) = apply { desc = content }

    companion object : TipsDialogBuilder<CplInformationDialog>(::CplInformationDialog)
}

class CplNotesDialog(context: Context) : ZbTipsDialog(context) {
    interface ConfirmListener {
        fun onConfirm()
    }

    init {
        title = "领取须知"
        desc = "请使用新账号注册游戏，并在任务时间内完成各阶段奖励"
        confirmText = "我知道了"
    }

    fun addConfirmListener(listener: ConfirmListener) = apply { onConfirm = { listener.onConfirm() } }

    companion object : TipsDialogBuilder<CplNotesDialog>(::CplNotesDialog)
}

class VipTryRenewTipsDialog(context: Context) : ZbTipsDialog(context) {
    interface DismissListener {
        fun onDismiss()
    }

    init {
        desc = "您正在体验会员，开通正式会员后体验会员将结束"
        cancelText = null
    }

    /**
     * The dismiss callback also runs after the single confirm press, since any close triggers it.
     */
    fun addDismissListener(listener: DismissListener) = apply { onDismiss = { listener.onDismiss() } }

    companion object : TipsDialogBuilder<VipTryRenewTipsDialog>(::VipTryRenewTipsDialog)
}

class VipOpenTipsDialog(context: Context) : ZbTipsDialog(context) {
    init {
        title = "会员开通成功"
        confirmText = "续费"
        cancelText = "我知道了"
    }

    /** The end of the membership, as a date text or as the seconds left of a trial. */
    fun addTimeTips(time: String) = apply { desc = "会员有效期至$time" }
    /**
     * Passes the seconds as text to DateUtils.getNumberTime in the HHmmss format and puts the
     * result after 体验会员剩余.
     */
    fun addTimeTips(seconds: Int) = apply { desc = "体验会员剩余" + com.yj.zbsdk.core.utils.DateUtils.getNumberTime("$seconds", com.yj.zbsdk.core.utils.DateUtils.FormatType.HHmmss) }
    /**
     * Takes VipOverDueTipsDialog's listener type. The 续费 button runs it, while 我知道了 only closes
     * the box.
     */
    fun addDialogSubmitCListener(listener: VipOverDueTipsDialog.SubmitListener) = apply { onConfirm = { listener.onSubmit() } }

    companion object : TipsDialogBuilder<VipOpenTipsDialog>(::VipOpenTipsDialog)
}

class VipOverDueTipsDialog(context: Context) : ZbTipsDialog(context) {
    interface SubmitListener {
        fun onSubmit()
    }

    init {
        title = "会员已到期"
        desc = "您的会员已到期，开通会员享受更高收益"
        confirmText = "立即开通"
    }

    fun addSubmitListener(listener: SubmitListener) = apply { onConfirm = { listener.onSubmit() } }

    companion object : TipsDialogBuilder<VipOverDueTipsDialog>(::VipOverDueTipsDialog)
}
