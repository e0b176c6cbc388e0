package pay

/** State of the pay flow that the web pages read. */
object PayHelper {
    /** When set, the web page skips its next onShow call and clears it. */
    @JvmStatic
    var isCrowdLike: Boolean = false
}
