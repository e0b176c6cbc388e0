/*
 * Fills a lazy list with one column per group. Each column asks the activity to draw the group's
 * item and adds a divider below every group except the last. An empty list gets a single
 * empty-state item instead.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendelia.base.bean.BaseGroup

import unnamed.ColorDivider

class GroupListContent(
  private val list: List<BaseGroup>,
  private val activity: JobGroupDistributionActivity,
) : (LazyListScope) -> Unit {

  override fun invoke(lazyColumn: LazyListScope) {
    // A null key keys items by position, and ItemContentTypeFunction reports a null content type
    // for every index.
    lazyColumn.items(count = list.size, key = null,
      contentType = ItemContentTypeFunction(list)
    ) { index ->
      val group = list[index]
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        activity.callGroupItem(group)
        // No divider after the last group
        if (index != list.size - 1) {
          Divider(color = ColorDivider)
        }
      }
    }
    // This runs after the items call, so with zero groups the empty-state item is the only entry.
    if (list.isEmpty()) lazyColumn.item { EmptyContent() }
  }
}
