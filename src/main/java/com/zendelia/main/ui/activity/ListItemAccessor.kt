package com.zendelia.main.ui.activity

class ListItemAccessor(
    private val list: List<*>
) : Function1<Int, Any?> {
    // Reads the item at the index, but items carry no content type.
    override fun invoke(it: Int): Any? {
        // An out-of-range index still throws here, before null is returned.
        list[it]
        return null
    }
}
