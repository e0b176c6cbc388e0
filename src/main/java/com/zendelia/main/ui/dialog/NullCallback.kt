/*
 * Shared callback that ignores its argument, null included, and always returns null.
 */
package com.zendelia.main.ui.dialog

/**
 * 空函数
 */
object NullCallback : (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
