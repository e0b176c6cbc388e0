// Stand-in for the Shanyan one-key login SDK internals that LoginApp starts (not served by any registry): the carrier check is unavailable here, so init is never allowed and nothing is fetched.
package check

import android.content.Context

object InitCheck {
    /** Whether the SDK may initialise: never here (no carrier number check can be made). */
    @JvmStatic
    fun isAllowed(step: Int, context: Context): Boolean = false
}
