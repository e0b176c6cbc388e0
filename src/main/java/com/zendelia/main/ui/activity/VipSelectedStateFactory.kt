/*
 * Creates the selection state for the card row. Its first value is the holder's current
 * selectedIndex, and this class only reads the holder, never writes to it.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import unnamed.SelectionHolder

class VipSelectedStateFactory(
    private val selectionHolder: SelectionHolder
) : Function0<MutableState<Int>> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(
            selectionHolder.selectedIndex
        )
    }
}
