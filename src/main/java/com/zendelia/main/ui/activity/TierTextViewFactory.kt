/*
 * Builds a plain TextView for the given context, with no styling.
 */
package com.zendelia.main.ui.activity

import android.content.Context
import android.widget.TextView

object TierTextViewFactory : Function1<Context, TextView> {
    override fun invoke(context: Context): TextView = TextView(context)
}
