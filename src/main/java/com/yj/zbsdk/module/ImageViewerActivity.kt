/*
 * Shows a pager of images built from the "data" string list in the launching intent. The screen
 * also shows the "step_desc" text, a current/total page counter and left/right arrows. initData
 * reads the extras, sets up the pager, then moves to the "index" page. setCurrentPage keeps the
 * counter and arrows in step with the pager. It runs once for the first page, then through
 * onPageSelected after every page change, whether from a swipe or an arrow click.
 */
package com.yj.zbsdk.module

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_ImageViewerAdapter
import com.yj.zbsdk.core.base.BaseActivity

import java.util.ArrayList

class ImageViewerActivity : BaseActivity(), View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Replaced in initData by the intent's list. The adapter, the total count and the edge checks
     * in setCurrentPage all read it.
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
        // Both extras must be present, because !! throws NullPointerException if "data" or
        // "step_desc" is missing. "index" falls back to 0.
        list =  intent.getStringArrayListExtra("data")!!
        step_desc = intent.getStringExtra("step_desc")!!
        findViewById<TextView>(R.id.tv_notes).setText(step_desc)
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_right).setOnClickListener(this)
        initViewPager()
        // This runs after initViewPager, so the pager already has its adapter when the item is
        // set.
        setCurrentPage(intent.getIntExtra("index", 0))
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initViewPager() {
        findViewById<TextView>(R.id.tv_sum_page).setText(list.size.toString())
        findViewById<ViewPager>(R.id.viewPager).setAdapter(ZB_ImageViewerAdapter(this, list))
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(this)
    }
    private fun setCurrentPage(position: Int) {
        // The counter is one-based, so position 2 shows "3".
        findViewById<TextView>(R.id.tv_current_page).setText((position + 1).toString())
        findViewById<ViewPager>(R.id.viewPager).setCurrentItem(position)
        // With one or no images, both arrows stay hidden. Otherwise the left arrow hides on the
        // first page and the right arrow on the last. For example, with 4 images, position 0 hides
        // left, position 3 hides right, and positions 1 and 2 show both.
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
        // An arrow moves one page from the current item. The page change that follows calls
        // onPageSelected, which refreshes the counter and the arrows.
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
