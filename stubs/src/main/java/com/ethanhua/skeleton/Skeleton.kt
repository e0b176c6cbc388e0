// Stand-in for the Skeleton library (com.ethanhua:skeleton, not served): while a list loads, the RecyclerView shows
// rows of a placeholder layout instead of its adapter; hide() puts the real adapter back. No shimmer is drawn.
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

object Skeleton {
    fun bind(recyclerView: RecyclerView) = RecyclerViewSkeletonScreen.Builder(recyclerView)
}

class RecyclerViewSkeletonScreen private constructor(private val builder: Builder) {
    private val placeholder = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = builder.count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(builder.layout, parent, false)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    fun show() = apply { builder.recyclerView.adapter = placeholder }

    fun hide() {
        if (builder.recyclerView.adapter === placeholder) builder.recyclerView.adapter = builder.adapter
    }

    class Builder(internal val recyclerView: RecyclerView) {
        internal var adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
        internal var layout: Int = android.R.layout.simple_list_item_1
        internal var count = 10
        fun adapter(adapter: RecyclerView.Adapter<*>) = apply { this.adapter = adapter }
        fun shimmer(shimmer: Boolean) = this
        fun color(@ColorRes color: Int) = this
        fun load(@LayoutRes layout: Int) = apply { this.layout = layout }
        fun show() = RecyclerViewSkeletonScreen(this).show()
    }
}
