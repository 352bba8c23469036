/*
 * Rows may be ZbTaskInfoData or AsoTaskInfoData in one list. bind reads the same six fields from
 * either and fills zb_item_task_list directly instead of calling row(). Anything that is not
 * AsoTaskInfoData is cast to ZbTaskInfoData, so any other type throws ClassCastException when
 * bound.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yj.zbsdk.R
import com.yj.zbsdk.core.image.ImageLoader
import com.yj.zbsdk.data.ZbTaskInfoData
import com.yj.zbsdk.data.aso_home.AsoTaskInfoData
import com.yj.zbsdk.module.aso.TaskItemClickListener
import com.yj.zbsdk.module.zb.TaskClickListener

/**
 * The task rows of the home, search and ASO lists (ZbTaskInfoData or AsoTaskInfoData). A tap goes
 * to the listener set, else opens the task's details; the user's running task is marked.
 */
class ZB_TaskAllListAdapter(context: Context, datas: MutableList<Any>) :
    ZB_BaseListAdapter<Any>(context, datas, R.layout.zb_item_task_list) {

    interface OnItemClickListener {
        fun <T> onItemClick(data: T, position: Int)
    }

    /**
     * Adds nothing to OnItemClickListener, so setListenr accepts either interface.
     */
    interface ItemClickListener : OnItemClickListener

    private var listener: OnItemClickListener? = null
    /**
     * Compared with each row's id; on a match, the running label replaces the lower line.
     */
    private var taskIdIng = ""

    fun setListenr(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * The whole list redraws, so both the previous and the new running row update.
     */
    fun setTaskIdIng(taskId: String) {
        taskIdIng = taskId
        notifyDataSetChanged()
    }

    override fun bind(view: View, item: Any, position: Int) {
        val title: String
        val desc: String
        val price: String
        val isCoin: Int
        val image: String
        val id: String
        if (item is AsoTaskInfoData) {
            id = item.id; title = item.title; desc = item.app_name; price = item.price; isCoin = item.is_coin; image = item.head_img
        } else {
            item as ZbTaskInfoData
            id = item.id; title = item.title; desc = item.type_name; price = item.price; isCoin = item.is_coin; image = item.head_img
        }
        view.findViewById<TextView>(R.id.item_title).text = title
        view.findViewById<TextView>(R.id.item_desc).text = if (id == taskIdIng) "进行中" else desc
        // For example, price "1.5" with is_coin 0 gives "+1.5元".
        view.findViewById<TextView>(R.id.item_price).text = "+" + price + if (isCoin == 1) "金币" else "元"
        ImageLoader.getInstance().load(image, view.findViewById<ImageView>(R.id.item_img))
        view.setOnClickListener {
            // With no listener set, each tap builds a new TaskItemClickListener for ASO rows or a
            // TaskClickListener for the others.
            val click = listener ?: if (item is AsoTaskInfoData) TaskItemClickListener() else TaskClickListener()
            click.onItemClick(item, position)
        }
    }
}
