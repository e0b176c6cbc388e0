/*
 * Builds the two entries of a name-suffix dropdown in Compose. Picking one writes its fixed
 * honorific into the caller-owned name state, reports it through onSelect and then closes the menu
 * by clearing the expanded flag. Calling invoke simply forwards to addDropdownItems.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import composables.WorkerDialogComposables

internal class NameInputDropdownContent(
    private val onSelect: (String) -> Unit,
    private val nameValue: MutableState<String>,
    private val dropdownExpanded: MutableState<Boolean>,
) {

    @Composable
    fun addDropdownItems(dropdownMenu: ColumnScope) {
        val lambda1 = WorkerDialogComposables.lambda1
        // The click handlers are only recreated when the selection callback changes
        val onSelectMale: () -> Unit = remember(this.onSelect) {
            {
                // The name state is updated before the callback fires, so onSelect already sees
                // the new value in nameValue, and the menu is collapsed last.
                ReleaseWorkerCardDialog.setNameValue(nameValue, "先生")
                onSelect.invoke("先生")
                ReleaseWorkerCardDialog.setDropdownFlag(
                    dropdownExpanded,
                    false
                )
            }
        }
        DropdownMenuItem(
            text = lambda1,
            onClick = onSelectMale,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 1.dp)
        )
        val lambda2 = WorkerDialogComposables.lambda2
        // Same shape as the first handler and also keyed on onSelect, but for the second
        // honorific.
        val onSelectFemale: () -> Unit = remember(this.onSelect) {
            {
                ReleaseWorkerCardDialog.setNameValue(nameValue, "女士")
                onSelect.invoke("女士")
                ReleaseWorkerCardDialog.setDropdownFlag(
                    dropdownExpanded,
                    false
                )
            }
        }
        DropdownMenuItem(
            text = lambda2,
            onClick = onSelectFemale,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 1.dp)
        )
    }

    /**
     * Lets callers pass an instance directly as the DropdownMenu content lambda, whose receiver is
     * ColumnScope.
     */
    @Composable
    operator fun invoke(
        dropdownMenu: ColumnScope
    ) {
        addDropdownItems(dropdownMenu)
    }
}
