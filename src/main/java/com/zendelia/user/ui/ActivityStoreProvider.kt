/*
 * Hands out the hosting activity's view model store, so view models obtained through it are shared
 * by that activity's fragments.
 */
package com.zendelia.user.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// getter: ()Landroidx/lifecycle/ViewModelStore
class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
