// Stand-in for XPopupExt's CommonPickerPopup (com.lxj.xpopupext, jitpack-only, not served): a dialog
// with a wheel of the given strings; confirm reports the chosen position and string.
package com.lxj.xpopupext.popup

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.widget.NumberPicker
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.CommonPickerListener

class CommonPickerPopup(context: Context) : BasePopupView(context) {
    private var items: List<String> = emptyList()
    private var current = 0
    private var listener: CommonPickerListener? = null

    fun setPickerData(items: List<String>): CommonPickerPopup = apply { this.items = items }

    fun setCurrentItem(position: Int): CommonPickerPopup = apply { current = position }

    fun setCommonPickerListener(listener: CommonPickerListener): CommonPickerPopup = apply { this.listener = listener }

    /**
     * The stub shows a framework NumberPicker inside a plain AlertDialog, while XPopupExt draws
     * its own wheel in a bottom popup, so the look and any styling the library offers are not
     * reproduced here.
     */
    override fun createDialog(): Dialog {
        val picker = NumberPicker(context).apply {
            if (items.isNotEmpty()) {
                minValue = 0
                maxValue = items.size - 1
                displayedValues = items.toTypedArray()
                value = current.coerceIn(0, items.size - 1)
            }
            wrapSelectorWheel = false
        }
        return AlertDialog.Builder(context)
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onItemSelected(picker.value, items.getOrNull(picker.value)) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onCancel() }
            .setOnCancelListener { listener?.onCancel() }
            .create()
    }
}
