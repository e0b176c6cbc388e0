package com.zendelia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attributeSet: AttributeSet) :
    ViewPager(context, attributeSet) {

    private var userInputEnabled = true

    /**
     * super runs even when input is disabled, so the pager still tracks the gesture; only its
     * result is masked.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev) && userInputEnabled
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event) && userInputEnabled
    }

    fun setUserInputEnabled(userInputEnabled: Boolean) {
        this.userInputEnabled = userInputEnabled
    }
}
