/*
 * Shows a footer with a subscribe entry. A debounced tap first runs the optional clickSubJob
 * callback and then navigates to the subscribe route. setSubscribeJobVisible shows or hides both
 * text views together.
 */
package com.zendelia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import app.common.buildPostcard
import app.common.setDebouncedClickListener

import com.zendelia.base.ui.databinding.NoMoreRefreshFooterViewBinding

class NoMoreRefreshFooter : FrameLayout {
    /**
     * Created lazily but read in init, so it is inflated during construction whichever constructor
     * runs.
     */
    private val binding by lazy { NoMoreRefreshFooterViewBinding.inflate(LayoutInflater.from(context)) }

    var clickSubJob: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        addView(binding.root)
        binding.subJobText.setDebouncedClickListener {
            clickSubJob?.invoke()
            "/main/subscribe_Job".buildPostcard().navigation()
        }
    }

    fun setSubscribeJobVisible(visible: Boolean) {
        binding.subJobText.isVisible = visible
        binding.subText.isVisible = visible
    }
}
