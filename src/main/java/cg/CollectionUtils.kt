package cg

/** List builders for Java callers. */
object CollectionUtils {
    @JvmStatic
    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)
}
