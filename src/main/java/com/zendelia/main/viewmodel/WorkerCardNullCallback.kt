/*
 * Reports to onResult whether the received worker card is null: true for null, false otherwise.
 */
package com.zendelia.main.viewmodel

import com.zendelia.base.bean.WorkerCard

/**
 * 回调工人卡是否为空
 */
class WorkerCardNullCallback(
    private val onResult: (Boolean) -> Unit
) : (WorkerCard?) -> Unit {

    override fun invoke(card: WorkerCard?) = handleWorkerCard(card)

    private fun handleWorkerCard(card: WorkerCard?) {
        onResult(card == null)
    }
}
