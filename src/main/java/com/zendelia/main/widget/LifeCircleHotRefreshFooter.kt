/*
 * Draws a full-size gray rounded shape as the footer and turns a pull-up gesture into a one-shot
 * callback. onStateChanged stores each new state from the refresh framework, and onMoving checks
 * that stored state on every drag step. When the state is PullUpCanceled and the offset passes
 * rpxToPx(350), onThresholdReached runs once. The order matters: onStateChanged must set the state
 * before onMoving can fire, and firing clears the state again.
 */
package com.zendelia.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.common.rpxToPx
import com.zendelia.main.R
import refresh.AdView
import refresh.AdSlot
import com.scwang.smart.refresh.layout.api.RefreshKernel
import refreshconstant.AdData
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class LifeCircleHotRefreshFooter : LinearLayout, AdView {
    /**
     * Null at start and right after the callback fires, which stops onMoving from firing again
     * until another state change arrives.
     */
    private var refreshState: AdData? = null
    /**
     * Optional. When it is unset, crossing the threshold still clears the state but nothing else
     * happens.
     */
    var onThresholdReached: (() -> Unit)? = null
    constructor(context: Context) : super(context) {
        gravity = Gravity.CENTER
        // -1 is MATCH_PARENT, so the image's background covers the whole footer.
        addView(
            AppCompatImageView(getContext()).apply {
                setBackgroundResource(R.drawable.base_shape_gray_corner_100)
            }, LayoutParams(-1, -1)
        )
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        gravity = Gravity.CENTER
        addView(
            AppCompatImageView(getContext()).apply {
                setBackgroundResource(R.drawable.base_shape_gray_corner_100)
            }, LayoutParams(-1, -1)
        )
    }

    override fun getView(): LifeCircleHotRefreshFooter {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }


    override fun onInitialized(
        kernel: RefreshKernel,
        height: Int,
        extendHeight: Int
    ) {
    }

    override fun onStartAnimator(
        refreshLayout: AdSlot,
        height: Int,
        extendHeight: Int
    ) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun autoOpen(
        duration: Int,
        dragRate: Float,
        animationOnly: Boolean
    ): Boolean {
        return false
    }


    override fun onFinish(
        refreshLayout: AdSlot,
        success: Boolean
    ): Int {
        // Returns 500 for both success and failure, unlike the 0 that ChatRefreshFooter returns.
        return 500
    }


    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Fire once when a cancelled pull-up was dragged past the threshold
        if (refreshState == AdData.PullUpCanceled && offset > rpxToPx(350)) {
            // Cleared before invoking, so any state set during the callback is kept rather than
            // overwritten.
            refreshState = null
            onThresholdReached?.invoke()
        }
    }

    override fun onHorizontalDrag(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int
    ) {
    }
    override fun onStateChanged(
        refreshLayout: AdSlot,
        oldState: AdData,
        newState: AdData
    ) {
        refreshState = newState
    }

    override fun onReleased(
        refreshLayout: AdSlot,
        height: Int,
        maxDragHeight: Int
    ) {
    }


    override fun setNoMoreData(hasMoreData: Boolean): Boolean {
        // Returns true whatever hasMoreData is, and changes nothing in the view.
        return true
    }
}
