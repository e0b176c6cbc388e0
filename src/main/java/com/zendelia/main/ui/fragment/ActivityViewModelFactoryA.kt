/*
 * Returns the host activity's default ViewModel factory on each call, and requireActivity throws
 * if the fragment is detached.
 */
package com.zendelia.main.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryA(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
