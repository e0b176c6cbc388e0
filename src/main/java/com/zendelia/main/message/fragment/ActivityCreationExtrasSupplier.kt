/*
 * Yields CreationExtras for fragment ViewModel creation: the given producer's result is used
 * first, and the host activity's default extras are the fallback.
 */
package com.zendelia.main.message.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplier(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * A non-null producer returning null still falls back to the activity; requireActivity throws
     * if the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
