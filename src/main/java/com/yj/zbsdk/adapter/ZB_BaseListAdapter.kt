/*
 * Subclasses supply a row layout and bind; the base inflates that layout for every row into a bare
 * Holder. It keeps the constructor's list object itself, so caller and adapter share one list.
 * setList(null) empties it, while addData(null) only redraws.
 */
package com.yj.zbsdk.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The SDK's plain list adapters: a row layout, a list that setList replaces and addData extends,
 * and bind filling one row.
 */
abstract class ZB_BaseListAdapter<T>(val context: Context, datas: MutableList<T>, private val layout: Int) :
    RecyclerView.Adapter<ZB_BaseListAdapter.Holder>() {

    @JvmField
    val datas: MutableList<T> = datas

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun getDatas(): MutableList<T> = datas

    @SuppressLint("NotifyDataSetChanged")
    open fun setList(list: List<T>?) {
        // The copy matters when the argument is datas itself: without it, clear() would empty the
        // source before addAll.
        val items = list?.toList()
        datas.clear()
        if (items != null) datas.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun addData(list: List<T>?) {
        if (list != null) datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(layout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = bind(holder.itemView, datas[position], position)

    abstract fun bind(view: View, item: T, position: Int)
}
