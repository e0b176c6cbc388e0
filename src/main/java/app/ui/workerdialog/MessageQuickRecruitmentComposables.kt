/*
 * Runs MessageQuickRecruitmentContent's LazyItemScope extension Content with the given list item
 * scope as its receiver.
 */
package app.ui.workerdialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object MessageQuickRecruitmentComposables {

    @Composable
    fun Content(
        cale: LazyItemScope,
    ) = with(MessageQuickRecruitmentContent) {
        cale.Content()
    }

}
