/*
 * Pairs a response body with the list items of one page.
 */
package com.zendelia.base.page

import androidx.annotation.Keep
import com.zendelia.base.http.Data

@Keep
data class RepoPagingResult<T>(
    // 业务返回体
    val data: Data<*>,
    // 列表数据
    val listData: List<T>
)
