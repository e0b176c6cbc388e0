// Stand-in for XPopupExt's CommonPickerListener (com.lxj.xpopupext, jitpack-only, not served):
// onItemSelected(index, data) on confirm, onCancel() on cancel.
package com.lxj.xpopupext.listener

interface CommonPickerListener {
    fun onItemSelected(index: Int, data: String?)

    fun onCancel()
}
