/*
 * Wraps a no-argument lambda as a function object that simply runs it when invoked.
 */
package com.zendelia.main.playlet.activity

class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
