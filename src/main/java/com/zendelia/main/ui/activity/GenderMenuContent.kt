/*
 * Shows the two options of the title dropdown, "先生" and "女士", inside a menu the caller opens.
 * Tapping an option writes that title into the shared display state, passes the same string to the
 * callback, then closes the menu by setting the shared visibility state to false.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.GenderOptionTexts

/** 称呼下拉菜单的两个选项：选中后更新显示文本、回调并收起菜单。 */
class GenderMenuContent(
    private val onSelect: (String) -> Unit,
    private val genderText: MutableState<String>,
    private val showMenu: MutableState<Boolean>,
) {
    /**
     * The three steps run in a fixed order. The shown text is updated before the callback runs, so
     * the callback already sees the new value in genderText. The menu is closed last.
     */
    private fun selectMale(
        onSelect: (String) -> Unit,
        genderText: MutableState<String>,
        showMenu: MutableState<Boolean>,
    ) {
        WorkInfoSelectActivity.writeStateString(genderText, "先生")
        val selected = "先生"
        onSelect(selected)
        WorkInfoSelectActivity.writeStateBoolean(showMenu, false)
    }

    private fun selectFemale(
        onSelect: (String) -> Unit,
        genderText: MutableState<String>,
        showMenu: MutableState<Boolean>,
    ) {
        WorkInfoSelectActivity.writeStateString(genderText, "女士")
        val selected = "女士"
        onSelect(selected)
        WorkInfoSelectActivity.writeStateBoolean(showMenu, false)
    }

    /**
     * Only emits the two items, so it must be called from within an open dropdown's content. The
     * caller keeps ownership of showMenu and genderText.
     */
    @Composable
    fun renderMenuItems(scope: ColumnScope) {
        // The labels come from GenderOptionTexts, while the stored values are the literal strings
        // set in the select methods.
        val maleText = GenderOptionTexts.maleText()
        DropdownMenuItem(
            text = maleText,
            onClick = {
                selectMale(onSelect, genderText, showMenu)
            },
            modifier = Modifier.padding(vertical = 1.dp),
        )
        val femaleText = GenderOptionTexts.femaleText()
        DropdownMenuItem(
            text = femaleText,
            onClick = {
                selectFemale(onSelect, genderText, showMenu)
            },
            modifier = Modifier.padding(vertical = 1.dp),
        )
    }
}
