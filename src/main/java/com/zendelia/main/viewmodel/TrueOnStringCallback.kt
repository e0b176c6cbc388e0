/*
 * Ignores the received string and always reports true to onResult.
 */
package com.zendelia.main.viewmodel

/**
 * 成功后回调 true
 */
class TrueOnStringCallback(
    private val onResult: (Boolean) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onResult(true)
    }
}
