package app.util

/**
 * 将元素插入 Map 的最开头（通过重建 Map 实现）
 */
fun <K, V> LinkedHashMap<K, V>.putFirst(key: K, value: V) {
    val copy = LinkedHashMap<K, V>()
    copy[key] = value
    // An existing entry is dropped first, so putAll can't overwrite the new value with the old one.
    this.remove(key)
    copy.putAll(this)
    this.clear()
    this.putAll(copy)
    copy.clear()
}
