package com.zendelia.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.advert.AdAwardsResultBean
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.api.RedDetailApi
import com.zendelia.main.entities.RedDetailBean
import locator.ServiceLocator

/**
 * The state of RedDetailActivity: the detail of the red packet last asked for ([loadRedDetail]),
 * and the progress node it was asked for at ([currentStep]).
 */
class RedDetailViewModel : BaseViewModel() {
    private val api = ServiceLocator.create(RedDetailApi::class.java)
    private val redDetail = mutableStateOf<RedDetailBean?>(null)
    private var redPacketNo = ""
    private var processNode = 0

    fun redDetail(): RedDetailBean? = redDetail.value

    fun currentStep(): Int = processNode

    /** Loads the detail of packet [packetNo] at node [node]; a failed load keeps the detail shown. */
    fun loadRedDetail(packetNo: String, node: Int) {
        redPacketNo = packetNo
        processNode = node
        request({ api.getDetail(packetNo, node) }, { redDetail.value = it })
    }

    /** Loads the packet last asked for again. */
    fun refresh() = loadRedDetail(redPacketNo, processNode)

    // im: JobRedDetailActivity, the job-group packet a rewarded video paid out
    private val awardsResult = mutableStateOf<AdAwardsResultBean?>(null)

    fun awardsResult(): AdAwardsResultBean? = awardsResult.value

    fun setAwardsResult(result: AdAwardsResultBean?) {
        awardsResult.value = result
    }

    /** Hands [onCount] how many job-group red packets the user opened today (0 when unknown). */
    fun queryOpenCount(onCount: (Int) -> Unit) =
        request({ ServiceLocator.create(JobGroupApi::class.java).jobOpenRedNub() }, { onCount(it ?: 0) })
}
