/*
 * Pairs an optional Job list with an optional insertion index; it is Serializable, so Job must
 * serialize too.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HighJob(
    val numberOfSpacers: Int?, //插入位置,(0-第一个位置) 对应workList数据的下标
    val workList: ArrayList<Job>?,
) : Serializable
