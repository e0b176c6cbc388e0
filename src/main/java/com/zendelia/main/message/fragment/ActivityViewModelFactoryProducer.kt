/*
 * Lazily yields the host activity's default ViewModel factory, so a fragment creates its
 * ViewModels with the same factory as its activity.
 */
package com.zendelia.main.message.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Looked up on every call rather than at construction, so it must run while the fragment is
     * attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
