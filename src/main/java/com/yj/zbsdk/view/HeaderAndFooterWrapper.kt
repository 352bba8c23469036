/*
 * Adapts an inner adapter by shifting positions. The first headers.size positions and the last
 * footers.size positions map to the stored views. Every position between goes to the inner adapter
 * at position minus headers.size.
 */
package com.yj.zbsdk.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps a list adapter so that header and footer views can stand before and after its rows; the
 * wrapped adapter's rows keep their own view types and holders.
 */
@Suppress("UNCHECKED_CAST")
class HeaderAndFooterWrapper(private val inner: RecyclerView.Adapter<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headers = ArrayList<View>()
    private val footers = ArrayList<View>()

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun addHeaderView(view: View) = headers.add(view)
    fun addFootView(view: View) = footers.add(view)

    override fun getItemCount() = headers.size + inner.itemCount + footers.size

    override fun getItemViewType(position: Int): Int = when {
        // Each header or footer gets its own type, offset by its index; e.g. with 2 headers and 3
        // inner rows, position 5 is FOOTER + 0.
        position < headers.size -> HEADER + position
        position >= headers.size + inner.itemCount -> FOOTER + position - headers.size - inner.itemCount
        else -> inner.getItemViewType(position - headers.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        // FOOTER is tested first because footer types are also at least HEADER. Inner view types
        // must stay below HEADER, or they would be read as header types.
        viewType >= FOOTER -> Holder(footers[viewType - FOOTER])
        viewType >= HEADER -> Holder(headers[viewType - HEADER])
        else -> inner.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = position - headers.size
        // Header and footer holders have nothing to bind, so only inner positions are forwarded.
        if (index in 0 until inner.itemCount) (inner as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, index)
    }

    companion object {
        private const val HEADER = 100000
        private const val FOOTER = 200000
    }
}
