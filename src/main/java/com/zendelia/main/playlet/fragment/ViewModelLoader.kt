/*
 * Refreshes the recommend view model with the fragment's view lifecycle owner. viewLifecycleOwner
 * throws when no view exists.
 */
package com.zendelia.main.playlet.fragment

class ViewModelLoader(
    private val fragment: RecommendFragment
) : () -> Unit {
    override fun invoke() {
        RecommendFragment.recommendViewModelOf(fragment).refreshData(fragment.viewLifecycleOwner)
    }
}
