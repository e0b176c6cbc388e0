/*
 * Provider contract through which callers send a message, status values, counts and tip text.
 */
package com.zendelia.api.worker

import com.zendelia.base.ui.IBaseProvider

interface IWorkerView : IBaseProvider {
    fun showMessage(message: String)
    fun updateStatus(resumeStatus: String, openStatus: Int)
    fun updateCount(todayPassCount: String, waitPassCount: Int)
    fun showTip(hideTip: String)
}
