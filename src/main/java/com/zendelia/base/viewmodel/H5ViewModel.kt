package com.zendelia.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared (app-wide store) state of the H5 pages: the page reports a completed job-type info,
 * and whoever handles that may ask the page to close.
 */
class H5ViewModel : ViewModel() {

    private val jobInfoComplete = MutableLiveData<Unit>()

    private val closePage = MutableLiveData<Unit>()

    fun jobInfoCompleteEvent(): MutableLiveData<Unit> = jobInfoComplete

    fun closePageEvent(): MutableLiveData<Unit> = closePage
}
