/*
 * Every adapter here extends ZB_BaseListAdapter and fills its rows through row(); all but
 * ZB_MyTaskListAdapter use zb_item_task_list. Listeners are optional: with none set, a tap on a
 * listened row does nothing beyond the plan adapter's own selection. The appeal and picture
 * adapters open screens themselves through ActivityStackManager. Only the chat adapter adds list
 * overloads that scroll a NestedScrollView after a change.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.yj.zbsdk.R
import com.yj.zbsdk.core.image.ImageLoader
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.data.cpl_taskdetails.CplStepData
import com.yj.zbsdk.data.cpl_taskdetails.CplUserInfoData
import com.yj.zbsdk.data.zb_apply.HistoryDTO
import com.yj.zbsdk.data.zb_appeal.Zb_AppealData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageImgData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageNewQuestionUserToUserData
import com.yj.zbsdk.data.zb_my_message.Zb_SystemMessageDetailData
import com.yj.zbsdk.data.zb_my_tasklist.ZbMyTaskData
import com.yj.zbsdk.data.zb_reject_details.ZbUserAppealChatImgDTO
import com.yj.zbsdk.data.zb_task.Zb_AttentionData
import com.yj.zbsdk.data.zb_taskdetails.DiscussDTO
import com.yj.zbsdk.data.zb_vip.Zb_SendVipRuleData
import com.yj.zbsdk.module.ImageViewerActivity
import com.yj.zbsdk.module.zb.ZB_AppealDetailsActivity

/** Fills a row of zb_item_task_list: picture, title, line below, value on the right. */
internal fun row(view: View, image: String?, title: String?, desc: String?, value: String?) {
    view.findViewById<TextView>(R.id.item_title).text = title
    view.findViewById<TextView>(R.id.item_desc).text = desc
    view.findViewById<TextView>(R.id.item_price).text = value
    val img = view.findViewById<ImageView>(R.id.item_img)
    // Only null hides the picture; an empty string leaves it visible, and load is called in both
    // cases.
    img.visibility = if (image == null) View.GONE else View.VISIBLE
    ImageLoader.getInstance().load(image, img)
}

/**
 * 1 picks the coin unit; 0 or any other value picks yuan.
 */
internal fun unit(isCoin: Int) = if (isCoin == 1) "金币" else "元"

/** Followed users (mode 0) or fans (mode 1); a tap goes to the listener. */
class ZB_MyAttentionAdapter(context: Context, private val mode: Int, datas: MutableList<Zb_AttentionData>) :
    ZB_BaseListAdapter<Zb_AttentionData>(context, datas, R.layout.zb_item_task_list) {

    interface ItemClickListener {
        fun <T> onItemClick(t: T, i: Int)
    }

    private var listener: ItemClickListener? = null

    fun setListenr(listener: ItemClickListener) {
        this.listener = listener
    }

    override fun bind(view: View, item: Zb_AttentionData, position: Int) {
        // Mode 0 labels rows as followed; any other mode, not only 1, labels them as fans.
        row(view, item.head_img, item.name, "ID:" + item.id, if (mode == 0) "已关注" else "粉丝")
        view.setOnClickListener { listener?.onItemClick(item, position) }
    }
}

/** The user's received tasks, with a give-up button; a tap on the row or the button goes to the listener. */
class ZB_MyTaskListAdapter(context: Context, datas: MutableList<ZbMyTaskData>) :
    ZB_BaseListAdapter<ZbMyTaskData>(context, datas, R.layout.zb_item_my_task) {

    interface AdapterItemListener {
        fun <T> onItemChildClick(view: View, t: T, position: Int)
    }

    private var listener: AdapterItemListener? = null

    fun setListener(listener: AdapterItemListener) {
        this.listener = listener
    }

    override fun bind(view: View, item: ZbMyTaskData, position: Int) {
        // The status is the lower line, and the value reads like "+5金币" for price 5 with is_coin
        // 1.
        row(view, null, item.title, item.status, "+" + item.price + unit(item.is_coin))
        // Row and give-up button call the same method; the view passed, the row or btnGiveUp, is
        // how the listener tells them apart.
        view.setOnClickListener { listener?.onItemChildClick(it, item, position) }
        view.findViewById<TextView>(R.id.btnGiveUp).setOnClickListener { listener?.onItemChildClick(it, item, position) }
    }
}

/** The membership plans; a tap selects one (only one at a time) and tells the listener. */
class ZB_VipStyleAdapter(context: Context, datas: MutableList<Zb_SendVipRuleData>) :
    ZB_BaseListAdapter<Zb_SendVipRuleData>(context, datas, R.layout.zb_item_task_list) {

    interface ItemListener {
        fun <T> onItemSelected(item: T, position: Int)
    }

    private var listener: ItemListener? = null

    fun setListenr(listener: ItemListener) {
        this.listener = listener
    }

    override fun bind(view: View, item: Zb_SendVipRuleData, position: Int) {
        row(view, null, item.name, item.explain, "¥" + item.real_price)
        // The background follows the item's select flag at bind time, so a plan starts highlighted
        // only if its data says so.
        view.setBackgroundResource(if (item.select) R.drawable.zb_bg_8dp_checked else R.drawable.zb_bg_8dp_default)
        view.setOnClickListener {
            // Clearing every flag before setting this one keeps at most one plan selected. The
            // full redraw repaints all backgrounds before the listener hears of the choice.
            datas.forEach { it.select = false }
            item.select = true
            notifyDataSetChanged()
            listener?.onItemSelected(item, position)
        }
    }
}

/** The user's appeals; a tap opens the appeal's details. */
class ZB_AppealAdapter(context: Context, datas: MutableList<Zb_AppealData>) :
    ZB_BaseListAdapter<Zb_AppealData>(context, datas, R.layout.zb_item_task_list) {

    override fun bind(view: View, item: Zb_AppealData, position: Int) {
        row(view, null, item.title, "任务编号：" + item.task_no + "  " + item.task_task_type.name, item.status_text)
        view.setOnClickListener {
            // The details screen receives the appeal's user_task_id under "user_task_id".
            ActivityStackManager.startActivity(ZB_AppealDetailsActivity::class.java, Bundle().apply { putString("user_task_id", item.user_task_id) })
        }
    }
}

/** An appeal's history, one message a row. */
class ZB_AppealDetailsAdapter(context: Context, datas: MutableList<HistoryDTO>) :
    ZB_BaseListAdapter<HistoryDTO>(context, datas, R.layout.zb_item_task_list) {

    override fun bind(view: View, item: HistoryDTO, position: Int) {
        // The value counts the message's pictures, e.g. "[图片2]" for two, and stays empty when
        // there are none.
        row(view, item.head_img, item.content, item.created_at, if (item.img.isEmpty()) "" else "[图片${item.img.size}]")
    }
}

/** A task's comments. */
class ZB_TaskDetailsCommentAdapter(context: Context, datas: MutableList<DiscussDTO>) :
    ZB_BaseListAdapter<DiscussDTO>(context, datas, R.layout.zb_item_task_list) {

    override fun bind(view: View, item: DiscussDTO, position: Int) {
        row(view, item.user.head_img, item.user.name, item.content, item.created_at)
    }
}

/** The user's messages. */
class ZB_SystemMessageAdapter(context: Context, datas: MutableList<Zb_SystemMessageDetailData>) :
    ZB_BaseListAdapter<Zb_SystemMessageDetailData>(context, datas, R.layout.zb_item_task_list) {

    override fun bind(view: View, item: Zb_SystemMessageDetailData, position: Int) =
        row(view, null, item.title, item.content, item.created_at)
}

/** The platform's notices, in rows like the messages'. */
typealias ZB_SystemNoticeAdapter = ZB_SystemMessageAdapter

/** A game task's account facts. */
class CPL_InfoAdapter(context: Context, datas: MutableList<CplUserInfoData>) :
    ZB_BaseListAdapter<CplUserInfoData>(context, datas, R.layout.zb_item_task_list) {

    override fun bind(view: View, item: CplUserInfoData, position: Int) = row(view, null, item.name, "", item.value)
}

/** A game task's reward steps: status 1 done. */
class CPL_TaskAdapter(context: Context, datas: MutableList<CplStepData>) :
    ZB_BaseListAdapter<CplStepData>(context, datas, R.layout.zb_item_task_list) {

    override fun bind(view: View, item: CplStepData, position: Int) =
        row(view, null, item.name, if (item.status == 1) "已完成" else item.desc, "+" + item.price)
}

/** A game task's ranking rewards. */
class CPL_TaskRankAdapter(context: Context, datas: MutableList<CplStepData>) :
    ZB_BaseListAdapter<CplStepData>(context, datas, R.layout.zb_item_task_list) {

    override fun bind(view: View, item: CplStepData, position: Int) =
        row(view, null, "第${position + 1}名 " + item.name, item.desc, "+" + item.price)
}

/** The pictures of an appeal message; a tap opens them all in the viewer at this one. */
class ZB_AppealChatImgAdapter(context: Context, datas: List<ZbUserAppealChatImgDTO>, private val imgList: MutableList<String>, private val startIndex: Int) :
    ZB_BaseListAdapter<ZbUserAppealChatImgDTO>(context, datas.toMutableList(), R.layout.zb_item_task_list) {

    override fun bind(view: View, item: ZbUserAppealChatImgDTO, position: Int) {
        // Only the picture is filled, and the other three texts are empty. The constructor copied
        // the items into a new list, so later changes to the caller's list are not seen.
        row(view, item.content, "", "", "")
        view.setOnClickListener {
            // The viewer receives the whole imgList, not just this message's pictures, and opens
            // at startIndex + position: with startIndex 3, the second picture here opens at index
            // 4.
            ActivityStackManager.startActivity(ImageViewerActivity::class.java, Bundle().apply {
                putStringArrayList("data", ArrayList(imgList))
                putString("step_desc", "")
                putInt("index", startIndex + position)
            })
        }
    }
}

/**
 * The chat with an employer: the user's messages on the right, the employer's on the left; a tap
 * on a picture goes to the listener as a Zb_MessageImgData. Each change scrolls to the newest.
 */
class ZB_ChatUserToUserAdapter(context: Context, datas: MutableList<Zb_MessageNewQuestionUserToUserData>) :
    ZB_BaseListAdapter<Zb_MessageNewQuestionUserToUserData>(context, datas, R.layout.zb_item_task_list) {

    interface OnItemClickListener {
        fun <T> onItemClick(data: T, position: Int)
    }

    private var listener: OnItemClickListener? = null

    fun setListener2(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun bind(view: View, item: Zb_MessageNewQuestionUserToUserData, position: Int) {
        // A picture message shows its picture in place of the sender's head image.
        row(view, if (item.img.isNullOrEmpty()) item.user.head_img else item.img, item.user.name, item.message, item.created_at)
        // is_self 1 marks the user's own messages in light green; all others are white.
        view.setBackgroundColor(if (item.is_self == 1) Color.parseColor("#D6F5D6") else Color.WHITE)
        view.setOnClickListener {
            // Only picture messages react; the listener gets a new Zb_MessageImgData carrying the
            // message's id and picture.
            if (!item.img.isNullOrEmpty()) listener?.onItemClick(Zb_MessageImgData().apply { id = item.id; img = item.img }, position)
        }
    }

    fun setList(list: List<Zb_MessageNewQuestionUserToUserData>, scroll: NestedScrollView) {
        // With one argument this resolves to the base setList, which replaces the list; the scroll
        // follows.
        setList(list)
        scrollDown(scroll)
    }

    fun addData(list: List<Zb_MessageNewQuestionUserToUserData>, scroll: NestedScrollView) {
        addData(list)
        scrollDown(scroll)
    }

    /** Older messages: put before the ones shown, keeping the view where it is. */
    fun addData(list: List<Zb_MessageNewQuestionUserToUserData>, scroll: NestedScrollView, position: Int) {
        // Index 0 puts older messages on top. An index past the list size throws
        // IndexOutOfBoundsException.
        datas.addAll(position, list)
        notifyDataSetChanged()
    }

    /** A sent message: appended, the input cleared. */
    fun addData(list: List<Zb_MessageNewQuestionUserToUserData>, scroll: NestedScrollView, input: EditText) {
        // This goes through the two-argument addData, so the list also scrolls. The box is cleared
        // at once, before that delayed scroll runs.
        addData(list, scroll)
        input.setText("")
    }

    private fun scrollDown(scroll: NestedScrollView) {
        // ScrollToBottom runs on the main thread 300 ms later, not during this call.
        Handler(Looper.getMainLooper()).postDelayed(ScrollToBottom(scroll), 300)
    }
}
