/*
 * Supplies a plain TextView for any given Context, usable as a factory function.
 */
package com.zendelia.user.ui

import android.content.Context
import android.widget.TextView

internal object CreateTextViewFactory : (Context) -> TextView {

    override fun invoke(context: Context): TextView = TextView(context)
}
