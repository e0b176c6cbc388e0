// Stand-in for MagicIndicator's CommonNavigatorAdapter, IPagerTitleView and IPagerIndicator (not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context?, index: Int): IPagerTitleView

    abstract fun getIndicator(context: Context?): IPagerIndicator?
}

/** A tab title: told when it is selected, and while the pager moves onto (a) or away from (d) it. */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)

    /** Entering: enterPercent goes from 0 to 1 as the pager moves onto this title. */
    fun a(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)

    /** Leaving: leavePercent goes from 0 to 1 as the pager moves away from this title. */
    fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
}

interface IPagerIndicator {
    fun onPositionDataProvide(dataList: List<PositionData>)

    fun onPageScrolled(position: Int, positionOffset: Float)
}
