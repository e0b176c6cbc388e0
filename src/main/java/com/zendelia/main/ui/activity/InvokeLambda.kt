/*
 * Function object whose invoke runs the stored block on each call.
 */
package com.zendelia.main.ui.activity

class InvokeLambda(private val block: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        block()
    }
}
