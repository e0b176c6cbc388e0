/*
 * Holds a nullable Worker list plus stamps and a top flag, each defaulting to zero or empty.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep

@Keep
data class WorkerParent(
    var createTime: Long? = 0,

    var freshTime: Long? = 0,

    var lastTopFlag: Int? = 0,

    var list: List<Worker>? = emptyList(),

    var searchTime: Long? = 0,
)
