// Stand-in for XPopup's entry point (com.lxj.xpopup, jitpack-only, not served): Builder(context).asCustom(popup)
// hands back the popup, which show() shows.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class XPopup {
    class Builder(private val context: Context) {
        fun asCustom(popup: BasePopupView): BasePopupView = popup
    }
}
