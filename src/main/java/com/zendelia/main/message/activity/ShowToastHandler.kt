/*
 * Error handler that shows the exception's errorMessage as a toast.
 */
package com.zendelia.main.message.activity

import app.http.ApiException
import toast.ToastUtils

object ShowToastHandler : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        ToastUtils.show(it.errorMessage)
    }
}
