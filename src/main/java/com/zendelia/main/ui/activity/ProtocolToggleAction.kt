/*
 * Flips the protocol-checked flag and saves the new value to KvStore.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import app.storage.KvStore
import app.storage.StorageKeys

class ProtocolToggleAction(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        LifeVipCenterActivity.setProtocolChecked(state, !LifeVipCenterActivity.isProtocolChecked(state))
        // The value is read after the flip, so unchecked becomes checked and is stored as true.
        KvStore.putBoolean(StorageKeys.payProtocolCheckedKey(), LifeVipCenterActivity.isProtocolChecked(state))
    }
}
