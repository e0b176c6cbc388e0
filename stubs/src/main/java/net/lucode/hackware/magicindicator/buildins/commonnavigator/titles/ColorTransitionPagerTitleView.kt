// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (not served): a centred tab title whose
// text colour blends from normalColor to selectedColor as the pager moves onto it, and back as it leaves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

open class ColorTransitionPagerTitleView(context: Context?) : TextView(context), IPagerTitleView {
    var normalColor: Int = 0
    var selectedColor: Int = 0

    init {
        gravity = Gravity.CENTER
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        setSingleLine()
    }

    override fun onSelected(index: Int, totalCount: Int) = setTextColor(selectedColor)

    override fun onDeselected(index: Int, totalCount: Int) = setTextColor(normalColor)

    override fun a(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) =
        setTextColor(ColorUtils.blendARGB(normalColor, selectedColor, enterPercent))

    override fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) =
        setTextColor(ColorUtils.blendARGB(selectedColor, normalColor, leavePercent))
}
