/*
 * Shared singleton string callback that ignores its argument, for places needing a no-op handler.
 */
package com.zendelia.main.playlet.activity

object NoOpStringAction : (String) -> Unit {
    override fun invoke(p1: String) {}
}
