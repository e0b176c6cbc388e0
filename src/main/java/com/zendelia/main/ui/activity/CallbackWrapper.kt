/*
 * Adapts a plain callback to Function0 so that invoking the wrapper simply runs it.
 */
package com.zendelia.main.ui.activity

private class CallbackWrapper(
    private val callback: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
