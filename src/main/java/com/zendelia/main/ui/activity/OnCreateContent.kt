/*
 * Acts as a two-argument content function that ignores the composer and change flags and simply
 * calls activity.callContent().
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class OnCreateContent(private val activity: JobGroupDistributionActivity) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        activity.callContent()
    }

}
