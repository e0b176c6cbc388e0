/*
 * Draws one full-width, 38dp location row. Its look depends on whether its index equals the shared
 * selected-index state: the selected row gets the tag background, primary-colour text and a marker
 * bar, and other rows are white with primary text colour. Clicking a row stores its index in that
 * state.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.bean.LocationsBean

import theme.ThemeColors.primaryColor
import theme.ThemeColors.tagBackground
import theme.ThemeColors.textPrimary
import unnamed.click

class LocationItemContent(
  private val list: List<LocationsBean>,
  private val state: MutableState<Int>,
) {

  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // The index must be within the list's bounds, or this throws.
    val bean = list[index]
    Box(modifier = Modifier.height(38.dp)
      .fillMaxWidth()
      .background(if (state.value == index) tagBackground else Color.White)
      .click {
        // Every row reads this same state, so one write moves the highlight from the old row to
        // the new one.
        state.value = index
      }
    ) {
      // The title is centred, so the marker bar does not shift it.
      Text(text = bean.title,
        modifier = Modifier.align(Alignment.Center),
        color = if (state.value == index) primaryColor else textPrimary, fontSize = 13.sp)
      // Marker bar on the left edge of the selected row
      if (state.value == index) {
        Box(modifier = Modifier.width(2.dp)
          .align(Alignment.CenterStart)
          .height(17.dp)
          .background(primaryColor, RoundedCornerShape(1.dp))
        )
      }
    }
  }
}
