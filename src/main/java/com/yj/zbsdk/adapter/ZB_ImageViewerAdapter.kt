/*
 * Each page's ImageView is built on demand, added to the pager and returned as that page's key.
 * Because of this, isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.yj.zbsdk.core.image.ImageLoader
import com.yj.zbsdk.core.net.ApiConfig

/** The pages of the image viewer: one picture per URL (a relative path is on the SDK's host). */
class ZB_ImageViewerAdapter(private val context: Context?, private val list: List<String>) : PagerAdapter() {

    override fun getCount() = list.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A null context falls back to the pager's own.
        val image = ImageView(context ?: container.context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        val url = list[position]
        // Only a string starting with "http", which includes "https", is used as is; any other,
        // such as a bare path, gets the SDK's base URL in front.
        ImageLoader.getInstance().load(if (url.startsWith("http")) url else ApiConfig.getBaseUrl() + url, image)
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
