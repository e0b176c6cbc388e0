/*
 * Shared singleton callback that does nothing, for wherever a no-argument action is required.
 */
package com.zendelia.main.playlet.activity

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
