package com.zendelia.main.ui.activity

/**
 * Second click handler that ignores the click.
 */
object EmptyClickAction2 : () -> Unit {

    /**
     * Intentionally empty; the click has no effect.
     */
    override fun invoke() {
    }
}
