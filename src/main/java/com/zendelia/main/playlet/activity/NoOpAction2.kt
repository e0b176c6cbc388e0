package com.zendelia.main.playlet.activity

/**
 * Do-nothing () -> Unit singleton; invoking it has no effect.
 */
object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
