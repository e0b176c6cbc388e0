/*
 * Supplies creation extras for a view model scoped to the fragment's activity, preferring the
 * caller's provider and falling back to the activity's defaults.
 */
package com.zendelia.user.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// getter: ()Landroidx/lifecycle/viewmodel/CreationExtras
// 提供 Activity 的 CreationExtras
class ActivityExtrasProvider(
    private val extrasProvider: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val result = extrasProvider?.invoke()
        // requireActivity throws if the fragment is not attached.
        return result ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
