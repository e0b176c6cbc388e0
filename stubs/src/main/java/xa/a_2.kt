// Stand-in for XPopup's entry point under its relocated name (xa.a_2 = com.lxj.xpopup.XPopup,
// a_2.a_3 = XPopup.Builder, a(popup) = asCustom(popup)), not served.
package xa

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class a_2 {
    class a_3(private val context: Context) {
        fun a(popup: BasePopupView): BasePopupView = popup
    }
}
