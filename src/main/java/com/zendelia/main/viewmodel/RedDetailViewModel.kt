package com.zendelia.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.zendelia.base.viewmodel.BaseViewModel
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
}
