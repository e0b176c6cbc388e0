/*
 * Holds an API response's code, message, payload and optional sign; callers chain
 * failThrowException to get the same wrapper back on success, or an ApiException carrying the code
 * and message otherwise.
 */
package com.zendelia.base.http

import androidx.annotation.Keep
import app.http.ApiException

@Keep
data class Data<T>(val code: Int,
                   val message: String,
                   var data: T,
                   val sign: String? = ""
) {
    fun failThrowException(): Data<T> {
        if (!isSuccess()) {
            throw ApiException(code, msg())
        }
        return this
    }

    /**
     * Only code 0 counts as success.
     */
    fun isSuccess() = code == 0
    fun msg(): String {
        return message
    }

    // core: the call forms callers read the fields by
    fun data(): T = data
    fun code(): Int = code
}
