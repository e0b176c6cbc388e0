// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, jitpack-only, not served): a popup shown as a
// dialog; show() shows it.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context

abstract class BasePopupView(protected val context: Context) {
    protected abstract fun createDialog(): Dialog

    fun show(): BasePopupView = apply { createDialog().show() }
}
