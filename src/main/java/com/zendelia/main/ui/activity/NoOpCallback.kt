/*
 * A single shared callback that accepts any argument, including null, and does nothing.
 */
package com.zendelia.main.ui.activity

/**
 * 忽略参数，始终返回 null。
 */
object NoOpCallback : (Any?) -> Nothing? {
    override fun invoke(any: Any?): Nothing? = null
}
