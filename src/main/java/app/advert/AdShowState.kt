package app.advert

/** Whether an interstitial ad is on screen (and whether network 15 showed it). */
class AdShowState private constructor() {
    @Volatile
    var showing: Boolean = false
        private set
    @Volatile
    var showingByNetwork: Boolean = false
        private set

    fun setAdShowing(showing: Boolean) {
        this.showing = showing
    }

    fun setAdShowingByNetwork(showing: Boolean) {
        showingByNetwork = showing
    }

    companion object {
        val instance = AdShowState()
    }
}
