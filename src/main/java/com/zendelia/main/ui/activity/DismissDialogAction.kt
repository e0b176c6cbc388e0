/*
 * Hides a dialog by setting the shared Compose flag it reads to false.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState

class DismissDialogAction(
    private val dialogShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogShown.value = false
    }

}
