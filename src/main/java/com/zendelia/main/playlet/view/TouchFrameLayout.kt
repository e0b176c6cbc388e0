/*
 * Lets outside code observe every touch event just before this layout dispatches it, through a
 * replaceable callback that does nothing by default.
 */
package com.zendelia.main.playlet.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchFrameLayout : FrameLayout {

    //分发触摸事件前回调
    var dispatchTouchEventBlock: (MotionEvent?) -> Unit = { }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The block runs first for every event, null included, and its return value plays no part
        // in the result of dispatch.
        dispatchTouchEventBlock(event)
        return super.dispatchTouchEvent(event)
    }
}
