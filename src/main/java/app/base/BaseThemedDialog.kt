/*
 * Base for dialogs built with the shared BaseDialogTheme style.
 */
package app.base

import android.app.Dialog
import android.content.Context
import com.zendelia.base.ui.R

abstract class BaseThemedDialog(mContext: Context) :
    Dialog(mContext,  R.style.BaseDialogTheme)
