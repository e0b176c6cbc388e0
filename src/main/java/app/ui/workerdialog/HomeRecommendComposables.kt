/*
 * Runs HomeRecommendContent's ColumnScope extension Content with the given scope as its receiver.
 */
package app.ui.workerdialog

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

object HomeRecommendComposables {

    @Composable
    fun Content(cale: ColumnScope) = with(HomeRecommendContent) {
        cale.Content()
    }


}
