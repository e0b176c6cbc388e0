/*
 * Remote DSP config; DspAdVm uses providerList only when showFlag is 1.
 */
package com.zendelia.base.widget

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DspConfig(
    val showFlag: Int?,
    val providerList: ArrayList<DspAdBean>?,
) : Serializable
