/*
 * List adapter for one level of locations, whose own multi-mode selection drives each row's
 * selected state. A tap adds the item to that selection and reports it to locationListener. Any
 * selection change for a loaded item rebinds every row, and each g0 reload resets the selection
 * from preSelection.
 */
package com.zendelia.search.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.base.bean.Location
import com.zendelia.search.R
import unnamed.LocationSelectListener
import unnamed.MutableSelection
import unnamed.SelectionMode

class LocationAdapter(val preSelection: MutableSelection<Location>) :
    BaseQuickAdapter<Location, BaseViewHolder>(R.layout.search_item_location) {
    var locationListener: LocationSelectListener? = null
    val selection = MutableSelection<Location>()

    init {
        selection.setMode(SelectionMode.multi())
        selection.setChangeListener { item, isSelected -> onSelectionChanged(item, isSelected) }
        l0 { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun onSelectionChanged(item: Location, isSelected: Boolean) {
        if (data.contains(item)) {
            // Rebinds all rows with a payload, and the payload overload below does a full bind.
            notifyItemRangeChanged(0, itemCount, true)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val location = getItem(position)
        selection.select(location)
        locationListener?.onLocationSelected(location)
    }

    override fun g0(newData: Collection<Location>?) {
        super.g0(newData)
        // Resets the highlights to match the shared preSelection after each data load.
        selection.clear()
        selection.setAll(preSelection.getSelected(), true)
    }

    override fun convert(holder: BaseViewHolder, item: Location) {
        holder.getView<TextView>(R.id.tv_name).let {
            it.text = item.name
            it.isSelected = selection.isSelected(item)
        }
    }

    /**
     * Payloads are ignored, so every partial update rebinds the whole row.
     */
    override fun convert(holder: BaseViewHolder, item: Location, payloads: List<Any>) {
        convert(holder, item)
    }
}
