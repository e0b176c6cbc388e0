/*
 * Renders each carousel entry by calling the activity's renderBottomLambda, so every index shows
 * the same content.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CarouselItemRenderer(private val activity: ReleaseRecruitmentActivity2) {
    @Composable
    fun renderItem(lazyItemScope: LazyItemScope, index: Int) {
        activity.renderBottomLambda()
    }
}
