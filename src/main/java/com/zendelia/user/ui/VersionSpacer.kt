/*
 * Lazy-list item that reserves vertical space only once the fragment's version LiveData holds a
 * value, recomposing as that value changes.
 */
package com.zendelia.user.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class VersionSpacer(private val fragment: MineFragment) {
    val renderContent: @Composable LazyItemScope.() -> Unit = {
        val versionLiveData by fragment.mineViewModel.versionLiveData.observeAsState()
        if (versionLiveData != null) {
            // 50 dp of empty space; while versionLiveData is null the item draws nothing and takes
            // no height.
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}
