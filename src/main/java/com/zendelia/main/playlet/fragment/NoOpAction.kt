/*
 * A shared, stateless () -> Unit that does nothing when invoked.
 */
package com.zendelia.main.playlet.fragment

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
