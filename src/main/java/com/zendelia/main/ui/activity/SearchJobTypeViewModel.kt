/*
 * Holds a job-type selection callback and a cancel callback through savedLiveData under fixed
 * keys, plus a Compose flag for whether the sheet is shown.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.bean.JobTypeBean

class SearchJobTypeViewModel(state: SavedStateHandle) : BaseViewModel() {

    val selectBlockLiveData by savedLiveData<(JobTypeBean) -> Unit>("selectBlock", state)

    val cancelLiveData by savedLiveData<() -> Unit>("cancel", state)


    /**
     * Compose state, so composables reading it recompose on change. It is not kept in the handle
     * and starts as false.
     */
    private val isSheetVisible: MutableState<Boolean> = mutableStateOf(false)

    fun setIsSheetVisible(value: Boolean) {
        isSheetVisible.value = value
    }

    fun getIsSheetVisible(): Boolean {
        return isSheetVisible.value
    }

}
