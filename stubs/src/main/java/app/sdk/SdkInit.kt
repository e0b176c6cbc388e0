// Stand-in for the device-security / click-id SDK the app starts after privacy consent (not served): prepare()
// readies it, activate() starts it; without the SDK no click id is ever made (TokenHelper.fetch gives "").
package app.sdk

import android.app.Application

object SdkInit {
    @Volatile
    var activated: Boolean = false
        private set

    private var application: Application? = null

    fun prepare(app: Application) {
        application = app
    }

    fun activate(app: Application) {
        if (application == null) prepare(app)
        activated = true
    }
}
