/*
 * Draws a two-item dropdown with fixed text options inside a column. Picking an item writes its
 * label into the shared name state, passes the label to the callback and closes the menu through
 * the shared expanded flag. The caller owns both states and reads them elsewhere.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DropdownMenuContent(
    private val onSelect: (String) -> Unit,
    private val nameState: MutableState<String>,
    private val menuExpanded: MutableState<Boolean>
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ColumnScope.drawMenuItems() {
        // The label passed to selectOption must match the text shown, since that string is what
        // gets stored and reported.
        DropdownMenuItem(
            text = { Text("先生") },
            onClick = {
                selectOption(nameState, "先生", menuExpanded)
            },
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 1.dp)
        )

        DropdownMenuItem(
            text = { Text("女士") },
            onClick = {
                selectOption(nameState, "女士", menuExpanded)
            },
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 1.dp)
        )
    }

    // Stores the chosen option, reports it and closes the menu
    private fun selectOption(nameState: MutableState<String>, option: String, menuExpanded: MutableState<Boolean>) {
        nameState.value = option
        onSelect(option)
        // This runs after the callback, so if onSelect throws, the menu stays open while the name
        // state already holds the new label.
        menuExpanded.value = false
    }

}
