/*
 * Draws the page body by passing the given padding values to activity.invokeContentUi.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
private fun PageContent(activity: GroupMemberInfoActivity, values: PaddingValues) {
    activity.invokeContentUi(values)
}
