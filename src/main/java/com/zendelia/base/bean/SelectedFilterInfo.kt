package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 名称: SelectedFilterInfo
 */
@Keep
data class SelectedFilterInfo(
    val area: Location?,
    val workTypeList: ArrayList<JobTypeBean>?
):Serializable
