/*
 * Supplies ViewModel creation extras for a fragment: the producer's result when it is non-null,
 * otherwise the host activity's default extras, which needs an attached activity.
 */
package com.zendelia.main.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasA(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
