/*
 * Carries the query for a paged worker search: area, work type filters, sort order and location,
 * plus paging markers such as searchStamp, timeLevel and pageNumber that default to null.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Page size defaults to 10 and sorting defaults to time (0).
 */
@Keep
class WorkerParam(
    //搜索翻页唯一标识
    var searchStamp: Long? = null,
    //首次刷新时间戳
    var freshTime: Long? = null,
    //公告排序时间戳
    var createStamp: Long? = null,
    //公告置顶标识
    var lastTopFlag: Int? = null,

    var pageSize: Int? = 10,
    var areaId: String = "",
    var areaLevel: String = "",
    var workTypeIdList: MutableList<Int> = arrayListOf<Int>(),
    var workTypeNameList: List<String> = emptyList<String>(),
    var workTypeLevel: Int? = null, // 1 大工种, 2 小工种
    var sortIndex: Int? = 0,//排序: 0时间 1热度 2距离
    var longitude: Double? = 0.0,//定位经度
    var latitude: Double? = 0.0,//定位纬度
    var timeLevel: Long? = null,//搜索时的时间戳，翻页用
    var pageNumber: Long? = null//翻页页码，
) : Serializable
