/*
 * Draws one card view page, passing the page number as text along with the view model's card views
 * and the fragment's lifecycle.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.runtime.Composable

import unnamed.PlayletViews

class StateContent(
    private val fragment: RecommendFragment
) {
    @Composable
    fun invoke(page: Int) {
        PlayletViews.CardViewPage(page.toString(), RecommendFragment.recommendViewModelOf(fragment).getCardViews(), fragment.lifecycle)
    }
}
