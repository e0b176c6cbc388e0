/*
 * Handles an ApiException by running onNotFound when the code is 610. It prints the stack trace
 * for every code, 610 included.
 */
package com.zendelia.main.viewmodel

import app.http.ApiException

/**
 * 根据错误码处理特殊流程
 */
class ErrorCodeHandler(
    private val onNotFound: () -> Unit,
) : (ApiException) -> Unit {

    override fun invoke(it: ApiException) = handleError(it)

    private fun handleError(it: ApiException) {
        when (it.code) {
            610 -> onNotFound()
        }
        it.printStackTrace()
    }
}
