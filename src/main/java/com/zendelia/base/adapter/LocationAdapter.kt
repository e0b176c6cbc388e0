/*
 * Lists Location items and highlights the ones in the selection set. Tapping a row adds that item
 * to the selection and notifies the select listener. The selection's change listener redraws every
 * row with a payload whenever the changed item is in the current data. On each setList call, the
 * selection is flushed if needed and the snapshot of the constructor's preselection is applied
 * again.
 */
package com.zendelia.base.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.base.bean.Location
import com.zendelia.base.ui.R
import collection.bounded.BoundedSet
import collection.bounded.PolicyFactory
import location.popup.LocationListener

class LocationAdapter : BaseQuickAdapter<Location, BaseViewHolder> {
    private var selectListener: LocationListener? = null
    /**
     * Only read here, through a snapshot taken on every setList call.
     */
    private val preSelection: BoundedSet<Location>
    val selection = BoundedSet<Location>()

    constructor(preSelection: BoundedSet<Location>) : super(R.layout.search_item_location) {
        this.preSelection = preSelection
        selection.setPolicy(PolicyFactory.createUnlimitedPolicy())
        selection.setListener { item, add ->
            if (data.contains(item)) {
                // Passing a payload routes binding to the three-argument convert, which simply
                // rebinds the whole row.
                notifyItemRangeChanged(0, itemCount, true)
            }
        }
        setOnItemClickListener { adapter, view, position ->
            val item = getItem(position)
            selection.add(item)
            selectListener?.onLocationSelected(item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Location) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.name
        tvName.isSelected = selection.contains(item)
    }

    override fun convert(holder: BaseViewHolder, item: Location, payloads: List<Any>) {
        convert(holder, item)
    }

    override fun setList(newData: Collection<Location>?) {
        super.setList(newData)
        selection.flushIfNeeded()
        // Runs after super.setList so that data already holds the new items when the listener
        // checks data.contains.
        selection.applyAll(preSelection.snapshot(), true)
    }

    fun setSelectListener(selectListener: LocationListener?) {
        this.selectListener = selectListener
    }
}
