/*
 * Keeps two Compose-observed values for a staged screen: an integer stage starting at 0 and an
 * expanded flag starting at false. Plain getters and setters read and write them, and no range is
 * enforced on stage.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.zendelia.base.viewmodel.BaseViewModel

class StageSelfWorkerInfoViewModel:BaseViewModel() {

    private val stage:MutableState<Int> = mutableStateOf(0)
    private val expanded:MutableState<Boolean> = mutableStateOf(false)


    fun getStage(): Int {
        return stage.value
    }

    fun isExpanded(): Boolean {
        return expanded.value
    }

    fun setStage(stage: Int) {
        this.stage.value = stage
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded.value = expanded
    }
}
