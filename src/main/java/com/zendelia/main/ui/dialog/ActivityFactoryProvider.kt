/*
 * Hands back the host activity's default ViewModel factory for building activity-scoped
 * ViewModels; an unattached fragment throws.
 */
package com.zendelia.main.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
