/*
 * Captures the index at construction and writes it into the fragment view model's pageIndex on
 * each invocation.
 */
package com.zendelia.main.ui.fragment

internal class SetPageIndexAction(
    private val fragment: LifeCircleFragment,
    private val index: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        LifeCircleFragment.viewModelOf(fragment).pageIndex.value = index
    }
}
