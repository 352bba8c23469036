/*
 * Displays a swipeable set of images taken from the "data" string list of the starting intent,
 * using ZB_ImageViewerAdapter1 for the pages. Alongside, it shows the "step_desc" note, a
 * position/total counter and two arrow buttons. initData loads the extras first, then attaches the
 * adapter, then jumps to the "index" page. From then on, onPageSelected routes every page change
 * through setCurrentPage to update the counter and the arrows.
 */
package com.yj.zbsdk.module

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_ImageViewerAdapter1
import com.yj.zbsdk.core.base.BaseActivity

import java.util.ArrayList

class ImageViewerActivity1 : BaseActivity(), View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Filled from the intent in initData. The adapter, the total count and the first/last checks
     * depend on it.
     */
    var list = ArrayList<String>()
    var step_desc = ""
    override fun onBindLayout(): Int {
return R.layout.zb_activity_image_viewer
}
override fun enableToolbar(): Boolean {
        return false
    }
    override fun initData() {
        // A missing "data" or "step_desc" extra makes !! throw NullPointerException. A missing
        // "index" gives page 0.
        list =  intent.getStringArrayListExtra("data")!!
        step_desc = intent.getStringExtra("step_desc")!!
        findViewById<TextView>(R.id.tv_notes).setText(step_desc)
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_right).setOnClickListener(this)
        initViewPager()
        // initViewPager must come first, so that setCurrentItem acts on a pager that already has
        // its adapter.
        setCurrentPage(intent.getIntExtra("index", 0))
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initViewPager() {
        findViewById<TextView>(R.id.tv_sum_page).setText(list.size.toString())
        findViewById<ViewPager>(R.id.viewPager).setAdapter(ZB_ImageViewerAdapter1(this, list))
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(this)
    }
    private fun setCurrentPage(position: Int) {
        // The position is shown plus one. For example, position 0 displays "1".
        findViewById<TextView>(R.id.tv_current_page).setText((position + 1).toString())
        findViewById<ViewPager>(R.id.viewPager).setCurrentItem(position)
        // Both arrows start visible, then the one pointing past an edge is hidden. For example,
        // with 3 images, position 0 hides left, position 2 hides right, and position 1 keeps both.
        // With fewer than two images, both arrows are hidden below.
        if (list.size > 1) {
            findViewById<ImageView>(R.id.iv_left).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.iv_right).setVisibility(View.VISIBLE)
            if (position == 0) {
                findViewById<ImageView>(R.id.iv_left).setVisibility(View.GONE)
                return
            } else if (position == list.size - 1) {
                findViewById<ImageView>(R.id.iv_right).setVisibility(View.GONE)
                return
            } else {
                return
            }
        }
        findViewById<ImageView>(R.id.iv_left).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.iv_right).setVisibility(View.GONE)
    }
    override fun onClick(v: View) {
        if (v.getId() === R.id.ll_back) {
            this.finish()
        }
        // Each arrow steps the current item by one. The page change this causes calls
        // onPageSelected, which updates the counter and the arrows.
        if (v.getId() === R.id.iv_left) {
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(findViewById<ViewPager>(R.id.viewPager).getCurrentItem() - 1)
        }
        if (v.getId() === R.id.iv_right) {
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(findViewById<ViewPager>(R.id.viewPager).getCurrentItem() + 1)
        }
    }
    override fun onPageScrollStateChanged(arg0: Int) {
    }
    override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
    }
    override fun onPageSelected(position: Int) {
        setCurrentPage(position)
    }
}
