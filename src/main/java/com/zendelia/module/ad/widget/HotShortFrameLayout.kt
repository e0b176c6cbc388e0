/*
 * FrameLayout that, when its context is a LifecycleOwner, registers an observer that destroys the
 * held IDPElement when that owner is destroyed; with any other context, no observer is added.
 */
package com.zendelia.module.ad.widget

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.dp.IDPElement
import com.zendelia.base.ui.databinding.HotShortFramelayoutBinding

class HotShortFrameLayout(context: Context) : FrameLayout(context) {
    /**
     * Must be assigned before binding is read, or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingDelegate: Lazy<HotShortFramelayoutBinding>
    private val binding: HotShortFramelayoutBinding
        get() = bindingDelegate.value

    private var element: IDPElement? = null

    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                element?.destroy()
            }
        })
    }
}
