/*
 * Copies a non-null string to the clipboard and then logs a CONTACT_WORKER_DIAL event; a null
 * input does nothing.
 */
package com.zendelia.main.viewmodel

import com.blankj.utilcode.util.ClipboardUtils
import unnamed.EventLogger

object ContactWorkerDialHandler : (String?) -> Unit {
    override fun invoke(p1: String?) {
        p1?.let {
            ClipboardUtils.copyText(it)
            EventLogger.logEvent("CONTACT_WORKER_DIAL")
        }
    }
}
