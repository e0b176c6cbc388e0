/*
 * Draws the chat "more" icon inside a row, padded by 5dp and sized 19dp; clicking it writes true
 * into the given state through OpenMenuAction.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendelia.main.R
import unnamed.ResImage
import unnamed.click

@Composable
fun RowScope.TopBarMoreIcon(state: MutableState<Boolean>) {
    val imageRes = R.drawable.ic_chat_more
    val modifier = Modifier.padding(5.dp).size(19.dp)
    // Keyed on state, so recompositions reuse the same action object and only a different state
    // creates a new one.
    val openMenu = remember(state) { OpenMenuAction(state) }
    ResImage(modifier.click(onClick = openMenu), imageRes)
}
