/*
 * Shows a step's text, passed in through newInstance, and copies it to the clipboard when the copy
 * view is tapped. What a tap does depends on the task state that ZB_TaskStepAdapter exposes
 * through get_currentTaskState.
 */
package com.yj.zbsdk.module.zb.fragment

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_TaskStepAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.CopyUtils

class Zb_StepCopyDataFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(param1: String) = Zb_StepCopyDataFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
            }
        }
    }

    /**
     * Read once on first access, so the fragment must be built through newInstance; without the
     * "param1" argument the non-null assertions throw.
     */
    val content: String by lazy {
       arguments!!.getString("param1")!!
    }

    override fun initData() {
        requireView().findViewById<TextView>(R.id.item_desc_content).text=content
        requireView().findViewById<TextView>(R.id.tvCopyText).setOnClickListener {
            // State "5" only shows a sign-up prompt, and state "1" copies and confirms. Any other
            // state makes the tap do nothing, and the state is read again for each check.
            if (ZB_TaskStepAdapter.get_currentTaskState() == "5")
                Toast.makeText(ActivityStackManager.getApplication(),"请先报名！",Toast.LENGTH_SHORT).show()
            if (ZB_TaskStepAdapter.get_currentTaskState() == "1"){
                CopyUtils.copyText(content)
                Toast.makeText(ActivityStackManager.getApplication(),"已经复制到粘贴板了",Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBindLayout(): Int = R.layout.zb_fragment_step_copydata_fragment

    override fun isLazyLoad(): Boolean = true
}
