/*
 * Holds the current index twice: as LiveData starting at 0 for observers, and as Compose state
 * read and written through getIndex and setIndex.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel

class DiscoverViewModel : BaseViewModel() {
    val indexLiveData = MutableLiveData(0)

    // 当前索引
    private val indexState = mutableStateOf(0)

    fun getIndex(): Int {
        return indexState.value
    }

    fun setIndex(index: Int) {
        indexState.value = index
    }
}
