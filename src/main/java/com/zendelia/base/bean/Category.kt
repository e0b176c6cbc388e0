/*
 * Tree node holding nested Category children in childList plus a parentId.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
class Category(
    val id: Long? = 0L,
    val classification: String? = "",
    val childList: List<Category>? = arrayListOf(),
    val parentId: Long? = 0L
)
