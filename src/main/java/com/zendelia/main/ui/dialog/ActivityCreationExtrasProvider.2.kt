package com.zendelia.main.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先返回 extrasProducer 提供的 CreationExtras，
 * 否则返回 Fragment 所属的 FragmentActivity 的 defaultViewModelCreationExtras。
 */
internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given extrasProducer always wins. Only when it is null are the activity defaults used,
        // and that path throws if the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
