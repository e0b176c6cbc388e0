/*
 * Supplies the CreationExtras for an activity-scoped ViewModel lookup from a fragment. It uses the
 * given producer's result when a producer is passed, and otherwise the host activity's default
 * extras.
 */
package com.zendelia.main.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

private class ActivityCreationExtrasFallback(
    private val creationExtrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return creationExtrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
