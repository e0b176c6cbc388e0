/*
 * Wraps a no-argument callback as a function object that forwards each call to it.
 */
package com.zendelia.main.playlet.activity

/**
 * 无参数回调
 */
internal class NoArgCallback(
    private val onCall: () -> Unit
) : () -> Unit {
    override fun invoke() = onCall()
}
