package com.zendelia.main.playlet.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** 优先使用 extrasProducer 的结果，否则使用所在 Activity 的 defaultViewModelCreationExtras。 */
private class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity is consulted only when no producer is given; detached, requireActivity then
        // throws.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
