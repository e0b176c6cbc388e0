package com.zendelia.common.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * The app's title bar: a back (left) icon, a centred title and an optional text action at the end.
 */
class ToolbarEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val backIcon = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER
        visibility = View.GONE
    }

    private val titleText = TextView(context).apply {
        textSize = 17f
        setTextColor(Color.BLACK)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /** The text action at the end; hidden until [showRightText]. */
    val rightText = TextView(context).apply {
        textSize = 14f
        setTextColor(Color.DKGRAY)
        setPadding(24, 0, 24, 0)
        visibility = View.GONE
    }

    init {
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(backIcon, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(rightText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitleText(text: CharSequence?) {
        titleText.text = text
    }

    fun setNavigationOnClickListener(onClick: (View) -> Unit) {
        backIcon.visibility = View.VISIBLE
        backIcon.setOnClickListener(onClick)
    }

    fun setBackIcon(@DrawableRes icon: Int, onClick: (View) -> Unit) {
        backIcon.setImageResource(icon)
        setNavigationOnClickListener(onClick)
    }

    fun setLeftIcon(@DrawableRes icon: Int, onClick: (View) -> Unit) = setBackIcon(icon, onClick)

    fun showRightText(text: CharSequence?, onClick: (View) -> Unit) {
        rightText.text = text
        rightText.visibility = View.VISIBLE
        rightText.setOnClickListener(onClick)
    }
}
