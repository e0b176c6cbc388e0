/*
 * Holds state for LifeCircleFrameLayout: pairData, whose first value of 0 lets vertical drags stay
 * visible, and visible, which starts true.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel

class LifeCircleFrameVM : BaseViewModel() {
    var pairData: MutableLiveData<Pair<Int, Int>> = MutableLiveData(Pair(0, 0))
    val visible: MutableLiveData<Boolean> = MutableLiveData(true)
}
