// Stand-in for the Shanyan one-key login SDK internals that LoginApp starts (not served by any registry): the carrier check is unavailable here, so init is never allowed and nothing is fetched.
package shanyan

import java.util.concurrent.atomic.AtomicBoolean

/** The SDK's process-wide state: debug logging, init state (0 none, 2 failed), an init in progress. */
object SdkState {
    @JvmField
    var debug: Boolean = false

    @JvmField
    var initState: Int = 0

    @JvmField
    val initializing: AtomicBoolean = AtomicBoolean(false)
}

/** The SDK's entry object; getInstance only makes sure it exists. */
class LoginManager private constructor() {
    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
