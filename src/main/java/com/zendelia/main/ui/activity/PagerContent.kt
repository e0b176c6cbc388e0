/*
 * Maps a pager page index to one of three page renderers defined on the activity.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

class PagerContent(private val activity: UpdStageSelfInfoActivity) {


    // Pages other than 0, 1 and 2 render nothing.
    @Composable
    fun renderPage(scope: PagerScope, page: Int) {
        // Selection depends only on the page index passed in.
        when (page) {
            0 -> activity.renderFirstPage()
            1 -> activity.SecondPageView()
            2 -> activity.threePageView()
        }
    }
}
