/*
 * Holds one contact search keyword and type per user id, stored as a LitePal table row.
 */
package com.zendelia.main.message.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * Keep stops shrinking from renaming the fields that LitePal reads by reflection.
 */
@Keep
data class LocalSearchContactBean(
    val userId: String? = "", //用户id
    val searchKey: String? = "", //搜索关键字
    val searchType: Int = 0 // 搜索类型
) : LitePalSupport()
