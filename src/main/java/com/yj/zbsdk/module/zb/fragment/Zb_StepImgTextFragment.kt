/*
 * Full-screen image viewer for a step, where newInstance stores the image list and the starting
 * index in the fragment arguments. initData builds a ViewPager over the list, jumps to that index
 * and keeps a one-based "current/total" counter in step through onPageSelected. A touch listener
 * on the pager closes the host activity when a press ends within one pixel of where it began, so a
 * tap closes the viewer and a swipe pages.
 */
package com.yj.zbsdk.module.zb.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_ImageViewerAdapter
import com.yj.zbsdk.core.base.BaseFragment
import java.io.Serializable
import android.annotation.SuppressLint
import kotlin.math.abs

class Zb_StepImgTextFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    companion object {
        @JvmStatic
        fun newInstance(param1: MutableList<String>, param2: Int) = Zb_StepImgTextFragment().apply {
            arguments = Bundle().apply {
               // The list goes in as Serializable, and the list getter casts it back to
               // MutableList<String>.
               putSerializable("param1",param1 as Serializable)
               putInt("param2",param2)
            }
        }
    }
    val list:MutableList<String> by lazy {
        arguments!!.getSerializable("param1") as MutableList<String>
    }
    val index:Int by lazy {
        arguments!!.getInt("param2")
    }

    private fun initViewPager() {
        // The counter is one-based: index 0 with five images shows "1" and "/5".
        requireView().findViewById<TextView>(R.id.tvCurrentPage).text=(index+1).toString()
        requireView().findViewById<TextView>(R.id.tvSumPage).text="/"+list.size

        val adapter = ZB_ImageViewerAdapter(activity, list)
        // The page listener and adapter are set up before initData sets currentItem, so the pager
        // has pages to select.
        requireView().findViewById<ViewPager>(R.id.imgViewPager).addOnPageChangeListener(this)
        requireView().findViewById<ViewPager>(R.id.imgViewPager).adapter = adapter
        requireView().findViewById<ViewPager>(R.id.imgViewPager).setOnTouchListener(object : View.OnTouchListener{

            // These fields live on the listener object, so the DOWN coordinates are still there
            // when UP arrives.
            var downX = 0f
            var downY = 0f
            var upX = 0f
            var upY = 0f

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX     //拿到按下的坐标
                        downY = event.rawY
                    }
                    MotionEvent.ACTION_UP -> {
                        upX = event.rawX   //拿到松开时的坐标
                        upY = event.rawY

                        // Press at (100, 200) and release at (100.5, 200.3): both differences are
                        // below 1, so it counts as a tap and the activity finishes. A move of one
                        // pixel or more on either axis is treated as a swipe.
                        if(abs(upX - downX) < 1  && abs(upY - downY) < 1){   //设定滑动临界值
                            activity!!.finish()
                        }
                    }
                }
                // Returning false leaves the event for the ViewPager, so swiping still pages.
                return false
            }


        })
    }


    override fun initData() {

        initViewPager()
        // This runs after initViewPager so that the adapter is already attached when the starting
        // page is chosen.
        requireView().findViewById<ViewPager>(R.id.imgViewPager).currentItem=index
    }

    override fun onBindLayout(): Int = R.layout.zb_fragment_step_img_text

    override fun isLazyLoad() = true
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * The counter is updated from the selected page: position 2 shows "3".
     */
    override fun onPageSelected(position: Int) {
        requireView().findViewById<TextView>(R.id.tvCurrentPage).text=(position+1).toString()
    }

}
