/*
 * Collects countdown ticks and turns each into a verify-code state on the model.
 */
package com.zendelia.main.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class CountdownCollector(private val model: ReleaseRecruitmentViewModel) : FlowCollector<Int> {
    suspend fun updateCountdown(i: Int) {
        // At zero the state is finished and uses a fixed label; otherwise 5 becomes "5s".
        val finished = i == 0
        onVerifyStateChanged(model, ReleaseRecruitmentViewModel.VerifyCodeState(finished, if (finished) "获取验证码" else "${i}s"))
    }

    override suspend fun emit(value: Int) {
        updateCountdown(value)
    }
}
