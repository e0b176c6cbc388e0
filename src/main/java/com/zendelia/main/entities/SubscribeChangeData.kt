/*
 * Serializable holder of a show flag plus area and job-type lists, which default to null rather
 * than empty.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.zendelia.base.bean.Areas
import com.zendelia.base.bean.JobTypeBean
import java.io.Serializable

@Keep
data class SubscribeChangeData(
    val showFlag: Boolean? = false,
    val areaList: ArrayList<Areas>? = null,
    val workTypeList: ArrayList<JobTypeBean>? = null,
): Serializable
