/*
 * Nested category record whose childList holds sub-categories, with every field nullable and
 * defaulted.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class Category(
    val id: Long? = 0,
    val classification: String? = "",
    val childList: List<Category>? = ArrayList(),
    val parentId: Long? = 0
)
