// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, jitpack-only, not served): a popup shown as a
// dialog; G() shows it (the name the app's relocated XPopup calls use).
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context

abstract class BasePopupView(protected val context: Context) {
    protected abstract fun createDialog(): Dialog

    fun G(): BasePopupView = apply { createDialog().show() }
}
