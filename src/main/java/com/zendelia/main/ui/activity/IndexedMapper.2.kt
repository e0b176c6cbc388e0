package com.zendelia.main.ui.activity

class IndexedMapper(
    private val mapperFunction: (Any) -> Any,
    private val dataList: List<Any>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException when p1 is outside dataList's indices.
     */
    override fun invoke(p1: Int): Any? {
        val itemAtIndex = dataList[p1]
        return mapperFunction(itemAtIndex)
    }
}
