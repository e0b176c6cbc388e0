/*
 * Holds the draw feed's playback flag across view rebuilds of its fragment.
 */
package com.zendelia.main.ui.fragment.video

import com.zendelia.base.viewmodel.BaseViewModel

class DrawVideoVM : BaseViewModel() {
    /**
     * 当前是否处于激活状态
     */
    var isActive: Boolean = false
}
