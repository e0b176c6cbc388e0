package com.zendelia.web.parser

import androidx.annotation.Keep

/**
 * Kept from shrinking so field names survive; every field may be null.
 */
@Keep
data class LinkBuryParams(
    val code: String?,//code 统计事件编码
    val buttonCode:String?,//buttonCode 统计参数编码
    val alias:String? //统计别名
)
