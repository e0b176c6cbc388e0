/*
 * Renders a list item made only of HeightSpacer called with 6 dp.
 */
package app.ui.workerdialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import app.core.HeightSpacer

object MessageQuickRecruitmentContent {
    @Composable
    fun LazyItemScope.Content() {
        HeightSpacer(6.dp)
    }
}
