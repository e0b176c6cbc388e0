package com.zendelia.main.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Content of one item in the job carousel list. */
class CarouselItemContent(private val activity: ReleaseRecruitmentActivity) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, itemIndex: Int) {
        // Every item draws the same activity content, whatever its index.
        activity.FindJobCarouselItem()
    }
}
