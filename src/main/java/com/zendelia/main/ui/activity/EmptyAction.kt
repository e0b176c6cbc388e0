/*
 * A shared no-op callback for controls that need a handler but take no action.
 */
package com.zendelia.main.ui.activity

object EmptyAction : Function0<Unit> {

    override fun invoke() {
        //nothing
    }
}
