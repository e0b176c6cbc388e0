// Stand-in for an obfuscated kotlinx.coroutines name App imports: k0_2.b() gives the scope App hands to
// TaskScheduler and ScopedLauncher (MainScope(): main thread, a failing child does not cancel the rest).
package zg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object k0_2 {
    @JvmStatic
    fun b(): CoroutineScope = MainScope()
}
