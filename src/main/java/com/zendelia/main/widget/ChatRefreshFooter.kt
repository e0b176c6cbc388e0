/*
 * Shows a gray, centered status label that the refresh framework updates as the drag state
 * changes, using SmartRefreshLayout's RefreshKernel and SpinnerStyle types. Both constructors
 * build the same label and minimum height, so the view works whether it is created in code or
 * inflated from XML. Most callbacks are empty or return fixed values. Only onStateChanged changes
 * what is shown, writing a new text for three of the states.
 */
package com.zendelia.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.common.rpxToPx
import refresh.AdProvider
import refresh.AdSlot
import com.scwang.smart.refresh.layout.api.RefreshKernel
import refreshconstant.AdData
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class ChatRefreshFooter : LinearLayout,AdProvider {
    /**
     * Created in each constructor before anything reads it. Its text stays empty until the first
     * state change that onStateChanged handles.
     */
    private val statusText: AppCompatTextView
    constructor(context: Context) : super(context) {
        statusText = AppCompatTextView(getContext()).apply {
            setTextColor(Color.GRAY)
            setTextSize(16f)
        }
        gravity = Gravity.CENTER
        // -2 is WRAP_CONTENT for both width and height, so the label sizes to its text and the
        // LinearLayout's center gravity places it in the middle.
        addView(statusText, -2, -2)
        minimumHeight = rpxToPx(50)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        statusText = AppCompatTextView(getContext()).apply {
            setTextColor(Color.GRAY)
            setTextSize(16f)
        }
        gravity = Gravity.CENTER
        addView(statusText, -2, -2)
        minimumHeight = rpxToPx(50)
    }

    override fun getView(): ChatRefreshFooter {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move together with the content while it is dragged.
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
        return 0
    }


    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onHorizontalDrag(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int
    ) {}

    override fun onReleased(
        refreshLayout: AdSlot,
        height: Int,
        maxDragHeight: Int
    ) {
    }
    override fun onStateChanged(
        refreshLayout: AdSlot,
        oldState: AdData,
        newState: AdData
    ) {
        // States not listed fall to the empty branch, so the label keeps the last text it was
        // given; for example, the loading text stays after Refreshing ends.
        when (newState) {
            AdData.PullDownToRefresh -> {
                statusText.text = "下拉加载更多"
            }

            AdData.ReleaseToRefresh -> {
                statusText.text = "释放立即加载"
            }

            AdData.Refreshing -> {
                statusText.text = "正在加载..."
            }

            else -> {}
        }
    }

}
