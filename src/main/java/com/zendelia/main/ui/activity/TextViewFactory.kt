/*
 * Creates a plain TextView for AndroidView and leaves styling to TagTextBinder.
 */
package com.zendelia.main.ui.activity

import android.content.Context
import android.widget.TextView

object TextViewFactory : Function1<Context, TextView> {
    override fun invoke(context: Context): TextView = TextView(context)
}
