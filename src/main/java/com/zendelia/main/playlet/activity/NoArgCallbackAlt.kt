/*
 * Forwards each invocation unchanged to the wrapped no-argument callback.
 */
package com.zendelia.main.playlet.activity

/**
 * 无参数回调
 */
internal class NoArgCallbackAlt(
    private val onCall: () -> Unit
) : () -> Unit {
    override fun invoke() = onCall()
}
