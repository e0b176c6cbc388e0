package com.zendelia.main.ui.activity

import com.zendelia.base.bean.Areas

internal class ItemKey(private val areaList: List<Areas>) : (Int) -> Any? {
    // The item is read, but no content type is given for it.
    override fun invoke(index: Int): Any? {
        // An index outside areaList throws here before null is returned.
        areaList[index]
        return null
    }
}
