package com.zendelia.main.ui.activity

import com.zendelia.base.bean.Areas
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Content type of each item: none is set, the lookup only touches the item at the index.
class IndexLookup(private val list: List<Areas>): Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // The read still runs, so an out-of-range index throws instead of yielding null.
        this.list.get(index)
        return null
    }
}
