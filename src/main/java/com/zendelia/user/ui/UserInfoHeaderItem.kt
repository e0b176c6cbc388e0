/*
 * Lazy list header that draws the fragment's TopInfo from the observed user info and freeCount.
 */
package com.zendelia.user.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

class UserInfoHeaderItem(
    private val fragment: MineFragment,
) {
    @Composable
    fun UserInfoHeaderContent(itemScope: LazyItemScope) {
        // observeAsState recomposes this item on each change. The value is null until the first
        // emission.
        val userInfo = fragment.mineViewModel.userInfoLiveData.observeAsState().value
        fragment.TopInfo(userInfo, fragment.mineViewModel.freeCount)
    }

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        UserInfoHeaderContent(itemScope)
    }
}
