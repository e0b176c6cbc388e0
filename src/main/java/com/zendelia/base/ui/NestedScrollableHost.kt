/*
 * Wraps one scrollable child inside a ViewPager2 and decides, on each intercepted touch, whether
 * the nearest ancestor pager may take over the gesture. onInterceptTouchEvent passes every event
 * to updateParentIntercept. That method finds the pager, uses canScrollInDirection to check
 * whether the first child can scroll along the pager's axis, and calls
 * requestDisallowInterceptTouchEvent on the direct parent. lastTouchX and lastTouchY hold the
 * ACTION_DOWN position, so every move is measured from the start of the gesture.
 */
package com.zendelia.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    private fun getParentViewPager(): ViewPager2? {
        var view: View? = parent as? View
        while (view != null && view !is ViewPager2) {
            view = view.parent as? View
        }
        return view as? ViewPager2
    }

    fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // A negative delta, such as a finger moving left, gives direction 1, which asks whether
        // the child can scroll toward its end.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * 根据触摸方向更新父 ViewPager2 的拦截状态。
     * - 如果在该方向上子 View 可以自行滚动，则禁用父分发器。
     * - 否则，将事件允许传递给父分发器。
     */
    fun updateParentIntercept(event: MotionEvent) {
        val parentPager = getParentViewPager() ?: return
        val orientation = parentPager.orientation

        val canScrollLeft = canScrollInDirection(orientation, -1f)
        val canScrollRight = canScrollInDirection(orientation, 1f)
        // If the child cannot scroll either way, the intercept flag is left untouched and the
        // pager handles the gesture as usual.
        if (!canScrollLeft && !canScrollRight) return

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastTouchX
                val dy = event.y - lastTouchY
                val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the pager's axis counts half. For a horizontal pager, dx 30 and
                // dy 20 give 15 against 20, so the gesture is treated as crossing the pager.
                val scaledDx = Math.abs(dx) * if (isHorizontal) 0.5f else 1f
                val scaledDy = Math.abs(dy) * if (isHorizontal) 1f else 0.5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the larger scaled movement lies across the pager's axis rather
                    // than along it.
                    if (isHorizontal == scaledDy > scaledDx) {
                        // 手势方向与父 ViewPager2 方向垂直，允许父分发器拦截
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 检查子 View 是否能在相应方向自行滚动
                        val delta = if (isHorizontal) dx else dy
                        if (canScrollInDirection(orientation, delta)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        updateParentIntercept(event)
        return super.onInterceptTouchEvent(event)
    }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }
}
