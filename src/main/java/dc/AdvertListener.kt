package dc

/** Callbacks of one info-flow ad from its provider view. */
interface AdvertListener {
    fun onAdLoaded()
    fun onAdLoadFailed(errorCode: String, errorInfo: String)
    fun onAdShown()
    fun onAdShowFailed(errorCode: String, errorInfo: String)
    fun onAdClicked()
    fun close()
}
