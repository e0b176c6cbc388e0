/*
 * A ViewPager whose swiping stays off until setScroll(true) is called, and whose setCurrentItem
 * always jumps without animation.
 */
package com.zendelia.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** 支持禁止滑动的 ViewPager。 */
class NoScrollViewPager
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {
    private var scrollEnabled = false

    fun setScroll(scroll: Boolean) {
        scrollEnabled = scroll
    }

    /**
     * 切换页面时不缓慢滚动 instant
     * @param item [Int]
     */
    override fun setCurrentItem(item: Int) {
        // Only the one-argument overload is changed, so setCurrentItem(item, true) still animates.
        super.setCurrentItem(item, false)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (scrollEnabled) {
            super.onTouchEvent(ev)
        } else {
            // Returning true consumes the touch without paging.
            true
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (scrollEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            // Never intercepting while disabled lets the page content still receive its own
            // touches.
            false
        }
    }
}
