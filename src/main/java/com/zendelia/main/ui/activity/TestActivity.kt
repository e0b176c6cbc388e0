/*
 * Hosts a demo screen that shows a paged list under a centered top app bar whose back action
 * closes the activity. The view model supplies the paging flow and a loading flag, and the list
 * reads both. A pull to refresh only toggles that flag for one second and does not reload the
 * paged data.
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.collectAsLazyPagingItems
import app.adapter.ext.RefreshColumList
import com.zendelia.base.ui.BaseActivityCompose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import topappbar.TopAppBarCenter

class TestActivity : BaseActivityCompose() {

    /**
     * viewModels scopes the view model to this activity, so it outlives configuration changes.
     */
    private val viewModel by viewModels<RefreshViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        setContent {
            TopAppBarCenter(title = "示例应用", onBackClick = { finish() }) {
                // it is the padding the bar layout passes to its content, applied so the list sits
                // clear of the bar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // 处理获取paging
                    val lazyPagingItems = viewModel.getPagingFlow().collectAsLazyPagingItems()
                    RefreshColumList(
                        lazyPagingItems = lazyPagingItems,
                        isLoading = viewModel.isLoading(),
                        onRefresh = {
                            viewModel.setLoading(true)
                            // Simulated refresh: clear the loading state after one second
                            viewModel.viewModelScope.launch {
                                // Each refresh starts its own timer. Refreshes at 0 s and 0.5 s
                                // both set loading at once, and the first timer clears it at 1 s.
                                delay(1000)
                                viewModel.setLoading(false)
                            }
                        },
                        enableLoadMore = true,
                    ) {
                        // Reading lazyPagingItems[index] tells Paging which position is in view,
                        // which can start the load of further pages.
                        items(lazyPagingItems.itemCount) { index ->
                            Box(
                                modifier = Modifier.height(50.dp),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // A null item means that position is not loaded yet, so an empty
                                // text keeps the 50 dp row in place.
                                Text(lazyPagingItems[index]?.playletName ?: "")
                            }
                        }
                    }
                }
            }
        }
    }

}
