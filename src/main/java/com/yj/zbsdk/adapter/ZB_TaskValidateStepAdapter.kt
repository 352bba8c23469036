/*
 * Shows a task's steps as a vertical list and collects the user's answers. Each step's id chooses
 * its row type: 1 is a screenshot step, with a reference image and an upload or edit control for
 * the user's own image; 2 is an info step, with a text box whose text is saved back into the step.
 * The shared APPLY_TASK_STATUS decides whether rows can be edited and whether their clicks reach
 * the listener, so set it before the list is bound. The caller fills the list with setList or
 * addData and later puts an uploaded image URL in with setImgList.
 */
package com.yj.zbsdk.adapter

import sdk.core.common.ApiConfig
import sdk.core.common.helper.image.loader.ImageLoader
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView
import com.yj.zbsdk.data.zb_taskdetails.TaskStepsDTO
import com.yj.zbsdk.module.ImageViewerActivity

class ZB_TaskValidateStepAdapter(var context: Context, var datas: MutableList<TaskStepsDTO>) : RecyclerView.Adapter<ZB_TaskValidateStepAdapter.MyViewHolder>() {


    /**
     * These values are shared by every instance because they live in the companion object.
     * APPLY_TASK_STATUS starts at "-1", which matches none of the statuses tested below, so rows
     * stay read-only until a caller changes it.
     */
    companion object {
        var APPLY_TASK_STATUS = "-1"

        val TASK_STEP_AUDIT_INFO = 2

        val TASK_STEP_AUDIT_SCREEN_SHOT = 1
    }

    fun addData(datas: List<TaskStepsDTO>) {
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = datas.size

    /**
     * The step id is also the view type, so onCreateViewHolder builds the row layout straight from
     * the id.
     */
    override fun getItemViewType(position: Int): Int = datas[position].id

    /**
     * Writes the URL into the user_content of every screenshot step and redraws the whole list. If
     * the list has several screenshot steps, they all get the same URL.
     */
    fun setImgList(url: String) {
        datas.filter {
            it.id == TASK_STEP_AUDIT_SCREEN_SHOT
        }.forEach {
            it.user_content = url
        }
        notifyDataSetChanged()
    }

    fun setList(datas: List<TaskStepsDTO>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Only ids 1 and 2 have a layout. Any other id leaves itemView null, and the check below then
     * throws NullPointerException while the row is being created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View? = when (viewType) {
            TASK_STEP_AUDIT_SCREEN_SHOT ->
                LayoutInflater.from(context).inflate(
                    R.layout.zb_item_zb_task_step_audit_screen_shot,
                    parent,
                    false
                )
            TASK_STEP_AUDIT_INFO ->
                LayoutInflater.from(context).inflate(
                    R.layout.zb_item_zb_task_step_audit_info,
                    parent,
                    false
                )

            else -> null
        }

        if (itemView == null) {
            throw NullPointerException()
        } else {
            val holder = MyViewHolder(itemView)
            return holder
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val topView: View = holder.itemView.findViewById(R.id.item_top_view)
        val bottomView: View = holder.itemView.findViewById(R.id.item_bottom_view)
        // The top connector is hidden on the first row and the bottom connector on the last row.
        // In a list of three, row 0 has no top line and row 2 has no bottom line.
        topView.visibility = if (position == 0) View.GONE else View.VISIBLE
        bottomView.visibility = if (position == datas.size - 1) View.GONE else View.VISIBLE
        val item_desc = holder.itemView.findViewById<TextView>(R.id.item_desc)
        val item_step_num = holder.itemView.findViewById<TextView>(R.id.item_step_num)
        item_step_num.text = (position + 1).toString()
        // Stores the 1-based number on the step each time it is bound, so the step at position 2
        // gets "3".
        datas[position].step = (position + 1).toString()
        when (datas[position].id) {
            TASK_STEP_AUDIT_SCREEN_SHOT -> {
                item_desc.text = datas[position].desc
                val imgUrl = datas[position].content
                ImageLoader.getInstance()
                    .load(
                        if (!imgUrl.startsWith("http")) ApiConfig.getBaseUrl() + datas[position].content else datas[position].content,
                        holder.itemView.findViewById<RoundedImageView>(R.id.item_img)
                    )
                // The viewer gets the raw content, not the URL built above with the base prefix,
                // as a one-item list under "data", plus the step's desc.
                holder.itemView.findViewById<RoundedImageView>(R.id.item_img).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "data",
                        arrayListOf(
                            datas[position].content
                        )
                    )
                    bundle.putSerializable("step_desc", datas[position].desc)
                    ActivityStackManager.startActivity(ImageViewerActivity::class.java, bundle)
                }

                // With no user_content, only the upload button shows. Once an image exists, it is
                // loaded into item_img_up, and the edit button appears only while the status is
                // "1".
                if (TextUtils.isEmpty(datas[position].user_content)) {
                    holder.itemView.findViewById<TextView>(R.id.btn_edit).visibility =
                        View.GONE
                    holder.itemView.findViewById<RoundedImageView>(R.id.item_img_up).visibility =
                        View.GONE
                    holder.itemView.findViewById<RoundedImageView>(R.id.btn_up_img).visibility =
                        View.VISIBLE
                } else {
                    ImageLoader.getInstance().load(
                        datas[position].user_content,
                        holder.itemView.findViewById<RoundedImageView>(R.id.item_img_up)
                    )
                    if (APPLY_TASK_STATUS == "1") {
                        holder.itemView.findViewById<TextView>(R.id.btn_edit).visibility =
                            View.VISIBLE
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.btn_edit).visibility =
                            View.GONE
                    }
                    holder.itemView.findViewById<RoundedImageView>(R.id.item_img_up).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<RoundedImageView>(R.id.btn_up_img).visibility =
                        View.GONE
                }

                holder.itemView.findViewById<RoundedImageView>(R.id.btn_up_img).setOnClickListener {
                    // Upload and edit clicks go to the listener only when the status is "1" or
                    // "5". With any other status, or with no listener set, nothing happens.
                    if (APPLY_TASK_STATUS == "1" || APPLY_TASK_STATUS == "5") {
                        listenr?.onItemAction(datas[position], position)
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.btn_edit).setOnClickListener {
                    if (APPLY_TASK_STATUS == "1" || APPLY_TASK_STATUS == "5") {
                        listenr?.onItemAction(datas[position], position)
                    }
                }

            }

            TASK_STEP_AUDIT_INFO -> {
                item_desc.text = datas[position].content
                // The watcher copies every text change into upContent, which keeps the typed
                // answer on the step.
                holder.itemView.findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        datas[position].upContent = p0.toString()
                    }

                })
                // The watcher was added first, so the setText calls below also fire it. In status
                // "1" the box is editable and shows upContent. With any other status it is
                // disabled and shows user_content, which the watcher then copies into upContent.
                when (APPLY_TASK_STATUS) {
                    "1" -> {
                        holder.itemView.findViewById<EditText>(R.id.et_content)
                            .setText(datas[position].upContent)
                        holder.itemView.findViewById<EditText>(R.id.et_content).isEnabled = true
                    }
                    else -> {
                        holder.itemView.findViewById<EditText>(R.id.et_content).isEnabled = false
                        holder.itemView.findViewById<EditText>(R.id.et_content)
                            .setText(datas[position].user_content)
                    }
                }
            }

        }
    }

    /**
     * RecyclerView's base version of this overload passes the call on to the two-argument
     * onBindViewHolder above. After that, the holder is marked as not recyclable.
     */
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        holder.setIsRecyclable(false)
    }

    /**
     * The generic parameter lets the receiver choose its own type. Here it always gets the clicked
     * TaskStepsDTO and its position.
     */
    interface ItemActionListener {
        fun <T> onItemAction(data: T, position: Int)
    }

    var listenr: ItemActionListener? = null
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
