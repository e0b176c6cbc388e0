package com.zendelia.main.message.activity

import app.http.ApiException as RequestError
import toast.ToastUtils2 as ToastUtils

/**
 * Used by leaveGroup so a failure shows its error message as a toast.
 */
object ShowToastHandler : (RequestError) -> Unit {
    override fun invoke(it: RequestError) {
        ToastUtils.show(it.errorMessage)
    }
}
