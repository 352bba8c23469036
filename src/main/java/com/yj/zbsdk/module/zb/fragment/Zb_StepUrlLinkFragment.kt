/*
 * Gives a task step link, taken from the "param1" argument, two buttons: one opens the link with
 * ACTION_VIEW, and the other copies it through CopyUtils and confirms with a toast. Both buttons
 * read the shared ZB_TaskStepAdapter.status at click time. A status of "5" shows a sign-up toast,
 * and only "1" runs the action, so any other status does nothing.
 */
package com.yj.zbsdk.module.zb.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_TaskStepAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.CopyUtils

/**
 * 链接
 */
class Zb_StepUrlLinkFragment : BaseFragment() {
    val url: String by lazy {
        arguments!!.getString("param1")!!.let {
            if (!it.startsWith("http"))
                "http://$it"
            else it
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            Zb_StepUrlLinkFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    override fun initData() {
        requireView().findViewById<TextView>(R.id.btnOpenLink).setOnClickListener {
            if (ZB_TaskStepAdapter.status == "5") {
                //未报名
                Toast.makeText(ActivityStackManager.getApplication(), "请先报名！", Toast.LENGTH_SHORT).show()
            }

            if (ZB_TaskStepAdapter.status == "1") {
                val content = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, content)
                startActivity(intent)
            }
        }

        requireView().findViewById<TextView>(R.id.btnCopyLink).setOnClickListener {
            if (ZB_TaskStepAdapter.status == "5") {
                //未报名
                Toast.makeText(ActivityStackManager.getApplication(), "请先报名！", Toast.LENGTH_SHORT).show()
            }

            if (ZB_TaskStepAdapter.status == "1") {
                CopyUtils.copyText(url)
                Toast.makeText(ActivityStackManager.getApplication(), "链接已经复制到粘贴板了", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBindLayout(): Int = R.layout.zb_fragment_step_url_link

    override fun isLazyLoad() = true
}
