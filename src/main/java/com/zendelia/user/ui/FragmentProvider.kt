/*
 * Wraps a fragment in a getter that returns that same fragment on every call.
 */
package com.zendelia.user.ui

import androidx.fragment.app.Fragment

// getter: ()Landroidx/fragment/app/Fragment
class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
