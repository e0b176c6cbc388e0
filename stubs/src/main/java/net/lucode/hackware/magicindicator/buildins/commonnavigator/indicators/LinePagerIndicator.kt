// Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line under the current title
// that slides between titles as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.core.graphics.ColorUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Both line edges move linearly with the offset in this stub, unlike MagicIndicator's
 * LinePagerIndicator, which lets start and end interpolators shape them.
 */
class LinePagerIndicator(context: Context?) : View(context), IPagerIndicator {
    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }

    var mode = MODE_MATCH_EDGE
    var lineHeight = 3 * resources.displayMetrics.density
    var lineWidth = 10 * resources.displayMetrics.density
    var roundRadius = 0f
    var xOffset = 0f
    var yOffset = 0f
    private var colors: List<Int> = emptyList()
    private var positions: List<PositionData> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        if (positions.isEmpty()) return
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        fun left(p: PositionData) = when (mode) {
            MODE_WRAP_CONTENT -> p.contentLeft + xOffset
            MODE_EXACTLY -> p.left + (p.right - p.left - lineWidth) / 2
            else -> p.left + xOffset
        }
        fun right(p: PositionData) = when (mode) {
            MODE_WRAP_CONTENT -> p.contentRight - xOffset
            MODE_EXACTLY -> p.left + (p.right - p.left + lineWidth) / 2
            else -> p.right - xOffset
        }
        rect.left = left(current) + (left(next) - left(current)) * positionOffset
        rect.right = right(current) + (right(next) - right(current)) * positionOffset
        rect.bottom = height - yOffset
        rect.top = rect.bottom - lineHeight
        if (colors.isNotEmpty()) {
            val from = colors[position.mod(colors.size)]
            val to = colors[(position + 1).mod(colors.size)]
            paint.color = ColorUtils.blendARGB(from, to, positionOffset)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }
}
