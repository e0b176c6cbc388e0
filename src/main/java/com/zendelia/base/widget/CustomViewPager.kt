package com.zendelia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attributeSet: AttributeSet) :
    ViewPager(context, attributeSet) {

    private var userInputEnabled = true

    /**
     * super runs only when input is enabled, so a disabled pager does not track the gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return userInputEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return userInputEnabled && super.onTouchEvent(event)
    }

    fun setUserInputEnabled(userInputEnabled: Boolean) {
        this.userInputEnabled = userInputEnabled
    }
}
