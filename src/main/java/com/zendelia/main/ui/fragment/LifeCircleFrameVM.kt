package com.zendelia.main.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel
import kotlin.Pair as cx1

class LifeCircleFrameVM : BaseViewModel() {
    var pairData: MutableLiveData<cx1<Int, Int>> = MutableLiveData(cx1(0, 0))
    /**
     * Starts true so the content shows before any touch arrives.
     */
    val visible: MutableLiveData<Boolean> = MutableLiveData(true)
}
