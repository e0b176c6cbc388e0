/*
 * Bundles job filter choices (location, job types, sort code, nearby address), each nullable.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class JobFilter(
    val location: Location?,
    val types: List<JobTypeBean>?,
    val sort: Int?,
    val nearAddressBean: SelectedAddressBean?)
