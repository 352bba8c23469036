/*
 * A RecyclerView with a three-column grid and its own adapter over paths. While fewer than maxNum
 * paths are held, one trailing add cell calls pickPhoto on the hosting BaseActivity. The host must
 * pass the picker's PhotoResult to onResult, which appends paths up to maxNum and rebinds the
 * grid.
 */
package com.yj.zbsdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.base.PhotoResult
import com.yj.zbsdk.core.utils.BitmapUtils

/**
 * A grid of up to maxNum picked pictures, three to a row, with an add cell that opens the gallery
 * of the host screen; the picked pictures arrive through onResult.
 */
class NineRecylerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var maxNum = 9
    val paths = ArrayList<String>()

    private inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        // With 4 of 9 paths there are 5 cells, the last being the add cell; at 9 paths the add
        // cell disappears.
        override fun getItemCount() = if (paths.size < maxNum) paths.size + 1 else paths.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val size = parent.width / 3
            val image = ImageView(context)
            // Cells are a third of the grid's width tall. Before the grid is measured its width is
            // 0, so 240 pixels is used instead.
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else 240)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            if (position < paths.size) {
                val size = maxOf(image.layoutParams.height, 1)
                // Asks BitmapUtils.decodeSampled for the picture at the cell's height in both
                // directions; maxOf keeps the size at least 1.
                image.setImageBitmap(BitmapUtils.decodeSampled(paths[position], size, size))
                // The listener is cleared because a recycled holder can move from the add cell to
                // a picture cell.
                image.setOnClickListener(null)
            } else {
                image.setImageResource(android.R.drawable.ic_input_add)
                // If the context is not a BaseActivity, the tap does nothing.
                image.setOnClickListener { (context as? BaseActivity)?.pickPhoto() }
            }
        }
    }

    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = Adapter()
    }

    fun setMaxNum(max: Int) {
        maxNum = max
        adapter?.notifyDataSetChanged()
    }

    fun onResult(result: PhotoResult) {
        // Empty paths are skipped and the rest stop at maxNum. Lowering maxNum with setMaxNum
        // drops no paths already held.
        for (path in result.paths) if (paths.size < maxNum && path.isNotEmpty()) paths.add(path)
        adapter?.notifyDataSetChanged()
    }
}
