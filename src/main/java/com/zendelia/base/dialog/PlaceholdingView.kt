/*
 * A plain View whose only behavior is painting the splash background drawable.
 */
package com.zendelia.base.dialog

import android.content.Context
import android.view.View
import com.zendelia.base.ui.R

class PlaceholdingView @JvmOverloads constructor(
    context: Context
): View(context) {
    init {
        setBackgroundResource(R.drawable.main_bg_splash)
    }
}
