/*
 * Callback that takes a string and discards it without any effect.
 */
package com.zendelia.main.viewmodel

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(p1: String) {
        // ignore
    }
}
