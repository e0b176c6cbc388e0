/*
 * Returns the host activity's default ViewModelProvider.Factory on demand, resolved at call time;
 * requireActivity throws if the fragment is detached.
 */
package com.zendelia.main.message.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactorySupplier(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
