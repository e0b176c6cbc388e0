// Stand-in for MagicIndicator's CommonNavigator (not served): a horizontally scrolling row of the
// adapter's title views with its indicator drawn under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Titles and indicator are rebuilt only when the adapter or adjust mode is set, unlike
 * MagicIndicator's CommonNavigator, which also rebuilds on its adapter's notifyDataSetChanged.
 */
class CommonNavigator(context: Context) : FrameLayout(context) {
    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            rebuild()
        }

    /** Adjust mode: the titles share the navigator's width equally instead of scrolling. */
    var isAdjustMode: Boolean = false
        set(value) {
            field = value
            rebuild()
        }

    private val scrollView = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false }
    private val content = FrameLayout(context)
    private val titles = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var selected = 0

    init {
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        scrollView.addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    internal fun rebuild() {
        content.removeAllViews()
        titles.removeAllViews()
        indicator = null
        val adapter = adapter ?: return
        val count = adapter.getCount()
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { content.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i) as View
            titles.addView(title, if (isAdjustMode) LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        scrollView.isFillViewport = isAdjustMode
        content.addView(titles, LayoutParams(if (isAdjustMode) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        selected = selected.coerceIn(0, maxOf(count - 1, 0))
        if (count > 0) onPageSelected(selected)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val positions = (0 until titles.childCount).map { i ->
            val v = titles.getChildAt(i)
            val textWidth = (v as? TextView)?.let { it.paint.measureText(it.text.toString()).toInt() } ?: v.width
            val contentLeft = v.left + (v.width - textWidth) / 2
            PositionData(v.left, v.right, contentLeft, contentLeft + textWidth)
        }
        indicator?.onPositionDataProvide(positions)
        indicator?.onPageScrolled(selected, 0f)
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        val count = titles.childCount
        if (position !in 0 until count) return
        (titles.getChildAt(position) as? IPagerTitleView)?.d(position, count, positionOffset, true)
        if (position + 1 < count) {
            (titles.getChildAt(position + 1) as? IPagerTitleView)?.a(position + 1, count, positionOffset, true)
        }
        indicator?.onPageScrolled(position, positionOffset)
    }

    fun onPageSelected(position: Int) {
        selected = position
        val count = titles.childCount
        for (i in 0 until count) {
            val title = titles.getChildAt(i) as? IPagerTitleView ?: continue
            if (i == position) title.onSelected(i, count) else title.onDeselected(i, count)
        }
        titles.getChildAt(position)?.let { v -> scrollView.smoothScrollTo(v.left - (width - v.width) / 2, 0) }
        indicator?.onPageScrolled(position, 0f)
    }
}
