// Stand-in for an obfuscated Kotlin stdlib name the app imports (cg.a0_2); hands on to kotlin.collections.
// a0_2.j0 = firstOrNull of a list, as its caller (app/login/agreement/AgreementText) uses it.
package cg

object a0_2 {
    @JvmStatic
    fun <T> j0(list: List<T>): T? = list.firstOrNull()
}
