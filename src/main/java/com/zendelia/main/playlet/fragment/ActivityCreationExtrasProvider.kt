/*
 * Supplies CreationExtras for view models scoped to the hosting activity.
 */
package com.zendelia.main.playlet.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** 获取 Activity 级别的 CreationExtras */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // A non-null producer wins; otherwise the activity's default extras are used, and
        // requireActivity throws if the fragment is detached.
        return if (producer != null) producer() else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
