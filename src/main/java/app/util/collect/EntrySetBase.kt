/*
 * Base for a mutable set of map entries. The final contains always delegates to the subclass's
 * containsEntry, so membership checks cannot bypass it.
 */
package app.util.collect

/**
 * 包装类交由子类执行
 */
abstract class EntrySetBase : AbstractMutableSet<Map.Entry<Any?, Any?>>() {

    /**
     * 判断键值对是否存在
     */
    abstract fun containsEntry(element: Map.Entry<Any?, Any?>): Boolean

    /**
     * 删除键值对
     */
    abstract override fun remove(element: Map.Entry<Any?, Any?>): Boolean

    final override fun contains(element: Map.Entry<Any?, Any?>): Boolean {
        return containsEntry(element)
    }
}
