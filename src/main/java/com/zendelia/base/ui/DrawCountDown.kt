/*
 * Shows a countdown split into hour, minute and second text views, which are inflated from
 * layout_draw_countdown into this LinearLayout.
 */
package com.zendelia.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.core.TimeFormatter

class DrawCountDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs,defStyleAttr) {
    private var hourView: TextView ?= null
    private var minuteView: TextView ?= null
    private var secondView: TextView ?= null
    private var per1View: TextView ?= null
    private var per2View: TextView ?= null
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_draw_countdown,this)
        hourView = view?.findViewById(R.id.tv_hour)
        minuteView = view?.findViewById(R.id.tv_minute)
        secondView = view?.findViewById(R.id.tv_second)
        per1View = view?.findViewById(R.id.tv_per_1)
        per2View = view?.findViewById(R.id.tv_per_2)
    }

    fun setTime(time : Long){
        try {
            // Milliseconds are cut down to whole seconds, so 1999 becomes 1. The formatted string
            // is then read as two characters each for hours, minutes and seconds.
            val result : String = TimeFormatter.formatDuration(time / 1000)
            hourView?.text = result.substring(0,2)
            minuteView?.text = result.substring(2,4)
            secondView?.text = result.substring(4,6)
        }catch (e :Exception){
            e.printStackTrace()
        }
    }
}
