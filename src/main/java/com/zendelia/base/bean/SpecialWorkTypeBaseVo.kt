package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

/*作业类型-用户信息*/
@Keep
open class SpecialWorkTypeBaseVo(
    val userName: String? = null,
    val sex: Int? = null,
) : Serializable
