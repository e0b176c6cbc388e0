/*
 * The selected index lives in current and changes only through the currentItem setter. Both the
 * tap handler and the ViewPager listener go through that setter, which keeps tabs and pager in
 * step. Weight gives each tab an equal width.
 */
package com.zendelia.base.ui.bottombarview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of [BottomBarItem] tabs. A tap asks the click listener first (false keeps the current
 * tab), then selects the tab and moves the bound ViewPager; paging the ViewPager selects the tab.
 */
class BottomBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val items = mutableListOf<BottomBarItem>()
    private var viewPager: ViewPager? = null
    private var onItemClick: ((BottomBarItem, Int, Int) -> Boolean)? = null
    private var current = 0

    init {
        orientation = HORIZONTAL
    }

    var currentItem: Int
        get() = current
        set(value) {
            // Out-of-range values are ignored: for example, 3 with three tabs, or any value before
            // tabs are added.
            if (value !in items.indices) return
            current = value
            items.forEachIndexed { i, item -> item.setStatus(i == value) }
            // The check keeps a change that came from the pager from being set back on it, and the
            // jump is not animated.
            if (viewPager?.currentItem != value) viewPager?.setCurrentItem(value, false)
        }

    fun addItem(item: BottomBarItem) {
        val index = items.size
        items.add(item)
        addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        item.setOnClickListener {
            // index is captured when the tab is added. The listener receives the tab, the current
            // index and the tapped index, and with no listener the tap selects the tab.
            if (onItemClick?.invoke(item, current, index) != false) currentItem = index
        }
        // A tab is shown selected only when its index equals current, so while current is 0 the
        // first tab added is selected.
        item.setStatus(index == current)
    }

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentItem = position
            }
        })
        // Adopts the pager's current page at once. This is ignored if no tabs have been added yet.
        currentItem = pager.currentItem
    }

    fun setOnItemClickListener(listener: (BottomBarItem, Int, Int) -> Boolean) {
        onItemClick = listener
    }
}
