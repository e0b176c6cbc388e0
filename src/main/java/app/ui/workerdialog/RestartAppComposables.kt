/*
 * Runs RestartAppContent's ColumnScope extension Content with the given scope as its receiver.
 */
package app.ui.workerdialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object RestartAppComposables {

    @Composable
    fun Content(cale: ColumnScope) = with(RestartAppContent) {
        cale.Content()
    }

}
