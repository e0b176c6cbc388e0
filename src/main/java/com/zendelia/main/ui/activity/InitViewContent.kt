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

/**
 * Column fills the screen inside innerPadding; children render in order, so content sits on top
 * and the submit and protocol views follow below it.
 */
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
      // weight(1f) gives the content all height left over, keeping the two views after it at the
      // bottom.
      renderContentUi(
        activity,
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f)
      )

      recomposeSubmit(activity)

      recomposeProtocolView(activity)
    }


  }
}
