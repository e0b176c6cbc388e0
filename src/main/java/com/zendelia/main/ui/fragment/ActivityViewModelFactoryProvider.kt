/*
 * Gives ViewModelLazy the host activity's default factory on each call. It must run only while the
 * fragment is attached to an activity.
 */
package com.zendelia.main.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

private class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
