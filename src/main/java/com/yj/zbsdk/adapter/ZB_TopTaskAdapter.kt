/*
 * Binds pinned tasks to rows of the zb_item_task_list layout: bind writes a task's title, type
 * name, price and head picture into the row, and makes a tap open that task's details through
 * SDKManager with the ORDER source.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.core.image.ImageLoader
import com.yj.zbsdk.core.task.TaskSource
import com.yj.zbsdk.data.ZbTaskInfoData

/** The pinned tasks of the task home; a tap opens the task. */
class ZB_TopTaskAdapter(context: Context, datas: MutableList<ZbTaskInfoData>) :
    ZB_BaseListAdapter<ZbTaskInfoData>(context, datas, R.layout.zb_item_task_list) {

    override fun bind(view: View, item: ZbTaskInfoData, position: Int) {
        view.findViewById<TextView>(R.id.item_title).text = item.title
        view.findViewById<TextView>(R.id.item_desc).text = item.type_name
        // The price gets a leading plus and one of two unit suffixes: the first when is_coin is
        // exactly 1, the second for any other value, so a price of 5 with is_coin 1 shows "+5" and
        // then the first suffix.
        view.findViewById<TextView>(R.id.item_price).text = "+" + item.price + if (item.is_coin == 1) "金币" else "元"
        // ImageLoader tags the view with this URL, so if the same view is bound to another task
        // before the fetch ends, the older picture is never set on it.
        ImageLoader.getInstance().load(item.head_img, view.findViewById<ImageView>(R.id.item_img))
        view.setOnClickListener { SDKManager.get().startZBaonTaskDetailsWithUI(item.id, TaskSource.ORDER.value) }
    }
}
