/*
 * Joins list items into one string with a separator, optionally mapping each item first.
 */
package app.common

/**
 * 扩展函数，将 List 中的元素经 filter 转换后用 symbol 拼接成字符串
 * * @param filter 转换函数，返回值会拼接到字符串中
 */
fun List<Any?>.joinMapped(
    symbol: String,
    filter: (Any?) -> String?
): String {
    val mappedList = this.map { filter(it) }
    return joinToString(mappedList, symbol)
}

fun joinToString(list: List<Any?>?, symbol: String): String {
    try {
        // A null list, like any exception thrown while building, yields an empty string.
        if (list == null) {
            return ""
        }
        val sbuffer = StringBuffer()
        list.forEachIndexed { i, it ->
            if (i == list.lastIndex) {
                // The last item gets no trailing separator, and null items print as "null", so [1,
                // null] with "," gives "1,null".
                sbuffer.append(it)
            } else {
                sbuffer.append(it.toString() + symbol)
            }
        }
        return sbuffer.toString()
    } catch (e: Exception) {
        return ""
    }
}
