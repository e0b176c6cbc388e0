/*
 * Job posting summary with counts and status flags; every field is nullable and defaults to an
 * empty string, zero or false.
 */
package com.zendelia.worker.entities

import androidx.annotation.Keep

@Keep
class JobCard(
    var id: String? = "",
    var auditStatus: Int? = 0,
    var browseNum: Int? = 0,
    var canRefresh: Boolean? = false,
    var detail: String? = "",
    var recruitmentStatus: Boolean? = false,
    var status: Int? = 0,
    var title: String? = "",
    var topStatus: Boolean? = false,
    var whetherRefresh: Boolean? = false
)
