package com.zendelia.main.ui.activity

import android.content.Context
import android.widget.TextView

/**
 * Creates a bare TextView. TagBinder applies its text and styling on each update.
 */
object TextViewFactory : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context)
    }
}
