// Stand-in for XPopupExt's TimePickerListener (com.lxj.xpopupext, jitpack-only, not served):
// onTimeChanged(date) while the picked date changes, onTimeConfirm(date, view) on confirm, onCancel() on cancel.
package com.lxj.xpopupext.listener

import android.view.View
import java.util.Date

interface TimePickerListener {
    fun onTimeChanged(date: Date?)

    fun onTimeConfirm(date: Date?, view: View?)

    fun onCancel()
}
