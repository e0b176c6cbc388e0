/*
 * Returns the caller's producer output when a producer exists, and otherwise the host activity's
 * default CreationExtras. requireActivity throws if the fragment is not attached.
 */
package com.zendelia.main.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

private class ActivityCreationExtrasProvider(
    private val creationExtrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return creationExtrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
