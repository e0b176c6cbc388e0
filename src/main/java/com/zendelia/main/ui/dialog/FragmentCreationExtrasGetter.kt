/*
 * Supplies ViewModel CreationExtras lazily, read again each time it is invoked.
 */
package com.zendelia.main.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer, or a null result from it, falls back to the host activity's default
        // extras; a detached fragment makes requireActivity throw.
        return (extrasProducer?.invoke())
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
