/*
 * Callback that takes no input and does nothing when invoked.
 */
package com.zendelia.main.viewmodel

object NoOpAction : () -> Unit {
    override fun invoke() {
        // ignore
    }
}
