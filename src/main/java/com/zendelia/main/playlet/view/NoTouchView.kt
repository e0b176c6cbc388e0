/*
 * Tracks the Y position of each ACTION_DOWN and intercepts the gesture once a later move drifts
 * more than 100 pixels vertically, so its children stop receiving that gesture.
 */
package com.zendelia.main.playlet.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
自定义一个FrameLayout，覆写onInterceptTouchEvent方法，然后把你要屏蔽的控件放入layout文件的该控件中，
在onInterceptTouchEvent方法中对MotionEvent.ACTION_DOWN进行判断初始Y坐标，
使用其他MotionEvent事件就行判定，当大于100的垂直滑动距离时屏蔽事件响应
 */
class NoTouchView : FrameLayout {

    //按下时的Y坐标
    private var startY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle:Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A null event matches no branch and goes straight to the default handling.
        when(ev?.action){
            MotionEvent.ACTION_DOWN -> {
                //如果是第一次down的时候记录初始坐标，
                    startY = ev.y
            }
            MotionEvent.ACTION_MOVE ->{
                //如果大于大于100的话就屏蔽事件
                val distanceY = ev.y - startY
                // Returning true takes the rest of the gesture from the children. For example, a
                // down at y=200 and a move to y=90 gives -110, abs 110, which intercepts; a move
                // to y=120 gives 80 and passes through.
                if(abs(distanceY) > 100) return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
