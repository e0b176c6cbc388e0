/*
 * Holds mutable query settings for paged job lists: page 1 with 10 per page by default, area and
 * three levels of work-type ID filters, a sort index, and nullable last-seen values that stay null
 * until a caller sets them.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep

/**
 * Keep stops shrinking tools from renaming or removing these properties.
 */
@Keep
class JobParam(
    var currentPage: Int = 1,
    var pageSize: Int = 10,
    var areaId: String = "",
    var areaLevel: String = "",
    var workTypeLevel: Int? = null,
    var workTypeIds: ArrayList<Int> = arrayListOf(),
    var secondLevelWorkTypeIds: ArrayList<Int> = arrayListOf(),
    var thirdLevelWorkTypeIds: ArrayList<Int> = arrayListOf(),
    var sortIndex: Int = 0,
    var ids: List<Long> = emptyList(),
    var topSearchType: Int? = null,

    var lastRefreshTimeStamp: Long? = null,
    var lastCreateTime: String? = null,
    var lastTopTime: String? = null,
    var lastAdminTopTime: String? = null,
    var hasWorkTypeLevel: Int? = null,
    var lastAreaLevel: Int? = null,
    var lastTopLevel: Int? = null,
    var lastWorkTypeLevel: Int? = null,

    var linkEndFlag: Int? = null,

    var timeLevel: Int? = null,
    var dataSourceLevel: Int? = null,
    var hourLevel: Int? = null,
    var limit: Int? = null,
)
