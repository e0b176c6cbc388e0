// Stand-in for XPopupExt's TimePickerPopup (com.lxj.xpopupext, jitpack-only, not served): a date
// picker dialog limited to a year range; confirm reports the picked date.
package com.lxj.xpopupext.popup

import android.app.Dialog
import android.content.Context
import android.widget.DatePicker
import android.app.AlertDialog
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Calendar

class TimePickerPopup(context: Context) : BasePopupView(context) {
    private var startYear = 0
    private var endYear = 0
    private var listener: TimePickerListener? = null

    fun setYearRange(startYear: Int, endYear: Int): TimePickerPopup = apply {
        this.startYear = startYear
        this.endYear = endYear
    }

    fun setTimePickerListener(listener: TimePickerListener): TimePickerPopup = apply { this.listener = listener }

    override fun createDialog(): Dialog {
        val picker = DatePicker(context)
        if (startYear > 0 && endYear >= startYear) {
            picker.minDate = Calendar.getInstance().apply { set(startYear, Calendar.JANUARY, 1, 0, 0, 0) }.timeInMillis
            picker.maxDate = Calendar.getInstance().apply { set(endYear, Calendar.DECEMBER, 31, 23, 59, 59) }.timeInMillis
        }
        // The time of day is always zeroed because only a date can be picked, while the real popup
        // can also pick hours, minutes and seconds by its mode.
        fun picked() = Calendar.getInstance().apply { set(picker.year, picker.month, picker.dayOfMonth, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.time
        picker.setOnDateChangedListener { _, _, _, _ -> listener?.onTimeChanged(picked()) }
        return AlertDialog.Builder(context)
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onTimeConfirm(picked(), picker) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onCancel() }
            .setOnCancelListener { listener?.onCancel() }
            .create()
    }
}
