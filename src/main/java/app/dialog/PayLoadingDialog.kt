/*
 * A payment loading dialog that touches outside do not close, with no state or callbacks of its
 * own.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.zendelia.base.ui.R

class PayLoadingDialog(private val activity: Activity) : Dialog(activity, R.style.BaseDialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay_loading)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        // Skips showing when the owning activity is destroyed, since a dialog needs a live
        // activity window.
        if (ActivityCompatHelper.isDestroy(activity)) return
        super.show()
    }
}
