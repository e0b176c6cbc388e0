/*
 * Builder only gathers resource ids, sizes and the title. create copies the builder into config,
 * stacks the icon over the title and shows the normal look, and setStatus later swaps the icon and
 * text colour. setStatus reads config, so create has to run first.
 */
package com.zendelia.base.ui.bottombarview

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/** One tab of [BottomBarLayout]: an icon above a title; each has a normal and a selected look. */
class BottomBarItem(context: Context) : LinearLayout(context) {

    class Builder(val context: Context) {
        /**
         * Ids left at 0 count as unset, and setStatus never applies a colour of 0.
         */
        var normalTextColor = 0
        var selectedTextColor = 0
        var normalIcon = 0
        var selectedIcon = 0
        var title = ""
        /**
         * Sizes are in pixels, and 0 or less means WRAP_CONTENT in create.
         */
        var iconWidth = 0
        var iconHeight = 0

        /** [color] is a colour resource. */
        fun setNormalTextColor(color: Int) = apply { normalTextColor = color }
        fun setSelectedTextColor(color: Int) = apply { selectedTextColor = color }
        fun setIconsAndTitle(normal: Int, selected: Int, title: String) =
            apply { normalIcon = normal; selectedIcon = selected; this.title = title }
        fun setIconWidth(width: Int) = apply { iconWidth = width }
        fun setIconHeight(height: Int) = apply { iconHeight = height }
    }

    /**
     * Set only by create. If setStatus reads it before create has run, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var config: Builder
    val imageView = ImageView(context)
    val textView = TextView(context)

    fun create(builder: Builder): BottomBarItem {
        config = builder
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // For example, iconWidth 48 with iconHeight 0 gives an icon 48 pixels wide with wrapped
        // height.
        val w = if (builder.iconWidth > 0) builder.iconWidth else LayoutParams.WRAP_CONTENT
        val h = if (builder.iconHeight > 0) builder.iconHeight else LayoutParams.WRAP_CONTENT
        addView(imageView, LayoutParams(w, h))
        textView.text = builder.title
        textView.gravity = Gravity.CENTER
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Starts unselected. BottomBarLayout.addItem then applies the tab's real status.
        setStatus(false)
        return this
    }

    fun setStatus(selected: Boolean) {
        isSelected = selected
        imageView.setImageResource(if (selected) config.selectedIcon else config.normalIcon)
        val color = if (selected) config.selectedTextColor else config.normalTextColor
        // If selectedTextColor is 0 and a normal colour is set, selecting the tab keeps the normal
        // colour, because the text stays at its last colour.
        if (color != 0) textView.setTextColor(ContextCompat.getColor(context, color))
    }
}
