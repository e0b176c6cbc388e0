/*
 * Turns an index into the transform result of that list element.
 */
package com.zendelia.main.ui.activity

/**
 * 按下标取出列表元素，并返回 transform 对其处理的结果。
 */
internal class MappedIndexCallback(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An out-of-range index throws before transform is called.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
