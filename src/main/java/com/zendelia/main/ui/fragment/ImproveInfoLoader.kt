/*
 * Refreshes the fragment's overlay list and then fires the overlay-updated event, both on the main
 * dispatcher, whichever dispatcher the caller suspends from. A null result still triggers both.
 */
package com.zendelia.main.ui.fragment

import com.zendelia.base.bean.DialogsParentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun improveInfoLoader(result: DialogsParentBean?, target: MainFragment) {
    // The identity is read but not used
    val bean = result?.userImproveInformation
    val identity = bean?.identity
    withContext(Dispatchers.Main) {
        target.updateOverlayList()
        target.overlayViewModel.overlayUpdatedEvent().value = Unit
    }
}
