/*
 * Holds mutable search parameters with defaults: nullable stamps and top flag, a page size of 10,
 * empty area strings, an empty work-type list and sort index 0.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep

@Keep
class WorkerParam(
    var searchStamp: Long? = null,

    var freshTime: Long? = null,

    var createStamp: Long? = null,

    var lastTopFlag: Int? = null,

    var pageSize: Int = 10,

    /**地图区域代码 */
    var areaId: String = "",

    /**
     * 地图层级
     */
    var areaLevel: String = "",

    /**
     * 工种编码
     */
    var workTypeIdList: MutableList<Long> = arrayListOf(),

    var workTypeLevel: Int? = null,

    /**排序方式 */
    var sortIndex:Int=0,
)
