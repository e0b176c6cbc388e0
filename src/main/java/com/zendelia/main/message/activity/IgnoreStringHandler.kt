package com.zendelia.main.message.activity

// Failure handler that ignores the error message
object IgnoreStringHandler: ( String) -> Unit{
    /**
     * Empty body: a failed load shows nothing and leaves the list as it was.
     */
    override fun invoke(it: String) {
    }

}
