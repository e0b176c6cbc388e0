/*
 * A dimmed guide overlay that clears highlight holes in its own background. View draws that
 * background before dispatchDraw, where the entries of layers are composited over it in clear mode
 * and the child views are then drawn on top, untouched. It takes every touch its children leave
 * unhandled and every key event, and passes back presses on only when modal is off.
 */
package com.zendelia.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.widget.ConstraintLayout
import holder.GuideHolder

/**
 * 引导层
 */
class GuideOverlayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val paint = Paint()
    private val borderPaint = Paint()
    private val overlayRect = RectF()
    private val clearMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    private val holders = ArrayList<GuideHolder>()
    private val layers = ArrayList<Any>()
    private val overlayMap = HashMap<Any, Any>()

    /**
     * Setting it to true requests focus, so key events, including back, reach this view's key
     * listener.
     */
    var modal = true
        set(value) {
            field = value
            if (value) {
                requestFocus()
            }
        }

    private var onBackPress: (() -> Unit)? = null

    fun setOnBackPress(onBackPress: (() -> Unit)?) {
        this.onBackPress = onBackPress
    }

    init {
        paint.run {
            isAntiAlias = true
            xfermode = clearMode
        }
        // Focusability is set before modal so that the requestFocus in modal's setter can take
        // effect.
        isFocusable = true
        isFocusableInTouchMode = true
        modal = true
        // Returns true for every key, so no key event passes beyond this view; a back press
        // reaches the callback only while modal is false.
        setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && !modal) {
                onBackPress?.invoke()
            }
            true
        }
        // 使用硬件加速层绘制
        setLayerType(LAYER_TYPE_HARDWARE, null)
        if (background == null) {
            // Alpha 128 out of 255 dims whatever lies under the overlay to about half.
            setBackgroundColor(
                Color.argb(
                    128, 0, 0, 0
                )
            )
        }
    }

    /**
     * Only children that implement GuideHolder are kept in holders, and onViewRemoved keeps that
     * list in step.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        (child as? GuideHolder)?.let { holders.add(it) }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        (child as? GuideHolder)?.let { holders.remove(it) }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        return true // 消费触摸事件
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The layers are drawn into a layer over the whole view that is then laid over the
        // background in clear mode, so what they draw cuts the highlight holes.
        overlayRect.set(0f, 0f, width.toFloat(), height.toFloat())
        val count = canvas.saveLayer(overlayRect, paint, Canvas.ALL_SAVE_FLAG)
        layers.forEach { layer -> a_2.a(layer) }
        canvas.restoreToCount(count)
        // Children are drawn after the layer is restored, so the clear mode cannot cut into them.
        super.dispatchDraw(canvas)
    }
}
