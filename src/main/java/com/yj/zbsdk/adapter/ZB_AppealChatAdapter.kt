/*
 * Shows an appeal conversation as a list of chat bubbles, one per HistoryDTO in datas. Each bind
 * uses user_type to pick the right or left half of the row layout, fills the avatar and text, and
 * hides the timestamp when a message closely follows the previous one. Attached image paths become
 * full URLs and go to a nested ZB_AppealChatImgAdapter, along with imgList and a running image
 * offset. setList swaps both lists, then schedules a scroll to the bottom.
 */
package com.yj.zbsdk.adapter

import sdk.core.common.ApiConfig
import sdk.core.common.image.loader.impl.ImageLoader
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.core.utils.DateUtils
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView
import com.yj.zbsdk.data.zb_apply.HistoryDTO
import com.yj.zbsdk.data.zb_reject_details.ZbUserAppealChatImgDTO
import com.yj.zbsdk.decoration.CommonItemDecoration
import com.yj.zbsdk.utils.DensityUtils

/**
 * datas and imgList are kept by reference and changed in place by addData and setList, so the
 * caller's lists change with them.
 */
class ZB_AppealChatAdapter(var context: Context, var datas: MutableList<HistoryDTO>, var imgList: MutableList<String>) : RecyclerView.Adapter<ZB_AppealChatAdapter.MyViewHolder>() {

    /**
     * Appends without clearing; imgList is left as it is, so images of the added items are not
     * added to it here.
     */
    fun addData(datas: List<HistoryDTO>) {
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Replaces both lists outright and redraws every row; scroll is the container that should end
     * up showing the newest message.
     */
    fun setList(datas: List<HistoryDTO>, imgList:List<String>,scroll:NestedScrollView) {
        this.datas.clear()
        this.datas.addAll(datas)
        this.imgList.clear()
        this.imgList.addAll(imgList)

        notifyDataSetChanged()

        val handler: Handler = Handler(Looper.getMainLooper())
        // The 1000 ms delay gives the rebound rows time to lay out before ScrollToBottom runs on
        // the main thread, so the scroll reaches the real end.
        handler.postDelayed(ScrollToBottom(scroll), 1000)
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = datas[position].created_at

        // The first message always shows its time because there is no earlier message to compare
        // it with.
        if (position == 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
        } else {
            // A result of -1 always keeps the time visible; any other result up to 5 hides it. For
            // example, 3 hides the time and 6 shows it.
            if (DateUtils.getTimesSeconds(datas[position].created_at,datas[position - 1].created_at)
                != -1 && DateUtils.getTimesSeconds(datas[position].created_at,datas[position - 1].created_at)
                <= 5) {//与上一条间隔不超过5时不显示时间
                holder.itemView.findViewById<TextView>(R.id.tv_time).visibility = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
            }
        }

        // Only user_type 1 is drawn on the right; every other value goes to the left. Both halves
        // are set on each bind because holders are recycled.
        if (datas[position].user_type == 1) {//右侧显示
            holder.itemView.findViewById<LinearLayout>(R.id.ll_left).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_right).visibility = View.VISIBLE

            ImageLoader.getInstance().load(
                datas[position].head_img, holder.itemView.findViewById<RoundedImageView>(
                    R.id.iv_right_head
                )
            )
            holder.itemView.findViewById<TextView>(R.id.tv_right_content).text =
                datas[position].content

            if (datas[position].img.isNullOrEmpty()){
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_right).visibility = View.GONE
            }else{
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_right).visibility = View.VISIBLE

                val list = ArrayList<ZbUserAppealChatImgDTO>()
                for (item in datas[position].img) {
                    val ZbUserAppealChatImgDTO = ZbUserAppealChatImgDTO()
                    ZbUserAppealChatImgDTO.content = ApiConfig.imageHost() + item
                    // isLeft false marks these image rows as belonging to the right-hand bubble.
                    ZbUserAppealChatImgDTO.isLeft = false
                    ZbUserAppealChatImgDTO.head_url = datas[position].head_img
                    list.add(ZbUserAppealChatImgDTO)
                }

                // Adds up the images of all earlier messages, counting a null list as 0, to get
                // this message's starting offset. With 2 and 3 images in messages 0 and 1, message
                // 2 starts at 5.
                var imageIndex = 0
                if (position!=0){//获取总的index
                    for (i in 0 until position){
                        imageIndex += datas[i].img?.size ?: 0
                    }
                }

                // The nested adapter gets the shared imgList plus this offset, so its positions
                // line up with the whole conversation's image sequence.
                val adapter = ZB_AppealChatImgAdapter(context, list,imgList,imageIndex)

                if (holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_right).itemDecorationCount == 0) {
                    holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_right).addItemDecoration(CommonItemDecoration(DensityUtils.dp2px(8f)))
                }
                // A new vertical layout manager and adapter are created on every bind, replacing
                // whatever the recycled holder had before.
                val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_right).layoutManager = manager
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_right).adapter = adapter
            }
        } else { //左边显示
            holder.itemView.findViewById<LinearLayout>(R.id.ll_left).visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_right).visibility = View.GONE

            ImageLoader.getInstance().load(
                datas[position].head_img, holder.itemView.findViewById<RoundedImageView>(
                    R.id.iv_left_head
                )
            )
            holder.itemView.findViewById<TextView>(R.id.tv_left_content).text =
                datas[position].content

            if (datas[position].img.isNullOrEmpty()){
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_left).visibility = View.GONE
            }else{
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_left).visibility = View.VISIBLE

                val list = ArrayList<ZbUserAppealChatImgDTO>()
                for (item in datas[position].img) {
                    val ZbUserAppealChatImgDTO = ZbUserAppealChatImgDTO()
                    ZbUserAppealChatImgDTO.content = ApiConfig.imageHost() + item
                    // Mirrors the right-hand branch with isLeft true; the offset calculation below
                    // must stay identical so both sides use the same positions in imgList.
                    ZbUserAppealChatImgDTO.isLeft = true
                    ZbUserAppealChatImgDTO.head_url = datas[position].head_img
                    list.add(ZbUserAppealChatImgDTO)
                }

                var imageIndex = 0
                if (position!=0){//获取总的index
                    for (i in 0 until position){
                        imageIndex += datas[i].img?.size ?: 0
                    }
                }
                val adapter = ZB_AppealChatImgAdapter(context, list,imgList,imageIndex)

                if (holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_left).itemDecorationCount == 0) {
                    holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_left).addItemDecoration(CommonItemDecoration(DensityUtils.dp2px(8f)))
                }
                val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_left).layoutManager = manager
                holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_left).adapter = adapter
            }
        }
    }

    /**
     * Every row inflates one layout holding both halves; onBindViewHolder chooses between them
     * through visibility.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.zb_item_appeal_chat, parent, false
            )
        )
    }

    /**
     * Caches no views, so every bind looks each child up again.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
