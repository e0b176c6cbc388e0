package com.zendelia.user.ui

// Maps every grid item to a null content type.
object VoidConsumer : (Any?) -> Nothing? {
    /**
     * The argument is ignored, so the result is null whatever is passed.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
