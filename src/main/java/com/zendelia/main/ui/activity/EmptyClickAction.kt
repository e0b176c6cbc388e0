/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.zendelia.main.ui.activity

object EmptyClickAction : () -> Unit {

    override fun invoke() {
    }
}
