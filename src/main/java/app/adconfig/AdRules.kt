package app.adconfig

import app.advert.AdShowState
import app.core.AppInfoStore

/** When the app may load an ad. */
object AdRules {
    /** Ads stay off until the user has agreed to the privacy pact (isMainKeyPact is true until then). */
    fun isDisabled(): Boolean = AppInfoStore.isMainKeyPact()

    /** An interstitial is already on screen: no second one is loaded over it. */
    fun isAdBlocked(): Boolean = AdShowState.instance.showing
}
