/*
 * Holds one page of Worker results with the timestamps, top flag and page number returned
 * alongside it.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
class WorkerParent(
    var createTime: Long? = 0,//处理之前的时间戳
    var freshTime: Long? = 0,
    var lastTopFlag: Int? = 0,
    var list: List<Worker> = emptyList(),
    var searchTime: Long? = 0,//处理之后的时间戳
    var timeLevel: Long? = 0, //搜索时的时间戳
    var pageNumber: Long? = 0,//当前页码
)
