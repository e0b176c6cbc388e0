/*
 * Handler that ignores its argument and always returns null.
 */
package com.zendelia.main.ui.activity

private object NoOpHandler : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?) = null
}
