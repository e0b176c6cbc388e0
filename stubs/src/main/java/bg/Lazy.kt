// Stand-in for the Kotlin stdlib's Lazy/lazy under the stripped names the app's Java files import
// (bg.Lazy and bg.f_2 = kotlin.Lazy; bg.LazyKt.lazy/b and bg.g_2.b = kotlin.lazy); hands on to kotlin.lazy.
package bg

interface Lazy<out T> : kotlin.Lazy<T>

interface f_2<out T> : kotlin.Lazy<T>

private class SynchronizedLazy<T>(initializer: () -> T) : Lazy<T>, f_2<T> {
    private val lazy = kotlin.lazy(initializer)
    override val value: T get() = lazy.value
    override fun isInitialized(): Boolean = lazy.isInitialized()
}

object LazyKt {
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazy(initializer)

    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = SynchronizedLazy(initializer)
}

object g_2 {
    @JvmStatic
    fun <T> b(initializer: () -> T): f_2<T> = SynchronizedLazy(initializer)
}
