/*
 * Runs when the payment protocol is accepted: it marks the flag checked, saves it to KvStore, then
 * starts payment.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.storage.KvStore
import app.storage.StorageKeys

class ProtocolAgreedAction(
    private val state: MutableState<Boolean>,
    private val activity: LifeVipCenterActivity,
    private val onPay: () -> Unit,
    private val scope: CoroutineScope,
) : Function0<Unit> {

    override fun invoke() {
        LifeVipCenterActivity.setProtocolChecked(state, true)
        KvStore.putBoolean(StorageKeys.payProtocolCheckedKey(), LifeVipCenterActivity.isProtocolChecked(state))
        // This runs last, so payment starts with the flag already set and saved.
        LifeVipCenterActivity.doPay(activity, onPay, scope)
    }
}
