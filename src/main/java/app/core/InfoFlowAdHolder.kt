/*
 * Holds an info-flow ad view together with its load state.
 */
package app.core

import com.zendelia.base.advert.flowad.InfoFlowAdvertView

class InfoFlowAdHolder {
    var adView: InfoFlowAdvertView? = null
    var state: AdState = AdState.LOADING
}
