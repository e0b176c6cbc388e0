package com.zendelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A plain view that takes the status bar's height, so content laid out below it starts under
 * the status bar of a full-screen page.
 */
class StatusBarPlace @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
