/*
 * A ViewPager whose swiping can be switched off, and starts switched off since scrollable defaults
 * to false.
 */
package com.zendelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ScrollableViewPager : ViewPager {

    /**
     * 设置是否可滑动
     */
    var scrollable = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * When scrollable is false, both hooks return false without running the pager's drag handling,
     * so swipes never turn pages.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = scrollable && super.onInterceptTouchEvent(ev)
    override fun onTouchEvent(ev: MotionEvent) = scrollable && super.onTouchEvent(ev)
}
