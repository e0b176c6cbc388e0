// Stand-in for the Shanyan one-key login SDK internals that LoginApp starts (not served by any registry): the carrier check is unavailable here, so init is never allowed and nothing is fetched.
package net

/** The SDK's registered background tasks. */
object Tasks {
    @JvmField
    val list: MutableList<Any> = mutableListOf()
}
