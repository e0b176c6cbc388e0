/*
 * Holds composable content for several activities. The job-match variant stacks its activity's UI
 * pieces from the top in a full-size column inset by the supplied padding, while the other three
 * classes only forward to a render function on their activity.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class InitViewContent(val activity: JobMatchActivity) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(innerPadding: PaddingValues) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(innerPadding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Weight 1f gives this section all height the two later calls leave free, which pushes them
      // to the bottom of the column.
      renderContentUi(
        activity,
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f)
      )

      // The order of these calls sets their vertical order on screen.
      recomposeSubmit(activity)

      recomposeProtocolView(activity)
    }


  }
}

/** Root composable content set up in initView. */
class ReleaseRecruitmentInitViewContent(private val activity: ReleaseRecruitmentActivity) {
    @Composable fun invoke() = activity.renderInitView()
}

internal class ReleaseRecruitment2InitViewContent(private val activity: ReleaseRecruitmentActivity2) {
    @Composable
    fun renderContent() {
        activity.renderContentLambda()
    }
}

class ReleaseWorkerCardInitViewContent(private val activity: ReleaseWorkerCardActivity) {
    @Composable
    fun composeContent() {
        activity.PageContent()
    }

}
